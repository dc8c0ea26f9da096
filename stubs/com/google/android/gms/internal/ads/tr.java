// Stand-in for an ads SDK internal (analytics tracker) (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public class tr {
    public static void k(Context context, String version, Bundle params, rw callback) {
    }
}
