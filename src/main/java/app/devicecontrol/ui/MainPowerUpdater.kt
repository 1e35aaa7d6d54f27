package app.devicecontrol.ui

import app.devicecontrol.state.ApplyPowerState
import app.scopes.Scopes
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.k_2

// Bound reference to the view model's updateMainPower.
class MainPowerUpdater(model: DeviceControlViewModel) :
    j_2(1, model, DeviceControlViewModel::class.java, "updateMainPower", "updateMainPower(Z)V"),
    Function1<Any?, Unit> {
    /**
     * p must be Boolean. ApplyPowerState is launched in the view model's scope, so this returns
     * before the power changes.
     */
    override fun invoke(p: Any?) {
        val value = p as Boolean
        val model = receiver as DeviceControlViewModel
        k_2.T(Scopes.viewModelScope(model), null, 0, ApplyPowerState(model, value, null), 3)
    }

}
