// Stand-in for Material MaterialButtonToggleGroup (compile-only).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
