// Stand-in for Material SwipeDismissBehavior (compile-only).
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float g, h;
    public int e;
}
