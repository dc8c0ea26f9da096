package app.ui2;

import android.view.View;
import android.view.ViewParent;

import accessibility.AccessibilityCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import sheets.SheetStateRunnable;

/**
 * Accessibility command that moves a {@link SideSheetBehavior} to a fixed state.
 * @see SideSheetBehavior
 */
public final class SheetStateSetter implements AccessibilityCommand {

	public final int state;
	public final SideSheetBehavior sheet;

	public SheetStateSetter(SideSheetBehavior sheet, int state) {
		this.sheet = sheet;
		this.state = state;
	}

	@Override
	public final boolean perform(View view) {
		// 1 and 2 are the states the message calls DRAGGING and SETTLING. They are rejected here.
		if (state == 1 || state == 2) {
			StringBuilder sb = new StringBuilder("STATE_");
			throw new IllegalArgumentException(android.support.v4.media.b_2.v(sb, state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		// With no view reference, or a collected view, the state is applied at once.
		Reference reference = sheet.o;
		if (reference == null || reference.get() == null) {
			sheet.r(state);
		} else {
			boolean postLater;
			View view2 = (View) sheet.o.get();
			SheetStateRunnable stateRunnable = new SheetStateRunnable(sheet, state, 1);
			ViewParent parent = view2.getParent();
			// While a layout is pending on an attached view, apply the state after it
			if (parent != null && parent.isLayoutRequested()) {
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
