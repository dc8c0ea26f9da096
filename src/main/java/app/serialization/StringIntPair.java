/*
 * Holds a final name and int value and writes them into a Parcel as fields 1 and 2 within a header
 * block.
 */
package app.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import common.IndexedCreator;
import parcel.ParcelableBase;
import parcelio.ParcelWriter;

/**
 * A Pair of String,Int payloads for objects
 * implements {@link Parcelable} and extends {@link ParcelableBase}
 */
public final class StringIntPair extends ParcelableBase {
	public static final Parcelable.Creator<StringIntPair> CREATOR = new IndexedCreator(29);

	public final String name;

	public final int value;

	public StringIntPair(String name, int value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// finishHeader needs the position beginHeader returned, so both fields are written between
		// the two calls.
		int start = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeString(dest, 1, name);
		ParcelWriter.writeInt(dest, 2, value);
		ParcelWriter.finishHeader(dest, start);
	}
}
