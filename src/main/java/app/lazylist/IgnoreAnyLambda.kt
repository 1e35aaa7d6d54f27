/*
 * Invite-entry callback that ignores the entry it is given.
 */
package app.lazylist

import app.familygroup.InviteEntry

object IgnoreAnyLambda : (InviteEntry) -> Unit {
    override fun invoke(entry: InviteEntry) {}
}
