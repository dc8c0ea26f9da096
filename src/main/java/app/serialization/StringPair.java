/*
 * Holds two final strings and writes them into a Parcel as fields 1 and 2 within a header block;
 * flags is not used.
 */
package app.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import common.IndexedCreator;
import parcel.ParcelableBase;
import parcelio.ParcelWriter;

/**
 * A Pair of String payloads for objects
 * implements {@link Parcelable}
 */
public final class StringPair extends ParcelableBase {
	public static final Parcelable.Creator<StringPair> CREATOR = new IndexedCreator(28);

	public final String first;

	public final String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Both strings are written between beginHeader and finishHeader, which receives the start
		// position it returned.
		int start = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeString(dest, 1, first);
		ParcelWriter.writeString(dest, 2, second);
		ParcelWriter.finishHeader(dest, start);
	}
}
