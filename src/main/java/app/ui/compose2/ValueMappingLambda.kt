package app.ui.compose2

import android.util.Log
import android.view.View
import android.widget.CheckBox
import app.blescan.WebViewDialogFragment
import app.coroutines.ContextElement
import app.devicecontrol.state.DeviceControlScenesFunctionTag
import app.devicecontrol.state.DeviceControlScenesTag
import app.familygroup.InviteItem
import app.session.SessionFragment

class ValueMappingLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each kind is a fixed mapping. Casts still run when the result is discarded, so an argument
     * of the wrong type throws ClassCastException. Unlisted kinds return Unit.
     */
    override fun invoke(p0: Any?): Any? {
        val p = p0
        return when (kind) {
            23 -> {
                p as DeviceControlScenesFunctionTag
                false
            }

            27 -> p == null
            26 -> {
                p as SessionFragment
                Unit
            }

            16 -> {
                p as Boolean
                Unit
            }

            25 -> {
                (p as Number).toInt()
                Unit
            }

            // True only for exactly 1. For example, 2 and 0 both give false.
            20 -> (p as Number).toInt() == 1
            22 -> {
                p as DeviceControlScenesFunctionTag
                Unit
            }

            24 -> {
                p as DeviceControlScenesTag
                Unit
            }

            3 -> (p as BleConnection).let {
                it.key()
            }

            11, 12 -> {
                p as InviteItem
                Unit
            }

            28 -> p as String

            21 -> null

            1 -> {
                toFloat(p as Int)
            }

            10 -> null

            // Kinds 0 and 1 both widen an Int to Float, e.g. 3 becomes 3.0f.
            0 -> toFloat(p as Int)
            2 -> null

            18, 19 -> null

            4 -> null

            // Returns the view only when it is a CheckBox, otherwise null.
            9 -> {
                p as View
                if (p is CheckBox) p
                else null
            }

            17, 6, 5, 15 -> {
                requireItem(p as WebViewDialogFragment)
                Unit
            }

            8 -> {
                Log.d("LandeVelFragment", "saveCurrentChanges: done")
                Unit
            }

            // Unlike the other kinds, this accepts any type and returns null for
            // non-ContextElement values.
            29 -> {
                if (p is ContextElement) p
                else null
            }

            else -> {
                Unit
            }
        }
    }

    fun requireItem(s: WebViewDialogFragment) {
        // Only the parameter's null check runs here.
    }

    fun toFloat(integer: Int): Float {
        return integer.toFloat()
    }
}
