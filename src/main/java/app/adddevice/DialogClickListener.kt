package app.adddevice

import android.content.DialogInterface
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.Operator
import app.commonly.CommonlyFragment
import app.commonly.EquipmentEditLambda
import app.commonly.InputValidator
import app.devicecontrol.ui.DeviceControlFragment
import vb.CommonlyEquipmentDto
import kotlinx.coroutines.launch
import locale.Language
import navigation.backToHome
import navigation.getNavigationHost
import navigation.showMyProfile
/* PENDING(ble)
import navigation.showWifiSetting
*/
import pro.wellano.welnomex.R
import app.session.SessionFragment
import settings.LanguageChangeObserver
import settings.SettingsFragment
import device.scan.ui.AddDeviceResultListener
import device.scan.ui.AddDeviceTutorialFragment

/**
 * Shared by several screens. The type picks which fragment's handler runs, and the fragment and
 * payload must fit that type or the casts throw ClassCastException. Type 0 takes
 * AddDeviceIntroFragment with Equipment and 1 takes AddDeviceTutorialFragment with Equipment. Type
 * 2 takes CommonlyFragment with CommonlyEquipmentDto and 3 takes DeviceControlFragment with
 * List<Operator>. Any other type takes SettingsFragment with ArrayList<Language>.
 */
class DialogClickListener(
    private val fragment: SessionFragment, private val payload: Any, val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                (fragment as AddDeviceIntroFragment).apply {
                    this.dialogClick(payload as Equipment)
                }
            }

            1 -> {
                (fragment as AddDeviceTutorialFragment).apply {
                    this.dialogClick(payload as Equipment)
                }
            }

            2 -> {
                (fragment as CommonlyFragment).apply {
                    this.dialogClick(payload as CommonlyEquipmentDto, which)
                }
                // Only this branch dismisses the dialog itself.
                dialog.dismiss()
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as DeviceControlFragment).apply {
                    this.dialogClick(payload as List<Operator>, which)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as SettingsFragment).apply {
                    this.dialogClick(payload as ArrayList<Language>, which)
                }
            }
        }
    }


    private fun AddDeviceIntroFragment.dialogClick(equipment: Equipment) {
        // With a null deviceId nothing happens: no listener is set and there is no navigation.
        equipment.deviceId?.let { deviceId ->
            this.setFragmentResultListener("SetWifiResult") { _, _ ->
                Toast.makeText(
                    requireContext(),
                    R.string.ble_device_scan_add_device_success,
                    Toast.LENGTH_SHORT
                ).show()
                commonlyViewModel.firstLoad = true
                backToHome(parentFragmentManager)
            }
            // The listener is set before navigating, so the Wi-Fi screen's "SetWifiResult" shows
            // the success toast and returns home.
            /* PENDING(ble)
            showWifiSetting(
                parentFragmentManager,
                getNavigationHost(this),
                deviceId,
                true,
                2
            )
            */
        }
    }

    private fun AddDeviceTutorialFragment.dialogClick(equipment: Equipment) {
        equipment.deviceId?.let { deviceId ->
            this.setFragmentResultListener("SetWifiResult", AddDeviceResultListener(this, 2))
            /* PENDING(ble)
            showWifiSetting(
                parentFragmentManager,
                getNavigationHost(this),
                deviceId,
                true,
                2
            )
            */
        }
    }

    private fun CommonlyFragment.dialogClick(equipmentDto: CommonlyEquipmentDto, which: Int) {
        // Index 0 renames and 1 deletes; any other index does nothing. Both need a non-null
        // deviceId.
        when (which) {
            0 -> {
                equipmentDto.deviceId?.let {
                    val saveAction = EquipmentEditLambda(this, equipmentDto, 1)
                    TextInputDialogFragment.newInstance(
                        getString(R.string.device_setting_edit_device_name),
                        null,
                        getString(R.string.save),
                        getString(R.string.cancel)
                    ).addEditText(requireContext(), EquipmentEditLambda(this, equipmentDto, 0))
                        .setOnSureListener(InputValidator(this, saveAction, 1))
                        .show(parentFragmentManager, "TextInputDialogFragment")
                }
            }

            1 -> {
                equipmentDto.deviceId?.let {
                    messageAlert(
                        getString(R.string.alert_equipment_delete),
                        equipmentDto.name ?: "unknown",
                        true,
                        {
                            lifecycleScope.launch {
                                deleteEquipmentDto(equipmentDto)
                                // Runs only after deleteEquipmentDto has returned, inside the same
                                // coroutine.
                                onResume()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun DeviceControlFragment.dialogClick(operatorList: List<Operator>, which: Int) {
        // Items 0 and 1 are fixed entries; the operators follow from index 2
        when (which) {
            0 -> {
                showMyProfile(parentFragmentManager, getNavigationHost(this), null, null)
            }

            1 -> {
                viewModel.applyDefaultProfile()
            }

            else -> {
                // For example, which = 2 selects operatorList[0]. An index past the end of the
                // list throws IndexOutOfBoundsException.
                val operator = operatorList[which - 2]
                viewModel.applyOperatorProfile(operator)
            }
        }
    }

    private fun SettingsFragment.dialogClick(languageList: ArrayList<Language>, which: Int) {
        // which is used directly as the index, so languageList must follow the dialog's item
        // order.
        val language = languageList[which]
        val viewModel = myProfileViewModel
        viewModel.saveUserLanguage(language)
        viewModel.userInfoState.observeOnce(this@dialogClick, LanguageChangeObserver(this@dialogClick, language))
    }

}
