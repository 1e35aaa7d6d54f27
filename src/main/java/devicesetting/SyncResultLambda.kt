/*
 * Reacts to a setting result or shows a completion toast, depending on kind. Kind 0 passes the
 * result code to updateResultCoroutine in the fragment's lifecycle scope. Kind 1 shows the done
 * message, and any other kind shows the sync-time message.
 */
package devicesetting

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

class SyncResultLambda(
    private val kind: Int,
    private val fragment: DeviceSettingFragment,
) : (Any?) -> Unit {
    /** The same, with the arguments in the order the settings actions give them. */
    constructor(fragment: DeviceSettingFragment, kind: Int) : this(kind, fragment)

    fun showResultToast() {
        when (kind) {
            1 -> {
                val string = fragment.getString(R.string.device_setting_done)
                fragment.showToast(string)
            }

            else -> {
                val string2 = fragment.getString(R.string.device_setting_sync_time_complete)
                fragment.showToast(string2)
            }
        }
    }

    override fun invoke(resultCode: Any?) =
        when (kind) {
            0 -> {
                // The cast runs inside the coroutine, so a result that is not an Int fails there
                // and not in invoke; the job is cancelled when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch { updateResultCoroutine(fragment, resultCode as Int?) }
                Unit
            }

            1 -> {
                showResultToast()
                Unit
            }

            else -> {
                showResultToast()
                Unit
            }
        }
}
