/*
 * Invite-item callback that does nothing with the item passed.
 */
package app.lazylist

import app.familygroup.InviteItem

object ItemCallbackLambda : (InviteItem) -> Unit { override fun invoke(item: InviteItem) {} }
