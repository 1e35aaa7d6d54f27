/*
 * Wraps a fragment and an integer kind as a no-argument function, so invoking it runs one of four
 * fragment actions. Kind 0 opens the VelsaRen page for the fragment's device. Kind 3 loads
 * operators and reacts to the first result. Kind 5 shows a rename dialog, and every other kind
 * finishes a brightness and temperature update. For kinds 0 to 8, name and signature are fixed at
 * construction and describe the branch execute takes, and invoke only calls execute.
 */
package app.devicecontrol.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import velsaren.display.VelsaRenFragment
import app.welnomex.observer.ChangeObserver
import navigation.FragmentNavigator
import navigation.getNavigationHost
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

// Bound reference to one of the fragment's actions, chosen by kind.
class DeviceControlFragmentAction(val kind: Int, private val fragment: DeviceControlFragment) : () -> Unit {

    /** The fragment's action this kind stands for, and its signature. */
    val name = when (kind) {
        /**
         * Each kind's name here must stay paired with its signature below. Kind 0 takes the
         * else branch, which is openVelsaRenPage.
         */
        1, 2, 4, 6, 7, 8 -> "updateBrightnessAndTemperatureFinished"
        3 -> "selectOperatorSetting"
        5 -> "editCustomSceneName"
        else -> "openVelsaRenPage"
    }

    /**
     * Uses the same grouping as name, with the JVM descriptor suffix "()V", meaning no parameters
     * and a void return.
     */
    val signature = when (kind) {
        1, 2, 4, 6, 7, 8 -> "updateBrightnessAndTemperatureFinished()V"
        3 -> "selectOperatorSetting()V"
        5 -> "editCustomSceneName()V"
        else -> "openVelsaRenPage()V"
    }

    fun execute() {
        when (kind) {
            0 -> {
                // Without a device id nothing happens, because there is no page to open.
                if (fragment.deviceId != null) {
                    val parentFragmentManager: FragmentManager? = fragment.parentFragmentManager
                    val host = getNavigationHost(fragment)
                    val deviceId = fragment.deviceId!!
                    // Navigation happens only when both the manager and the host are present;
                    // otherwise the call ends without any effect.
                    if (parentFragmentManager != null && host != null) {
                        val velsaRenFragment = VelsaRenFragment()
                        val bundle = Bundle()
                        // The device id is passed to the new fragment in its arguments under this
                        // key.
                        bundle.putInt("BundleDeviceIdKey", deviceId)
                        velsaRenFragment.arguments = bundle
                        FragmentNavigator.push(parentFragmentManager, velsaRenFragment, host, null)
                    }
                }
            }
            3 -> {
                val model = fragment.viewModel
                // Each call gets a fresh LiveData, so results from an earlier call are never seen
                // here.
                val liveData = MutableLiveData<Any?>()
                // Runs loadOperators in the view model's scope, and it fills liveData.
                model.viewModelScope.launch { model.loadOperators(liveData) }
                // LiveData delivers its current value to a newly active observer, so a value
                // posted before this line still reaches the observer, and only once.
                liveData.observeOnce(fragment, ChangeObserver(3, fragment))
            }

            5 -> {
                // Two DeviceControlLambda instances are built here: kind 2 goes to the validator
                // and kind 1 goes to the edit text.
                val nameCallback = DeviceControlLambda(fragment, 2)
                val dialog = TextInputDialogFragment.newInstance(
                    fragment.getString(R.string.device_control_edit_name),
                    null,
                    fragment.getString(R.string.save),
                    fragment.getString(R.string.cancel)
                )
                val context = fragment.requireContext()
                // The calls are chained so the edit text and the confirm listener are attached
                // before the dialog is shown under its tag.
                dialog.addEditText(context, DeviceControlLambda(fragment, 1))
                    .setOnSureListener(EditNameValidator(fragment, nameCallback))
                    .show(fragment.parentFragmentManager, "TextInputDialogFragment")
            }
            else -> fragment.updateBrightnessAndTemperatureFinished()

        }
    }

    override fun invoke() {
        execute()
    }
}
