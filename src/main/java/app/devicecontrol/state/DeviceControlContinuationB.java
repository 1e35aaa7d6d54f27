/*
 * Suspension frame that lets loadEquipmentExt on the captured view model resume. invokeSuspend
 * stores the incoming result, flags label and re-enters loadEquipmentExt with this frame as its
 * continuation.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;

import coroutines.SuspendContinuation;

import suspension.ContinuationFrame;

public final class DeviceControlContinuationB extends ContinuationFrame {
    public DeviceControlViewModel L$0;
    public int label;
    public Object result;
    public final DeviceControlViewModel this$0;

    public DeviceControlContinuationB(DeviceControlViewModel deviceControlViewModel, SuspendContinuation completion) {
        super(completion);
        this.this$0 = deviceControlViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, marking this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEquipmentExt(0, this);
    }
}
