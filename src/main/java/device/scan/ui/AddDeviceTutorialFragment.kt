/*
 * Screen that explains how to add a device and opens the scan dialog on request. The Compose
 * tutorial content gets a callback that registers a result listener before it shows the dialog.
 * Results then go through AddDeviceResultListener and, when needed, checkExistingDevice. The
 * activity-scoped view models let the listener and that check share the deviceAdded flag and the
 * equipment repository with other fragments in the same activity.
 */
package device.scan.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import app.blescan.GarnoNoDialog
import app.session.SessionFragment
import util.setupEdgeToEdge
import com.wellano.baselibrary.extension.gone
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import databinding.FragmentBinding
import pro.wellano.welnomex.R

class AddDeviceTutorialFragment : SessionFragment() {

    /**
     * Assigned in onCreateView. initViews reads it, so it depends on onCreateView having run
     * first.
     */
    lateinit var binding: FragmentBinding

    /**
     * Scoped to the host activity, so deviceAdded stays visible to other screens after this
     * fragment is popped.
     */
    val commonlyViewModel: CommonlyViewModel by activityViewModels()

    val deviceScanViewModel: GarnoNoDialogViewModel by activityViewModels()

    fun showAddDeviceDialog() {
        // Registered before the dialog is shown, so any result posted under "DidAddNewDevice"
        // reaches this fragment. Index 1 makes the listener inspect the bundle for a device to
        // check.
        setFragmentResultListener("DidAddNewDevice", AddDeviceResultListener(this, 1))
        GarnoNoDialog().show(parentFragmentManager, "GarnoNoDialogFragment")
    }

    override fun initViews() {
        binding.setupEdgeToEdge(requireActivity())

        binding.title.setText(R.string.device_addition)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        // The back button pops this fragment's entry rather than finishing the activity.
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick {
            parentFragmentManager.popBackStack()
        }
        binding.btnRightSide.gone()

        binding.composeView.apply {
            setContent {
                // The tutorial content receives showAddDeviceDialog as its action, so its buttons
                // open the scan dialog.
                AddDeviceTutorialContent(AddDeviceDialogReference(this@AddDeviceTutorialFragment))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("AddDeviceTutorialFragment", "onResume")
    }
}
