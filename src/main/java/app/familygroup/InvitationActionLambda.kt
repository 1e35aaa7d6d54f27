package app.familygroup

import familygroup.InviteItem

/**
 * Action: dispatches a tapped Agree / Disagree button for one invitation,
 * delegating to the adapter's click callbacks.
 *
 * @property adapter the adapter whose click callbacks are invoked
 * @property invitation the invitation being answered
 */
class InvitationActionLambda(private  val adapter: InvitationAdapter, private val invitation: InviteItem, private val kind: Int) : () -> Unit {
    /**
     * Forwards the tap to the matching adapter callback.
     */
    override fun invoke() {
        // The callbacks are read when the button is tapped, not when the row is bound, so
        // reassigning onAgreeClick later still takes effect. Only kind 0 agrees.
        when (kind) {
            0 -> {
                adapter.onAgreeClick(invitation)
            }
            else -> {
                adapter.onDisagreeClick(invitation)

            }
        }
    }
}
