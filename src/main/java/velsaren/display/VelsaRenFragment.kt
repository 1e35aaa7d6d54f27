/*
 * Hosts the screen. initViews reads the device id from the arguments, onCreateView inflates the
 * binding, and bindListeners sets up the title bar and the Compose panel. onStart reloads the
 * device's local equipment through the activity-scoped view model and observes the result with a
 * loading indicator. OpenLandeVelFunction reads deviceId and getViewModel, and
 * VelsaRenSelectionAdapter reads getViewModel.
 */
package velsaren.display

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.session.SessionFragment
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.extension.initialize
import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel
import app.velsaren.velsaRenLoadLocalEquipment
import databinding.FragmentBinding
import kotlinx.coroutines.launch
import handlers.SuccessCallbacks
import pro.wellano.welnomex.R
import util.setupEdgeToEdge

class VelsaRenFragment : SessionFragment() {

    /**
     * This is null only when there is no arguments bundle. A bundle without the key yields 0, so
     * the load and navigation then run with id 0.
     */
    var deviceId : Int? = null

    /**
     * The binding is set only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding

    /**
     * The view model is scoped to the activity, so it outlives this fragment and is shared with
     * anything else in the same activity.
     */
    private val velsaRenViewModel : VelsaRenViewModel by activityViewModels()

    override fun initViews() {
        deviceId = arguments?.getInt("BundleDeviceIdKey")
    }

    override fun bindListeners() {
        binding.setupEdgeToEdge(requireActivity())
        binding.title.setText(R.string.ai_health_title)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick {
            parentFragmentManager.popBackStack()
        }
        binding.btnRightSide.gone()
        binding.composeView.setContent{ VelsaRenPanel(getViewModel(), OpenLandeVelFunction(this@VelsaRenFragment)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("VelsaRenFragment","onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d("VelsaRenFragment","onStart")

        // onStart runs on every return to the foreground. Each time, it clears deviceInfo and
        // launches a new load in viewModelScope. That scope is not cancelled when this fragment
        // stops.
        deviceId?.also {
            val deviceId = it
            val viewModel = this@VelsaRenFragment.getViewModel()
            viewModel.deviceInfo = null
            val liveData = viewModel.resultLiveData2
            liveData.initialize("LoadLocalEquipment")
            viewModel.viewModelScope.launch { viewModel.velsaRenLoadLocalEquipment(deviceId) }
            observeWithLoading(liveData, SuccessCallbacks.WITH_LOADING)
        }

    }

    fun getViewModel() = velsaRenViewModel
}
