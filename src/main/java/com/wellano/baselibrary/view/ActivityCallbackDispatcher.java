package com.wellano.baselibrary.view;

import result.ControlState;
import result.DeviceStatus;

/**
 * Routes one result callback by branch: 0 expects a Boolean, anything else a DeviceStatus.
 */
public final class ActivityCallbackDispatcher implements ControlState {
    public final int branch;
    public final _BaseActivity activity;

    @Override
    public final void onResult(Object o) {
        final int i = this.branch;
        final _BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                _BaseActivity.onPermissionResult(activity, (Boolean) o);
                break;
            default:
                _BaseActivity.onActivityResultDelivered(activity, (DeviceStatus) o);
                break;
        }
    }

    public ActivityCallbackDispatcher(_BaseActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }
}
