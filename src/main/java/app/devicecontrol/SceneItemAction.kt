package app.devicecontrol

import app.devicecontrol.state.DeviceControlSceneFunctionItem

/** When [enabled], reports to [callback] (if any) and then runs the item's execution. */
class SceneItemAction(
    val enabled: Boolean,
    val callback: Function4<String, String, Boolean?, String, Unit>?,
    val name: String,
    val value: String,
    val settings: DeviceControlSceneFunctionItem,
    val label: String,
) : Function0<Unit> {
    override fun invoke() {
        // When disabled, neither the callback nor the execution runs.
        if (enabled) {
            // The callback runs first, so if it throws, the execution is skipped. A null
            // showHintButton is forwarded unchanged.
            if (callback != null) {
                callback.invoke(name, value, settings.showHintButton, label)
            }
            settings.execution.invoke(settings.tag)
        }
    }
}
