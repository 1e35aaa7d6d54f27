package familygroup

import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode
import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * Reports a failed group fetch on the screen's result, so the screen shows the error; the list is
 * then built with the default group alone.
 */
class GroupsAndFriendsErrorHandler(private val viewModel: FamilyGroupViewModel) :
    suspend (String?, CommonResponse?, Int?) -> Unit {
    override suspend fun invoke(message: String?, response: CommonResponse?, statusCode: Int?) {
        viewModel.groupsAndFriendsResult.value = NetworkResult.error(
            "FamilyGroupViewModel/getGroupsAndFriends",
            statusCode ?: StatusCode.ERROR_EXCEPTION.code, message ?: "", response
        )
    }
}
