// Stand-in for an ads SDK internal (media item) (compile-only).
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public class ni {
    public ni(Uri uri, List list, cx0 config) {
    }
}
