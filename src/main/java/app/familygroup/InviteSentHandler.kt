package app.familygroup

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.response.IdentityCommonMessage
import pro.wellano.welnomex.R

/**
 * Once the invite is sent: the invite dialog closes and a toast tells so.
 */
class InviteSentHandler(
    private val owner: TextInputDialogFragment,
    private val payload: FamilyGroupFragment
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        p as IdentityCommonMessage?
        owner.dismiss()
        payload.showToast(
            payload.getString(
                R.string.family_group_invite_send_successful
            )
        )
    }
}
