package app.util

import com.wellano.model.network.api.response.user.UserInfoData
import com.wellano.welnomex.viewmodel.myprofile.UserProfile

/**
 * null data gives a null photo and name. The name falls back from name to email to cellphone
 * only on null, so an empty name is kept.
 */
fun toUserProfile(data: UserInfoData?): UserProfile {
    return UserProfile(
        data?.photo,
        (data?.name ?: data?.email) ?: data?.cellphone
    )
}

/** The same, in the form the profile's save step calls it. */
@JvmName("toUserProfileOf")
fun UserInfoData?.toUserProfile(): UserProfile = toUserProfile(this)
