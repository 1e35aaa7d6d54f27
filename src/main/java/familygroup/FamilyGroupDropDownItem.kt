package familygroup

/**
 * An entry of a group's menu: its [title] (a string resource) and what it does with the group.
 */
data class FamilyGroupDropDownItem(
    val title: Int,
    val execution: ((FamilyGroupDto) -> Unit)?
)
