package app.devicecontrol.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.devicecontrol.state.DeviceControlSceneTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For CUSTOM and MANUAL modes, launches an update of the list state to item 0,
 * using the float state as the offset.
 */
class ModeChangeHandler(
    private val scope: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val modeState: State<DeviceControlSceneTag>,
    private val brightnessSource: MutableFloatState
) {
    /**
     * Does nothing unless the mode is CUSTOM or MANUAL.
     */
    operator fun invoke() {
        if (modeState.value == DeviceControlSceneTag.CUSTOM || 
            modeState.value == DeviceControlSceneTag.MANUAL) {
            // No coroutine is launched when scope.i() already returns 0.
            if (scope.i() != 0) {
                coroutineScope.launch {
                    // toInt() truncates toward zero, so 12.9f passes 12 and NaN passes 0.
                    scope.k(0, brightnessSource.floatValue.toInt())
                }
            }
        }
    }
}
