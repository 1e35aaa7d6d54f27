package devicesetting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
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
     * This stays null only when the fragment has no arguments, and loadData then skips loading the
     * device.
     */
    var deviceId: Int? = null
    private lateinit var binding: FragmentBinding

    /**
     * activityViewModels shares one instance among fragments of the same activity, so its state
     * outlives this fragment.
     */
    private val deviceSettingViewModel: DeviceSettingViewModel by activityViewModels()

    val resultLiveData = MutableLiveData<Any?>()

    override fun initViews() {
        // If the bundle lacks the key, getInt returns 0 rather than null, so deviceId becomes 0.
        deviceId = arguments?.getInt("BundleDeviceIdKey")
    }

    override fun loadData() {
        deviceId?.let {
            // Only the first emission is handled, then the observer is removed.
            getViewModel().getDevice(it).observeOnce(this, DeviceLoadedObserver())
        }
        getViewModel().settingResult.observe(this, ChangeObserver(1, SyncResultLambda(0, this)))
    }

    override fun bindListeners() {
        val fragmentBinding = binding
        val activity = requireActivity()
        fragmentBinding.setupEdgeToEdge(activity)
        val fragmentBinding2 = binding
        (fragmentBinding2.title as AppCompatTextView).setText(R.string.device_setting_title)
        val fragmentBinding3 = binding
        val appCompatImageButton = fragmentBinding3.btnLeftSide as AppCompatImageButton
        appCompatImageButton.visible()
        val fragmentBinding4 = binding
        (fragmentBinding4.btnLeftSide as AppCompatImageButton).setImageResource(R.mipmap.nav_back)
        val fragmentBinding5 = binding
        val appCompatImageButton2 = fragmentBinding5.btnLeftSide as AppCompatImageButton
        appCompatImageButton2.setOnClickListenerAvoidQuickCLick { requireActivity().onBackPressed() }
        val fragmentBinding6 = binding
        val appCompatImageButton3 = fragmentBinding6.btnRightSide as AppCompatImageButton
        appCompatImageButton3.gone()

        val fragmentBinding7 = binding
        val composeView = (fragmentBinding7.composeView as ComposeView)
        // The compose content gets resultLiveData, so values posted to it reach that UI.
        composeView.setContent { DeviceSettingContent(this, resultLiveData) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = FragmentBinding.inflate(inflater)
        val root = binding.root
        return root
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
