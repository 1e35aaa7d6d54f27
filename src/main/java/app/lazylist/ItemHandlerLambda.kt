/*
 * Invite-item handler whose body is empty, so calls change nothing.
 */
package app.lazylist

import app.familygroup.InviteItem

object ItemHandlerLambda : (InviteItem) -> Unit { override fun invoke(item: InviteItem) {} }
