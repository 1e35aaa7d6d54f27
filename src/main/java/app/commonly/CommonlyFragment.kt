/*
 * Sets up a screen fragment that inflates a view-binding layout, tints its root with the color
 * passed to newInstance, shows a title bar with a right-side add button, and hosts Compose
 * content. Its CommonlyViewModel is scoped to the activity, so firstLoad and job outlive any
 * single fragment view. On start it checks for Bluetooth hardware and asks the home activity for
 * permissions, with a mode 1 PermissionResultCallback receiving the answer. On resume it loads
 * data the first time and refreshes after that. On pause it cancels the data job and stops
 * scanning.
 */
package app.commonly

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.session.SessionFragment
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.extension.onSuccess
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import vb.CommonlyEquipmentDto
import vb.DeleteEquipment
import databinding.FragmentBinding
import handlers.FragmentClickHandler
import pro.wellano.welnomex.R
import util.setupEdgeToEdge

class CommonlyFragment : SessionFragment() {

    companion object {
        /**
         * The color is stored as an ARGB int under "BackgroundColor", the key onCreateView reads
         * back; without arguments the root keeps its layout background.
         */
        fun newInstance(backgroundColor: Color) = CommonlyFragment().apply {
            arguments = bundleOf("BackgroundColor" to backgroundColor.toArgb())
        }
    }

    private lateinit var binding: FragmentBinding
    /**
     * activityViewModels returns the one instance shared with the host activity, so state set here
     * is seen by PermissionResultCallback through fragment.viewModel.
     */
    val viewModel: CommonlyViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding.inflate(inflater)
        arguments?.let { binding.rootView.setBackgroundColor(it.getInt("BackgroundColor")) }
        return binding.rootView
    }

    override fun bindListeners() {
        val owner = requireActivity()
        binding.setupEdgeToEdge(owner)
        binding.title.setText(R.string.commonly)
        binding.btnLeftSide.gone()
        binding.btnRightSide.visible()
        binding.btnRightSide.setImageResource(R.mipmap.nav_add)

        // The click handler gets this fragment; the extension wraps it to ignore rapid repeated
        // taps.
        binding.btnRightSide.setOnClickListenerAvoidQuickCLick(
            onClick = FragmentClickHandler(20, this)
        )
        // CommonlyContent receives this fragment as its only argument.
        binding.composeView.setContent {
            CommonlyContent(this@CommonlyFragment)
        }
    }

    /**
     * Deletes the lamp on the server (DELETE equipments/{id}) and, once that succeeds, from Room.
     */
    suspend fun deleteEquipmentDto(equipmentDto: CommonlyEquipmentDto) {
        // An equipment without an id returns at once, so no server or Room call is made.
        val id = equipmentDto.id ?: return
        viewModel.DeleteEquipment(id).onSuccess {
            // If Room has no row for the id, the null lookup skips the local delete.
            viewModel.equipmentRepository.getEquipmentFromLocalById(id)
                ?.let { viewModel.equipmentRepository.deleteEquipmentFromLocal(it) }
        }
    }

    override fun onPause() {
        super.onPause()

        // Nulling the job after cancelling leaves the slot empty until the Bluetooth-enable step
        // launches a new one.
        viewModel.job?.cancel()
        viewModel.job = null

        // stop scanning when leaving the screen
        viewModel.welnomexRepository.bluetoothScanAgent.stop()
    }

    override fun onResume() {
        super.onResume()
        Log.d("CommonlyFragment", "onResume")
        // The first resume clears firstLoad and starts the full load; every later resume only
        // calls refreshData.
        when {
            viewModel.firstLoad -> {
                viewModel.firstLoad = false
                viewModel.getRoomsAndEquipmentsLiveData()
            }

            else -> viewModel.refreshData()
        }

        // observeCommon is called again on each resume with the view model's loading state.
        observeCommon(viewModel.loadingLiveData)
    }

    override fun onStart() {
        super.onStart()
        // If the fragment is not attached to a home activity, no Bluetooth or permission check
        // runs.
        val homeActivity = this.getHomeActivity()
        if (homeActivity != null) {
            val onResult = PermissionResultCallback(this, 1)
            // Example: with no adapter, onResult(false) goes to handlePermissionResult(false),
            // which shows the dialog with a Retry button.
            val checkAndRequestPermissions = {
                if (homeActivity.bluetoothManager.value.adapter == null) {
                    Log.e(
                        "BaseActivity",
                        "This device has no Bluetooth hardware"
                    )
                    homeActivity.pendingCallback = null
                    onResult(false)
                } else {
                    // The callback is stored as pendingCallback before requestPermissions runs, so
                    // it is in place when the answer arrives.
                    homeActivity.pendingCallback = onResult
                    homeActivity.requestPermissions()
                }
            }
            checkAndRequestPermissions()
        }
    }
}
