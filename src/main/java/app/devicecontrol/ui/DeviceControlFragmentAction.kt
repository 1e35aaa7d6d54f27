package app.devicecontrol.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.w0_2
import velsaren.display.VelsaRenFragment
import app.devicecontrol.state.FetchOperatorSettingJob
import app.welnomex.observer.ChangeObserver
import app.navigation.FragmentNavigation
import app.scopes.Scopes
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.k_2
import pro.wellano.welnomex.R
import androidx.room.c_2

// Bound reference to one of the fragment's actions, chosen by kind.
class DeviceControlFragmentAction(val kind: Int, fragment: DeviceControlFragment) :
    j_2(
        0,
        fragment,
        DeviceControlFragment::class.java,
        when (kind) {
            /**
             * Each kind's name here must stay paired with its signature below. Kind 0 takes the
             * else branch, which is openVelsaRenPage.
             */
            1, 2, 4, 6, 7, 8 -> "updateBrightnessAndTemperatureFinished"
            3 -> "selectOperatorSetting"
            5 -> "editCustomSceneName"
            else -> "openVelsaRenPage"
        },
        when (kind) {
            1, 2, 4, 6, 7, 8 -> "updateBrightnessAndTemperatureFinished()V"
            3 -> "selectOperatorSetting()V"
            5 -> "editCustomSceneName()V"
            else -> "openVelsaRenPage()V"
        }
    ),
    () -> Unit {
    fun execute() {
        // Kind 0 opens the AI health page, 3 selects an operator setting and 5 edits the scene
        // name. All other kinds finish the brightness and temperature update.
        when (kind) {
            0 -> {
                val fragment = receiver as DeviceControlFragment
                // Nothing opens when deviceId is null, nor when either the manager or the host is
                // missing.
                if (fragment.deviceId != null) {
                    val parentFragmentManager: FragmentManager? = fragment.parentFragmentManager
                    val host = FragmentNavigation.hostOf(fragment)
                    val deviceId = fragment.deviceId!!
                    if (parentFragmentManager != null && host != null) {
                        val velsaRenFragment = VelsaRenFragment()
                        val bundle = Bundle()
                        // The device id travels to the page under this key in its arguments.
                        bundle.putInt("BundleDeviceIdKey", deviceId)
                        velsaRenFragment.arguments = bundle
                        FragmentNavigation.open(parentFragmentManager, velsaRenFragment, host, null)
                    }
                }
            }
            3 -> {
                val fragment = receiver as DeviceControlFragment
                val model = fragment.getViewModel()
                val liveData = w0_2<Any?>()
                // Runs FetchOperatorSettingJob in the view model's scope, and the job fills
                // liveData.
                k_2.T(Scopes.viewModelScope(model), null, 0, FetchOperatorSettingJob(model, liveData, null), 3)
                // The result reaches ChangeObserver kind 3, tied to this fragment.
                liveData.observeOnce(fragment, ChangeObserver(3, fragment))
            }

            5 -> {
                val fragment = receiver as DeviceControlFragment
                // Kind 1 callback goes to the edit text, and kind 2 is handed to the save
                // listener.
                val nameCallback = DeviceControlFragmentCallback(fragment, 2)
                val dialog = TextInputDialogFragment.newInstance(
                    fragment.getString(R.string.device_control_edit_name),
                    null,
                    fragment.getString(R.string.save),
                    fragment.getString(R.string.cancel)
                )
                // requireContext throws when the fragment is not attached.
                val context = fragment.requireContext()
                dialog.addEditText(context, DeviceControlFragmentCallback(fragment, 1))
                    .setOnSureListener(c_2(fragment, 3, nameCallback))
                    .show(fragment.parentFragmentManager, "TextInputDialogFragment")
            }
            else -> (receiver as DeviceControlFragment).updateBrightnessAndTemperatureFinished()

        }
    }

    // Lets this object serve as a () -> Unit.
    override fun invoke() {
        execute()
    }
}
