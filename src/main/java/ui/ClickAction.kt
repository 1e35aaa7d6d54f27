package ui

import equipment.DeviceAction as ActionButton
import menu.SettingMenuItem as CallbackItem
import screen.ScreenController

/**
 * The click handlers of the settings lists and the sign-out alert, chosen by [caseId]: 24 runs a
 * lamp settings row, 27 hands a confirmed alert to its screen, 28 runs a menu row.
 */
class ClickAction(val caseId: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            28 -> {
                val item = payload as CallbackItem
                item.action.invoke()
            }
            27 -> {
                val controller = payload as ScreenController
                controller.onAction()
            }
            24 -> {
                val button = payload as ActionButton
                button.action.invoke()
            }
        }
    }
}
