/*
 * Shows the networks a lamp reports and hands the chosen one, with its password, to
 * DeviceWifiSettingViewModel. The lamp id and the returnsResult flag travel in the arguments built
 * by newInstance. loadData first listens for wifiSettingResult, then loads the lamp with a loading
 * dialog, and only after that succeeds asks for the SSID list that WifiList shows. Tapping a row
 * opens the password dialog. On confirm, the dialog stores selectedWifi and wifiPassword on the
 * view model before it starts a one-time observation of resultLiveData. A true wifiSettingResult
 * then ends the flow, either with a toast or with a fragment result and a pop.
 */
package wifisetting

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ble.packet.WifiData
import app.session.SessionFragment
import app.welnomex.observer.ChangeObserver
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.welnomex.viewmodel.wifisetting.DeviceWifiSettingViewModel
import com.wellano.welnomex.viewmodel.wifisetting.getAvailableWifiSsidList
import databinding.FragmentBinding
import kotlinx.coroutines.launch
import navigation.FragmentNavigator as FragmentNavigation
import pro.wellano.welnomex.R

/**
 * The lamp's Wi-Fi setting: it connects to the lamp, lists the Wi-Fi networks the lamp sees, asks
 * the password of the one picked and sends both to the lamp. Opened for a result
 * ([returnsResult]) it then posts "SetWifiResult" and goes back; otherwise it shows a toast.
 */
class WifiSettingFragment : SessionFragment() {

    companion object {
        const val DEVICE_ID_KEY = "BundleDeviceIdKey"
        const val RETURNS_RESULT_KEY = "BundleReturnsResultKey"

        /**
         * The keys must match the ones loadData and returnsResult read back; requireArguments
         * throws if the fragment is built without this bundle.
         */
        fun newInstance(deviceId: Int, returnsResult: Boolean) = WifiSettingFragment().apply {
            arguments = bundleOf(DEVICE_ID_KEY to deviceId, RETURNS_RESULT_KEY to returnsResult)
        }
    }

    lateinit var binding: FragmentBinding

    val viewModel: DeviceWifiSettingViewModel by viewModels()

    /**
     * It is read from the arguments on every access; Bundle.getBoolean gives false when the key is
     * absent, so a missing flag means the toast path.
     */
    val returnsResult: Boolean get() = requireArguments().getBoolean(RETURNS_RESULT_KEY)

    fun requireViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews() {
        binding.title.setText(R.string.wifi_setting_title)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        // The back button pops the parent manager's stack, the same stack the screen was pushed
        // on.
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick { parentFragmentManager.popBackStack() }
        binding.btnRightSide.gone()
        // WifiList gets the LiveData itself rather than its current value, so the list redraws
        // whenever the scan reply arrives.
        binding.composeView.setContent { WifiList(viewModel.wifiListLiveData, ::askPassword) }
    }

    override fun loadData() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again if the view is recreated.
        viewModel.wifiSettingResult.observe(viewLifecycleOwner, ::onWifiSettingResult)
        // Once the lamp is connected, it is asked for the networks it sees.
        observeWithLoading(viewModel.loadEquipment(requireArguments().getInt(DEVICE_ID_KEY)), onSuccess = {
            viewModel.viewModelScope.launch { viewModel.getAvailableWifiSsidList() }
        })
    }

    /** Asks the password of [wifi]; confirming it sends both to the lamp (ChangeObserver kind 6). */
    private fun askPassword(wifi: WifiData) {
        TextInputDialogFragment.newInstance(
            getString(R.string.wifi_setting_password, wifi.ssid), null, getString(R.string.save), getString(R.string.cancel)
        ).addEditText(requireContext()) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }.setOnSureListener { dialog ->
            viewModel.selectedWifi = wifi
            // Index 0 is the single text field that addEditText added above.
            viewModel.wifiPassword = dialog.getInputText(0)
            (viewModel.resultLiveData as LiveData<Any?>).observeOnce(viewLifecycleOwner, ChangeObserver(6, this))
            true
        }.show(parentFragmentManager, "TextInputDialogFragment")
    }

    /**
     * A null or false result does nothing, so only a success leaves the screen or shows the toast.
     */
    private fun onWifiSettingResult(arg: Boolean?) {
        if (arg == true) {
            if (!returnsResult) {
                Toast.makeText(requireContext(), getString(R.string.wifi_setting_success), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The bundle is empty: the listener for "SetWifiResult" only learns that the
                // setting succeeded.
                setFragmentResult("SetWifiResult", Bundle())
                FragmentNavigation.popBack(getParentFragmentManager())
            }
        }
    }
}

/** The networks the lamp reported, one 50 dp row each (its SSID); a tap picks it. */
@Composable
private fun WifiList(networks: LiveData<*>, onPick: (WifiData) -> Unit) {
    // remember(networks) keeps one flow across recompositions. Seeding it with networks.value
    // shows the current list on the first frame instead of an empty one.
    val found by remember(networks) { networks.asFlow() }.collectAsState(networks.value)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null list gives no rows, and any element that is not WifiData is skipped.
        items((found as List<*>?).orEmpty().filterIsInstance<WifiData>()) { wifi ->
            Column(
                modifier = Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 20.dp, vertical = 10.dp)
                    .clickable { onPick(wifi) }
            ) {
                Text(text = wifi.ssid, fontSize = 16.sp, textAlign = TextAlign.Start)
            }
            // Each row, the last included, is followed by a divider.
            HorizontalDivider()
        }
    }
}
