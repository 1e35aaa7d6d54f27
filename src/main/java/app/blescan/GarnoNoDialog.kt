/*
 * Dialog sized to the screen that lists scanned Bluetooth devices in a Compose view and walks the
 * user through adding one. Scanning runs between onResume and onPause through a view model shared
 * with the host activity, which the helper classes reach through the public viewModel property.
 * Selecting a device goes to SelectDeviceReference and cancelling goes to CancelSelectReference.
 * After a name and room are chosen, showAddDeviceDialog posts the equipment, and on success
 * addDeviceCoroutine reports the result and closes the dialogs.
 */
package app.blescan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.wellano.baselibrary.extension.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.ScreenUtil
import com.wellano.baselibrary.view.dialogfragment._BaseDialogFragment
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.model.local.database.entity.UserRoom
import kotlinx.coroutines.launch
import pro.wellano.welnomex.databinding.DialogFragmentGarnoNoBinding

class GarnoNoDialog : _BaseDialogFragment() {

    private lateinit var binding: DialogFragmentGarnoNoBinding
    val viewModel by activityViewModels<GarnoNoDialogViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).create()

        // binding is lateinit and first set here, so it must not be read before onCreateDialog
        // runs.
        binding = DialogFragmentGarnoNoBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // ✅ 設置 Dialog 顯示大小
        dialog.window?.setLayout(
            ScreenUtil.getScreenWidthByRatio(requireContext(), 1F),
            ScreenUtil.getScreenHeightByRatio(requireContext(), 1F)
        )

        binding.clBody.setViewSizeByRatioWH(0.90F, 0.9F)
        // Each callback gets this dialog so it can reach viewModel, strings and the fragment
        // managers.
        binding.composeView.setContent {
            // 获取 ViewModel 中的 devices 列表
            GarnoNoDialogCompose(
                devices = viewModel.devices,
                onConfirm = SelectDeviceReference(this),
                onDismiss = CancelSelectReference(this)
            )
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startScan in onResume, so scanning stops whenever the dialog is not resumed.
        viewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startScan()
    }

    /**
     * 新增裝置，成功後通知上層並關閉視窗
     * @param dialog 新增成功時一併關閉的視窗
     * @param device 裝置資料
     * @param equipmentName 裝置名稱
     */
    fun showAddDeviceDialog(
        dialog: DialogFragment,
        device: BluetoothDeviceDto,
        equipmentName: String,
        room: UserRoom? = null,
        roomName: String? = null
    ) {
        viewModel.postEquipments(device, equipmentName, room?.roomID, roomName)
        // addDeviceCoroutine is suspend, so it runs in lifecycleScope; on error only the passed
        // dialog closes and this list stays open.
        observeDataWithLoading(viewModel.postEquipmentsLiveData, onSuccess = {
            lifecycleScope.launch { addDeviceCoroutine(device, dialog) }
        }, onError = { _, _, _ ->
            dialog.dismiss()
        })
    }
}
