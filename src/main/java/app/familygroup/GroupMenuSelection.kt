package app.familygroup

import familygroup.FamilyGroupDropDownItem
import familygroup.FamilyGroupDto

/**
 * A choice in a group's menu: the entry at the chosen index acts on [payload], the group.
 */
class GroupMenuSelection(
    private val owner: List<FamilyGroupDropDownItem>,
    private val payload: FamilyGroupDto
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        owner[p].execution?.invoke(payload)
    }
}
