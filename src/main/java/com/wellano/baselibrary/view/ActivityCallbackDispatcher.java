/*
 * Sends one activity-result callback to a static handler on _BaseActivity chosen by branch. Branch
 * 0 casts the result to Boolean for onPermissionResult, and any other value casts it to
 * ActivityResult for onActivityResultDelivered.
 */
package com.wellano.baselibrary.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Routes one result callback by branch: 0 expects a Boolean, anything else an ActivityResult.
 */
public final class ActivityCallbackDispatcher implements ActivityResultCallback {
    public final int branch;
    public final _BaseActivity activity;

    @Override
    public final void onActivityResult(Object o) {
        final int i = this.branch;
        final _BaseActivity activity = this.activity;
        // The callback is raw, so pairing a branch with the wrong launcher type fails with
        // ClassCastException when the result arrives.
        switch (i) {
            case 0:
                _BaseActivity.onPermissionResult(activity, (Boolean) o);
                break;
            default:
                _BaseActivity.onActivityResultDelivered(activity, (ActivityResult) o);
                break;
        }
    }

    public ActivityCallbackDispatcher(_BaseActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }
}
