package app.ui.compose2

import android.util.Log
import android.view.View
import android.widget.CheckBox
import app.blescan.WebViewDialogFragment
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.SceneMode
import app.familygroup.InviteItem
import app.session.SessionFragment
import ble.BleConnection
import kotlin.coroutines.CoroutineContext

/**
 * Many small callbacks share this class, selected by kind. Each returns Unit, null, a constant, a
 * cast or converted value, or a test result, and unlisted kinds return Unit. Casts run even when
 * their result is discarded, so a wrong argument type still throws.
 */
class ValueMappingLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    companion object {
        /** The key of a lamp in the scan list: its address. */
        val checkboxCast = ValueMappingLambda(3)
        /** No content type for the scan list's rows. */
        val unitPassThrough = ValueMappingLambda(2)
        /** No content type for the Wi-Fi list's rows. */
        val wifiContentType = ValueMappingLambda(4)
        /** No content type for a group's member rows. */
        val nullProvider2 = ValueMappingLambda(10)
        /** Ignores the agreement answer. */
        val noOpCallback = ValueMappingLambda(16)
    }

    override fun invoke(p0: Any?): Any? {
        val p = p0
        return when (kind) {
            // Kind 23 checks the type and then always answers false.
            23 -> {
                p as DeviceControlFunctionTag
                false
            }

            // Kind 27 is true only for a null argument.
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

            // Kind 20 truncates before comparing, so 1.9 becomes 1 and gives true.
            20 -> (p as Number).toInt() == 1
            22 -> {
                p as DeviceControlFunctionTag
                Unit
            }

            24 -> {
                p as SceneMode
                Unit
            }

            // Kind 3 returns the connection's key().
            3 -> (p as BleConnection).let {
                it.key()
            }

            11, 12 -> {
                p as InviteItem
                Unit
            }

            // Kind 28 hands back the argument typed as String, and a null argument fails the cast.
            28 -> p as String

            21 -> null

            // Kinds 0 and 1 need a boxed Int, so a Long or Double fails the cast. Example: 3 gives
            // 3.0f.
            1 -> {
                toFloat(p as Int)
            }

            10 -> null

            0 -> toFloat(p as Int)
            2 -> null

            18, 19 -> null

            4 -> null

            // Kind 9 returns the view only when it is a CheckBox and null for any other view.
            9 -> {
                p as View
                if (p is CheckBox) p
                else null
            }

            // These four kinds only check that the argument is the dialog fragment.
            17, 6, 5, 15 -> {
                requireItem(p as WebViewDialogFragment)
                Unit
            }

            // Kind 8 ignores its argument and logs a fixed debug line.
            8 -> {
                Log.d("LandeVelFragment", "saveCurrentChanges: done")
                Unit
            }

            // Kind 29 passes coroutine context elements through and maps everything else,
            // including null, to null.
            29 -> {
                if (p is CoroutineContext.Element) p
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
