/*
 * Handles a boolean result in one of two Bluetooth setup steps chosen by mode: mode 1 handles the
 * permission answer and mode 0 handles whether Bluetooth got enabled. A granted permission shows a
 * loading indicator and builds a mode 0 instance. If the adapter is already on, that instance runs
 * on the activity's lifecycle scope; otherwise it is stored as enableBluetoothCallback and the
 * system enable request is launched. The mode 0 step closes the loading indicator and, if the
 * adapter really reports enabled, launches ObserveDataFlow in the view model scope. It keeps that
 * job so onPause can cancel it. A refusal at either step shows an AlertDialog.
 */
package app.commonly

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.wellano.baselibrary.view._BaseActivity
import vb.ObserveDataFlow
import kotlinx.coroutines.launch
import loading.LoadingCallbacks
import ui.DialogButtonClickListener

internal class PermissionResultCallback(
    private val fragment: CommonlyFragment,
    private val mode: Int,
) : Function1<Boolean, Unit> {
    /**
     * Any mode other than 0 is treated as the permission step; CommonlyFragment creates mode 1.
     */
    fun handleResult(result: Boolean) {
        when (mode) {
            0 -> handleBluetoothEnableResult(result)
            else -> handlePermissionResult(result)
        }
    }

    override fun invoke(result: Boolean) {
        handleResult(result)
    }

    private fun handleBluetoothEnableResult(enabled: Boolean) {
        // Outcome of asking the user to enable Bluetooth: dismiss loading, then start observing
        Log.e("CommonlyFragment", "onStart: askToEnableBluetooth=${enabled}")
        (fragment.activity as? _BaseActivity)?.closeLoading()
        // Even when enabled is true, the job starts only if the adapter reports isEnabled at this
        // moment; otherwise nothing starts observing data.
        if (enabled) {
            // Check adapter state
            val home = fragment.getHomeActivity()
            val adapterEnabled = home?.bluetoothManager?.value?.adapter?.isEnabled == true
            if (adapterEnabled) {
                val model = fragment.viewModel
                // The job is stored on the activity-scoped view model, so onPause can cancel it
                // and clear it.
                model.job = model.viewModelScope.launch { model.ObserveDataFlow() }
            }
        } else {
            // If the fragment is no longer attached to a home activity, no dialog is shown.
            val context = fragment.getHomeActivity()
            if (context != null) {
                AlertDialog.Builder(context).apply {
                    setTitle("Location permission is required for scanning Bluetooth peripherals")
                    setMessage("Please grant permissions")
                    // This dialog has only an OK button, so the enable step offers no retry.
                    setNegativeButton("OK", DialogButtonClickListener(0))
                }.create().show()
            }
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        // Outcome of the permission request: ask to enable Bluetooth or offer a retry
        Log.e("CommonlyFragment", "onStart: checkAndRequestPermissions=${granted}")
        if (granted) {
            (fragment.activity as? _BaseActivity)?.showLoading("Enable Bluetooth...", LoadingCallbacks.ENABLE_BLUETOOTH)
            val homeActivity = fragment.getHomeActivity()
            if (homeActivity != null) {
                val onResult = PermissionResultCallback(fragment, 0)
                // Comparing to true makes a null adapter count as disabled, which sends the flow
                // to the enable request.
                val isEnabled = homeActivity.bluetoothManager.value.adapter?.isEnabled == true
                if (isEnabled) {
                    // The stored callback is cleared because the result is delivered directly on
                    // this path.
                    homeActivity.enableBluetoothCallback = null
                    // onResult(true) runs inside a coroutine on the activity's lifecycleScope, not
                    // inline in this call.
                    homeActivity.lifecycleScope.launch {
                        onResult(true)
                    }
                } else {
                    // The callback is stored before the enable intent is launched, so it is in
                    // place when the enable result comes back.
                    homeActivity.enableBluetoothCallback = onResult
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    homeActivity.enableLauncher.launch(enableBtIntent)
                }
            }
        } else {
            val context = fragment.getHomeActivity()
            if (context != null) {
                AlertDialog.Builder(context).apply {
                    setTitle("Location permission is required for scanning Bluetooth peripherals")
                    setMessage("Please grant permissions")
                    // Retry asks again; the answer still goes to this callback.
                    setPositiveButton("Retry") { _, _ -> context.requestPermissions() }
                }.create().show()
            }
        }
    }
}
