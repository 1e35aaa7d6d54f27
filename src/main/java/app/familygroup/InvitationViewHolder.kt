package app.familygroup

import androidx.recyclerview.widget.RecyclerView
import pro.wellano.welnomex.databinding.AdapterFamilyGroupInvitationsBinding

/**
 * A row of the invitation list: what the invite is, and the agree and disagree buttons.
 */
class InvitationViewHolder(binding: AdapterFamilyGroupInvitationsBinding) : RecyclerView.ViewHolder(binding.root) {
    val titleText = binding.titleText
    val agreeButton = binding.agreeButton
    val disagreeButton = binding.disagreeButton
}
