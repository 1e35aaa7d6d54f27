package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;
import coroutine.ContinuationFrame;
import suspension.Completion;

/**
 * Holds the state of loadPresetMode across a suspension. It re-enters through the static form,
 * which takes the model explicitly.
 */
public final class SetPowerStateContinuation extends ContinuationFrame {
    public DeviceControlViewModel viewModel;
    public Object result;
    public int label;
    public final DeviceControlViewModel model;

    public SetPowerStateContinuation(DeviceControlViewModel model, Completion continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as resuming when it is passed back in.
        this.label |= 0x80000000;
        return DeviceControlViewModel.loadPresetMode(this.model, false, this);
    }
}
