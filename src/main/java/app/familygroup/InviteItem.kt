package app.familygroup

/**
 * The invite under the name the invite list's item lambdas use.
 */
typealias InviteItem = familygroup.InviteItem
