package devicemode

import app.devicecontrol.state.DeviceControlSceneFunctionItem
import java.util.function.Predicate

/**
 * Tells which of a scene's function items to drop: those for which [filter] answers true.
 * [kind] tells the scenes' filters apart (0 sleep, 1 custom and manual).
 */
class ModeFilter(val kind: Int, val filter: (Any?) -> Any?) : Predicate<DeviceControlSceneFunctionItem> {
    override fun test(item: DeviceControlSceneFunctionItem): Boolean = filter(item) == true
}
