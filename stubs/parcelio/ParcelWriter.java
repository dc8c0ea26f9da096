// Stand-in for SafeParcelWriter (compile-only).
package parcelio;

import android.os.Parcel;

/**
 * Unlike SafeParcelWriter, writes nothing to the parcel.
 */
public class ParcelWriter {
    public static int beginHeader(Parcel dest, int id) {
        return 0;
    }

    public static void writeString(Parcel dest, int id, String value) {
    }

    public static void writeInt(Parcel dest, int id, int value) {
    }

    public static void finishHeader(Parcel dest, int position) {
    }
}
