/*
 * Invite-item callback that ignores both the item and the flag.
 */
package app.lazylist

import app.familygroup.InviteItem

object IgnoreBooleanLambda : (InviteItem, Boolean) -> Unit {
    override fun invoke(item: InviteItem, selected: Boolean) {}
}
