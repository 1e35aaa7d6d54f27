package app.familygroup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.view._BaseRecyclerViewAdapter
import familygroup.InviteItem
import pro.wellano.welnomex.R
import pro.wellano.welnomex.databinding.AdapterFamilyGroupInvitationsBinding
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Adapter invitation adapter.
 *
 * @constructor Creates a new invitation adapter.
 *
 * @param context the context used to inflate views
 */
class InvitationAdapter(context: Context ) : _BaseRecyclerViewAdapter<InviteItem, RecyclerView.ViewHolder>(context) {

    /**
     * Callback invoked when the user agrees to an invitation.
     */
    var onAgreeClick: (invitation: InviteItem) -> Unit = { }

    /**
     * Callback invoked when the user disagrees with an invitation.
     */
    var onDisagreeClick: (invitation: InviteItem) -> Unit = { }

    /**
     * Binds the invitation's inviter/group names into the title, and routes the agree
     * and disagree button clicks to the matching click callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // onCreateViewHolder only creates InvitationViewHolder, so this cast holds for every row.
        val holder = holder as InvitationViewHolder
        val invitation = dataList[position]
        // The first non-null of inviter name, email and cellphone is used.
        val name = invitation.inviterName ?: invitation.inviterEmail ?: invitation.inviterCellphone
        // A non-null groupName makes this a group invite, built as the name plus the join text
        // formatted with the group. Otherwise it is a friend invite.
        holder.titleText.text = (invitation.groupName?.let {
            mContext.getString(R.string.family_group_invite_you_join_group).format(
                it
            )
        }?.let {
            "$name $it"
        } ?: "$name ${mContext.getString(R.string.family_group_invite_you_to_be_friend)}")

        // Rows are recycled, so both listeners are set again on every bind to capture this
        // position's invitation.
        holder.agreeButton.setOnClickListenerAvoidQuickCLick { InvitationActionLambda(this@InvitationAdapter, invitation, 0)() }
        holder.disagreeButton.setOnClickListenerAvoidQuickCLick { InvitationActionLambda(this@InvitationAdapter, invitation, 1)() }
        // Each bind builds a new ripple drawable for both buttons.
        holder.agreeButton.tintButton(R.color.bg_green)
        holder.disagreeButton.tintButton(R.color.bg_red)
    }

    /**
     * Shows [invitations] in place of the listed ones.
     */
    fun submit(invitations: List<InviteItem>) = setData(invitations)

    /**
     * Inflates the invitation row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterFamilyGroupInvitationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvitationViewHolder(binding)
    }

    /**
     * Colours a button's background from the given [colorId], with a slightly darker
     * ripple for pressed feedback.
     */
    fun AppCompatButton.tintButton(@ColorRes colorId: Int) {
        val color = Color.valueOf(ContextCompat.getColor(mContext, colorId))
        // Channels are 0 to 1 floats. Each drops by 0.02 and is clamped, so red 0.50 becomes 0.48,
        // about 5 out of 255, while alpha stays unchanged.
        val pressedColor =
            (ComposeColor(
                (color.red() - 0.02f).coerceIn( 0f, 1f),
                (color.green() - 0.02f).coerceIn( 0f, 1f),
                (color.blue() - 0.02f).coerceIn( 0f, 1f),
                color.alpha()// 透明度
            ).toArgb())
        // With a null mask, the ripple is clipped to the plain colour layer, so the button keeps
        // its base colour between presses.
        background = RippleDrawable(
            ColorStateList.valueOf(pressedColor),
            ColorDrawable( ColorStateList.valueOf(ContextCompat.getColor(mContext, colorId)).defaultColor), null
        )
    }
}
