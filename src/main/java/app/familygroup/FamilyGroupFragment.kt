package app.familygroup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.session.SessionFragment
import binding.FragmentBinding
import callbacks.InviteSureCallback
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.baselibrary.view.dialogfragment.ListViewDialogFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import dialogs.JobDismissListener
import familygroup.FamilyGroupDto
import familygroup.InviteItem
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R
import scope.AppScopes
import ui.setupEdgeToEdge

/**
 * Family group screen.
 */
class FamilyGroupFragment: SessionFragment() {

    /**
     * View model shared with the hosting activity.
     */
    val viewModel: FamilyGroupViewModel by activityViewModels()

    /**
     * View binding of the screen.
     */
    lateinit var  binding: FragmentBinding

    /**
     * Sets up the title bar, binds click listeners on views and sets the compose content.
     */
    override fun bindListeners() {
        binding.setupEdgeToEdge(requireActivity())
        binding.titleText.setText(R.string.family_group_title)
        binding.btnLeftSide.visible()
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        // The two title buttons differ only in the number passed to CreateGroupSuccessHandler.
        binding.btnLeftSide.setOnClickListenerAvoidQuickCLick { CreateGroupSuccessHandler(this@FamilyGroupFragment, 0)() }
        binding.btnRightSide.visible()
        binding.btnRightSide.setImageResource(R.mipmap.nav_add)
        binding.btnRightSide.setOnClickListenerAvoidQuickCLick { CreateGroupSuccessHandler(this@FamilyGroupFragment, 1)() }
        binding.addGroup.setContent { AddGroupInputDialog(this) }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater the layout inflater used to create the view
     * @param container the parent view, may be null
     * @param savedInstanceState the previously saved state, may be null
     * @return the root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only here. Anything that reads it, including bindListeners, must run
        // after onCreateView, or the lateinit access throws.
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Refreshes groups and friends whenever the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        Log.d("FamilyGroupFragment", "onResume")
        // This runs on every resume, including returning from another screen, so groups and
        // friends are reloaded with clearFirst = true each time.
        commonResultCollect(viewModel.refreshGroupsAndFriends(isClear = true))
    }

    /**
     * Shows the invite dialog for a specific [group]; the dialog follows the view model's
     * groups while it is open.
     *
     * @param group the family group the user wants to invite others into
     */
    fun showInviteDialog(group: FamilyGroupDto){
        // This is a read-only view of the view model's groups, so the dialog sees later updates
        // but cannot change them.
        val groups = viewModel.groups.asStateFlow()
        val sureCallback = InviteSureCallback(9, this)
        val dialog = TextInputDialogFragment.newInstance(
            getString(R.string.family_group_invite_friend), null, getString(R.string.invite),
            getString(R.string.cancel)
        ).addControl(InviteDialogControl(this, 2))
            .addControl(GroupSpinnerControl(this, group))
            .addControl(InviteDialogControl(this, 3))
        val context = requireContext()
        // inputDialog is what gets shown and dismissed, so the job and the listeners below attach
        // to it rather than to the builder.
        val inputDialog = dialog.addEditText(context, InviteEditTextSetup(this, 3))
            .setOnSureListener(InviteAccountValidator(this, sureCallback))
        // The collector runs in AppScopes, not in this fragment's lifecycle. Only the dismiss
        // listener below cancels it, so it keeps running as long as the dialog is open.
        val job = AppScopes.get().launch {
            InviteDialogFriendsCollector(groups, this@FamilyGroupFragment, inputDialog).collect()
        }
        // Stop following the groups once the dialog is gone.
        inputDialog.setOnDismiss(JobDismissListener(job, 1))
        inputDialog.show(parentFragmentManager,"TextInputDialogFragment")
    }

    /**
     * Lists the invites waiting for the user's answer; agreeing to one joins its group. The list
     * follows the view model's invites while it is open.
     *
     * @param title the list's title, or null for the default one
     */
    fun joinGroup(title: String?) {
        val adapter = InvitationAdapter(requireContext())
        val job = AppScopes.get().launch {
            InvitationsCollector(viewModel.friends, adapter).collectInvitations()
        }
        val listDialog = ListViewDialogFragment.newInstance<InviteItem, RecyclerView.ViewHolder>(
            ListViewDialogFragment.ViewStyle(title = title ?: getString(R.string.family_group_join_group)),
            adapter, JobDismissListener(job, 0)
        )
        adapter.onAgreeClick = InviteResponseLambda(this, listDialog, 0)
        adapter.onDisagreeClick = InviteResponseLambda(this, listDialog, 1)
        listDialog.show(parentFragmentManager, ListViewDialogFragment.TAG)
    }

    /**
     * Follows [data] with the common observer: the loading state, then the result or its error.
     */
    private fun <T> commonResultCollect(data: LiveData<NetworkResult<T>>) = observeCommon(data)

}
