package com.wellano.welnomex.viewmodel.myprofile

/**
 * What the Profile tab shows of the user: the photo's address and the name to show.
 */
data class UserProfile(val photo: String?, val name: String?)
