package app.devicecontrol.ui

import app.devicecontrol.state.ApplyPowerState
import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound reference to the view model's updateMainPower.
class MainPowerUpdater(model: DeviceControlViewModel) :
    FunctionReferenceImpl(1, model, DeviceControlViewModel::class.java, "updateMainPower", "updateMainPower(Z)V", 0),
    Function1<Any?, Unit> {
    /**
     * p must be Boolean. ApplyPowerState is launched in the view model's scope, so this returns
     * before the power changes.
     */
    override fun invoke(p: Any?) {
        val value = p as Boolean
        val model = receiver as DeviceControlViewModel
        model.viewModelScope.launch { ApplyPowerState(model, value) }
    }

}
