package app.ui2;

import android.view.View;
import android.view.ViewParent;

import accessibility.AccessibilityCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import sheets.SheetStateRunnable;

import views.ViewSupport;

/**
 * Accessibility command that moves a {@link SideSheetBehavior} to a fixed state.
 * @see SideSheetBehavior
 */
public final class SheetStateSetter implements AccessibilityCommand {

	public final int state;
	public final SideSheetBehavior sheet;

	public SheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
		this.sheet = sideSheetBehavior;
		this.state = i;
	}

	@Override
	public final boolean perform(View view) {
		// 1 and 2 are the states the message calls DRAGGING and SETTLING. They are rejected here.
		int i = this.state;
		SideSheetBehavior sideSheetBehavior = this.sheet;
		String str = "STATE_";
		if (i == 1 || i == 2) {
			StringBuilder sb = new StringBuilder(str);
			throw new IllegalArgumentException(android.support.v4.media.b_2.v(sb, i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		// With no view reference, or a collected view, the state is applied at once.
		Reference reference = sideSheetBehavior.o;
		if (reference == null || reference.get() == null) {
			sideSheetBehavior.r(i);
		} else {
			boolean postLater;
			View view2 = (View) sideSheetBehavior.o.get();
			SheetStateRunnable stateRunnable = new SheetStateRunnable(sideSheetBehavior, i, 1);
			ViewParent parent = view2.getParent();
			// While a layout is pending on an attached view, apply the state after it
			if (parent != null && parent.isLayoutRequested()) {
				WeakHashMap weakHashMap = ViewSupport.viewMap;
				// Only a view attached to the window waits for the pending layout. A detached view
				// gets the state immediately.
				if (view2.isAttachedToWindow()) {
					postLater = true;
				} else {
					postLater = false;
				}
			} else {
				postLater = false;
			}
			if (postLater) {
				view2.post(stateRunnable);
			} else {
				stateRunnable.run();
			}
		}
		// Always reports the command as handled once it gets past the state check.
		return true;
	}
}
