package app.familygroup

import familygroup.InviteItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Action: collects the invitations flow and pushes each emitted list into the adapter.
 *
 * @property flow the state flow of pending invitations
 * @property adapter the adapter receiving the invitation list
 */
class InvitationsCollector(private val flow: StateFlow<List<InviteItem>>, private val adapter: InvitationAdapter) {
    /**
     * Subscribes to the flow and forwards every emission to the adapter.
     */
    suspend fun collectInvitations() {
        // Collecting a StateFlow never completes, so this suspends until the calling coroutine is
        // cancelled. The current list arrives first.
        flow.collect {
            adapter.submit(it)
        }
    }

}
