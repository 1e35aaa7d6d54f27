/*
 * Casts its single argument to Boolean and launches ApplyPowerState with it in the view model's
 * scope, without waiting for it to finish.
 */
package app.devicecontrol.ui

import app.devicecontrol.state.ApplyPowerState
import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlinx.coroutines.launch

// Bound reference to the view model's updateMainPower.
class MainPowerUpdater(private val model: DeviceControlViewModel) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        // The cast throws for null or non-Boolean input.
        val value = p as Boolean
        model.viewModelScope.launch { ApplyPowerState(model, value) }
    }

}
