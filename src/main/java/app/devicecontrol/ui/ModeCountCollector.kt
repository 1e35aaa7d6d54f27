/*
 * Scrolls the list to item 0, passing the holder's float value truncated to an Int, so 40.8 gives
 * 40.
 */
package app.devicecontrol.ui

import lazylist.ListScrollState
import runtimestate.FloatValueHolder
import runtimestate.FloatValueState

suspend fun ListScrollState.ModeCountCollector(
    newCount: FloatValueHolder,
) {
    // Throws ClassCastException if the holder is not a FloatValueState.
    val count = (newCount as FloatValueState).floatValue.toInt()
    scrollToItem(0, count)
}
