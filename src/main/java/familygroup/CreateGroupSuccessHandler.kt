package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * After a group is created: the groups and their members are loaded again, so the new group shows.
 */
class CreateGroupSuccessHandler(private val viewModel: FamilyGroupViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        viewModel.loadGroupsAndFriends()
    }
}
