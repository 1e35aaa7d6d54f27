/*
 * Shows the add-device entry screen with a back button to home and a Compose box that offers two
 * paths: a Bluetooth scan dialog or the add-device tutorial. Before the scan dialog opens, a
 * listener for the "DidAddNewDevice" result is registered. That result decides between going
 * straight home with a success toast and, for a device found locally that is not BLE-only, asking
 * about Wi-Fi setup. Pressing OK in that prompt passes the stored equipment to
 * DialogClickListener, which moves on to the Wi-Fi setting screen. Each path that shows the
 * success toast and goes home also sets commonlyViewModel.firstLoad.
 */
package app.adddevice

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.blescan.GarnoNoDialog
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import databinding.FragmentBinding
import device.support.isBleOnlyType
import kotlinx.coroutines.launch
import navigation.backToAFragment
import navigation.backToHome
import navigation.getNavigationHost
import pro.wellano.welnomex.R
import app.session.SessionFragment
import util.setupEdgeToEdge
import device.scan.ui.AddDeviceTutorialFragment
import ui.DeviceAddBox

class AddDeviceIntroFragment : SessionFragment() {
    /**
     * Activity-scoped; only its equipmentRepository is used here, to look up the newly added
     * device by MAC address.
     */
    private val bleViewModel: GarnoNoDialogViewModel by activityViewModels()
    /**
     * Activity-scoped and public because DialogClickListener's extension for this fragment also
     * sets firstLoad on it after Wi-Fi setup.
     */
    val commonlyViewModel: CommonlyViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("AddDeviceIntroFragment", "onResume")
    }

    /**
     * Sets up the toolbar and passes this fragment's two navigation methods to DeviceAddBox as
     * function references, so the Compose buttons call back into the fragment.
     */
    override fun bindListeners() {
        val requireActivity = requireActivity()
        binding.setupEdgeToEdge(requireActivity)
        binding.title.setText(R.string.device_addition)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick { backToHome(parentFragmentManager) }
        binding.btnRightSide.gone()
        binding.composeView.setContent {
            DeviceAddBox(::showBluetoothDeviceListView, ::showAddDeviceTutorial)
        }
    }

    private fun showBluetoothDeviceListView() {
        // Registered before the dialog is shown so that a "DidAddNewDevice" result is delivered
        // here; the listener is tied to this fragment's lifecycle on the parent fragment manager.
        setFragmentResultListener("DidAddNewDevice") { _, bundle ->
            if (!bundle.containsKey("DeviceId")) {
                // A result without "DeviceId" skips the device lookup and is treated as a finished
                // add.
                Toast.makeText(
                    requireContext(),
                    R.string.ble_device_scan_add_device_success,
                    Toast.LENGTH_SHORT
                ).show()
                commonlyViewModel.firstLoad = true
                backToHome(parentFragmentManager)
            } else {
                // The lookup runs inside lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed first.
                lifecycleScope.launch {
                    val address = bundle.getString("DeviceAddress")
                    if (address != null) {
                        val equipment =
                            bleViewModel.equipmentRepository.getEquipmentFromLocalByMacAddress(address)
                        if (equipment != null) {
                            // Devices of this type need no Wi-Fi setup after being added
                            if (isBleOnlyType(equipment.type)) {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.ble_device_scan_add_device_success,
                                    Toast.LENGTH_SHORT
                                ).show()
                                commonlyViewModel.firstLoad = true
                                backToHome(parentFragmentManager)
                                return@launch
                            }
                            // OK sits on the negative button and leads to DialogClickListener type
                            // 0 with this equipment; Cancel sits on the positive button and goes
                            // to DialogCancelListener with code 1.
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.alert_setting_wifi)
                                .setNegativeButton(R.string.ok, DialogClickListener(this@AddDeviceIntroFragment, equipment, 0))
                                .setPositiveButton(R.string.cancel, com.wellano.baselibrary.view.dialogfragment.DialogCancelListener(1, this@AddDeviceIntroFragment))
                                .create()
                                .show()
                            return@launch
                        }
                    }
                    // Reached when "DeviceAddress" is missing or no local equipment matches it;
                    // the add is still reported as a success and the screen returns home.
                    Toast.makeText(
                        requireContext(),
                        R.string.ble_device_scan_add_device_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    commonlyViewModel.firstLoad = true
                    backToHome(parentFragmentManager)
                }
            }
        }
        GarnoNoDialog().show(
            parentFragmentManager, "GarnoNoDialogFragment"
        )
    }

    /**
     * Opens the tutorial through backToAFragment only when getNavigationHost finds a host;
     * otherwise the tap does nothing.
     */
    private fun showAddDeviceTutorial() {
        val fragmentManager = parentFragmentManager
        val host = getNavigationHost(this)
        if (fragmentManager != null && host != null) {
            backToAFragment(
                fragmentManager,
                AddDeviceTutorialFragment(),
                host,
                null
            )
        }
    }
}
