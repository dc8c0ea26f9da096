// Stand-in for Material SideSheetBehavior (compile-only).
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public int l, m, n;
    // the sheet view
    public Reference o;

    // setStateInternal
    public void r(int state) {
    }
}
