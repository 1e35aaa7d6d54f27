package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * After a group is deleted: the groups and their members are loaded again.
 */
class LoadGroupsSuccessHandler(private val viewModel: FamilyGroupViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        viewModel.loadGroupsAndFriends()
    }
}
