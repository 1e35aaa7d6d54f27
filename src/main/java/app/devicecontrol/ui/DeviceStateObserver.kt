/*
 * Scrolls the list back to index 0 when the device state holds an active tag other than NONE,
 * unless the first visible item is already index 0.
 */
package app.devicecontrol.ui

import devicestate.ControlTag
import devicestate.ControlTagState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.ListScrollState
import runtimestate.FloatValueHolder
import runtimestate.ObservedState

suspend fun ListScrollState.DeviceStateObserver(
    scope: CoroutineScope,
    deviceState: ObservedState,
    count: FloatValueHolder,
) {
    val tag = (deviceState.value as ControlTagState?)?.tag
    if (tag != ControlTag.NONE) {
        if ((deviceState.value as ControlTagState?)?.active == true) {
            if (firstVisibleIndex == 0) {
                return
            }
            // Launched in the given scope, so this function returns without waiting for the scroll
            // to finish.
            scope.launch {
                ModeCountCollector(count)
            }
        }
    }
}
