/*
 * Handles a press on a dialog button for LandeVelFragment. It branches on the index fixed at
 * construction and ignores the which argument, so one class can serve several buttons built with
 * different indexes.
 */
package app.landevel;

import android.content.DialogInterface;

import app.session.SessionFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentNavigatorKt;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final LandeVelFragment fragment;

    public DialogButtonListener(LandeVelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int index = this.index;
        LandeVelFragment fragment = this.fragment;
        switch (index) {
            // Index 0 saves the changes with a loading indicator; once saved, LabelViewLambda
            // variant 4 leaves the screen.
            case 0: {
                // Fails with a NullPointerException before any save starts if the fragment is
                // null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionFragment.observeWithLoading(fragment, fragment.getViewModel().saveSceneChanges(), result -> { new LabelViewLambda(fragment, 4).onActionCompleted(); return Unit.INSTANCE; }, null, 22);
                return;
            }
            // Any other index leaves the screen without saving.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops back through the parent fragment manager, the manager this fragment is
                // attached to.
                FragmentNavigatorKt.navigateBack(fragment.getParentFragmentManager());
                return;
            }
        }
    }
}
