/*
 * Saves the state of the model's saveSceneSettings while it is suspended. Four int slots and a
 * flag carry its values across the suspension, and resuming calls the method again on the stored
 * model.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;
import coroutine.ContinuationFrame;
import suspension.Completion;

public final class SaveSceneSettingsContinuation extends ContinuationFrame {
    public int thirdValue;
    public int fourthValue;
    public Object result;
    public int label;
    public DeviceControlViewModel viewModel;
    public boolean flag;
    public int firstValue;
    public int secondValue;
    public final DeviceControlViewModel model;

    public SaveSceneSettingsContinuation(DeviceControlViewModel model, Completion continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its other bits. The call passes null for the five
        // object arguments, false and this frame; the int and flag fields are never written in
        // this class.
        this.label |= 0x80000000;
        return this.model.saveSceneSettings(null, null, null, null, null, false, this);
    }
}
