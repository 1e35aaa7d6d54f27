/*
 * Activity lifecycle callback that reports foreground changes to a static listener: a resume sends
 * state 1 and a pause sends state 2. Before any listener is set, a resume instead sets the static
 * appInForeground flag. The other callbacks only pass their arguments to a helper and change no
 * state.
 */
package app.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Only the resume path writes this, and only ever to true.
     */
    public static boolean appInForeground;

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public static ForegroundListener sessionListener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        z6.d_2.l("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        z6.d_2.l("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        z6.d_2.l("activity", activity);
        ForegroundListener listener = sessionListener;
        if (listener != null) {
            // A pause with no listener is dropped; unlike a resume, it leaves no flag behind.
            listener.onStateChanged(2);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean notified = true;
        z6.d_2.l("activity", activity);
        // Without a listener yet, remember that an activity was resumed.
        ForegroundListener listener = sessionListener;
        if (listener != null) {
            listener.onStateChanged(1);
        } else {
            notified = false;
        }
        // notified is false only when no listener was present, so the flag is set in exactly that
        // case.
        if (!notified) {
            appInForeground = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        z6.d_2.l("activity", activity);
        z6.d_2.l("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        z6.d_2.l("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        z6.d_2.l("activity", activity);
    }
}
