// Stand-in for the Material sheet state-setting Runnable (compile-only).
package sheets;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SheetStateRunnable implements Runnable {
    public SheetStateRunnable(SideSheetBehavior sheet, int state, int kind) {
    }

    @Override
    public void run() {
    }
}
