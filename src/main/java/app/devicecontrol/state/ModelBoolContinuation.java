/*
 * Saves the state of the model's loadPresetMode while it is suspended and, when resumed, calls
 * that method again on the stored model with false and this frame.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;
import coroutine.ContinuationFrame;
import suspension.Completion;

public final class ModelBoolContinuation extends ContinuationFrame {
    public int label;
    public DeviceControlViewModel viewModel;
    public boolean flag;
    public Object result;
    public final DeviceControlViewModel model;

    public ModelBoolContinuation(DeviceControlViewModel model, Completion continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its other bits; viewModel and flag are never written
        // in this class.
        this.label |= 0x80000000;
        return this.model.loadPresetMode(false, this);
    }
}
