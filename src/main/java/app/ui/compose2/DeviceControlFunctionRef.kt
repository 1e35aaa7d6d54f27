/*
 * Routes one untyped callback to a DeviceControlFragment by kind. Kinds 1, 3 and 5 read a
 * function's on/off status from the fragment's view model. Kinds 0, 2 and 4 select a function, and
 * every other kind selects a scene.
 */
package app.ui.compose2

import app.devicecontrol.ui.DeviceControlFragment
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.SceneMode

class DeviceControlFunctionRef(
    val kind: Int,
    private val receiver: DeviceControlFragment,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // The argument must have the type the kind expects, or the cast throws. The select
            // branches return Unit so that every branch fits Any?.
            1, 3, 5 -> getFunctionOnOffStatus2(p0 as DeviceControlFunctionTag)
            0, 2, 4 -> {
                selectFunction2(p0 as DeviceControlFunctionTag)
                Unit
            }

            else -> {
                selectScene2(p0 as SceneMode)
                Unit
            }
        }
    }

    fun getFunctionOnOffStatus2(p0: DeviceControlFunctionTag): Boolean {
        return receiver.viewModel.getFunctionOnOffStatus(p0)
    }

    fun selectFunction2(p0: DeviceControlFunctionTag) {
        receiver.selectFunction(p0)
    }

    fun selectScene2(p0: SceneMode) {
        receiver.selectScene(p0)
    }

}
