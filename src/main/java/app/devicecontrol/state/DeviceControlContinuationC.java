/*
 * Suspension frame for resuming loadSceneList on the captured view model, with two view-model
 * slots, L$0 and L$1. invokeSuspend saves the result, flags label and calls loadSceneList again
 * with this frame.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;

import coroutines.SuspendContinuation;

import suspension.ContinuationFrame;

public final class DeviceControlContinuationC extends ContinuationFrame {
    public DeviceControlViewModel L$0;
    public DeviceControlViewModel L$1;
    public int label;
    public Object result;
    public final DeviceControlViewModel this$0;

    public DeviceControlContinuationC(DeviceControlViewModel deviceControlViewModel, SuspendContinuation completion) {
        super(completion);
        this.this$0 = deviceControlViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSceneList(0, this);
    }
}
