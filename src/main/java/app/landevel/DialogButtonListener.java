package app.landevel;

import android.content.DialogInterface;

import app.session.SessionFragment;

/**
 * One listener class serves two dialog buttons; index picks which action runs.
 */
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
            // Index 0 observes the scene options with a loading indicator, handled by
            // LabelViewLambda variant 4.
            case 0: {
                int flags = LandeVelFragment.FLAGS;
                z6.d_2.l("this$0", fragment);
                SessionFragment.observeWithLoading(fragment, fragment.getViewModel().getSceneOptions(), new LabelViewLambda(fragment, 4), null, 22);
                return;
            }
            // Any other index hands the parent fragment manager to le.a_2.z.
            default: {
                int flags = LandeVelFragment.FLAGS;
                z6.d_2.l("this$0", fragment);
                le.a_2.z(fragment.getParentFragmentManager());
                return;
            }
        }
    }
}
