/*
 * Hosts the device settings screen. It reads the device id from its arguments, loads that device
 * once and observes setting results from an activity-scoped view model. It then sets up the
 * toolbar and gives a Compose tree the fragment and resultLiveData. Each setting result goes
 * through a ChangeObserver to a kind-0 SyncResultLambda.
 */
package devicesetting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.session.SessionFragment
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel
import databinding.FragmentBinding
import app.devicecontrol.ui.ChangeObserver
import pro.wellano.welnomex.R
import util.setupEdgeToEdge

class DeviceSettingFragment : SessionFragment() {
    /**
     * Stays null until initViews runs, and also when the fragment has no arguments; in that case
     * loadData skips fetching the device.
     */
    var deviceId: Int? = null
    /**
     * Set in onCreateView; bindListeners reads it and would throw
     * UninitializedPropertyAccessException if it ran before the view exists.
     */
    private lateinit var binding: FragmentBinding

    /**
     * Scoped to the activity, so other fragments in the same activity that ask for this type get
     * the same instance.
     */
    private val deviceSettingViewModel: DeviceSettingViewModel by activityViewModels()

    val resultLiveData = MutableLiveData<Any?>()

    override fun initViews() {
        deviceId = arguments?.getInt("BundleDeviceIdKey")
    }

    override fun loadData() {
        deviceId?.let {
            getViewModel().getDevice(it).observeOnce(this, DeviceLoadedObserver())
        }
        getViewModel().settingResult.observe(this, ChangeObserver(1, SyncResultLambda(0, this)))
    }

    override fun bindListeners() {
        val activity = requireActivity()
        binding.setupEdgeToEdge(activity)
        binding.title.setText(R.string.device_setting_title)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick { requireActivity().onBackPressed() }
        binding.btnRightSide.gone()

        // The Compose content gets this fragment and resultLiveData, so it reads from the same
        // view model and live data as the callbacks.
        binding.composeView.setContent { DeviceSettingContent(this, resultLiveData) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("DeviceSettingFragment", "onResume")
    }

    fun getViewModel(): DeviceSettingViewModel = deviceSettingViewModel

    /** The same view model, under the name the screen's actions and dialogs use. */
    val viewModel: DeviceSettingViewModel
        @JvmName("viewModel") get() = deviceSettingViewModel
}
