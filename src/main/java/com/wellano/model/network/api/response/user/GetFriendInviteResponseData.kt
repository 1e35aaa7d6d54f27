package com.wellano.model.network.api.response.user

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Get friend invite response data
 *
 * @property id Int? 好友关系ID
 * @property uid Int? 用户ID
 * @property inviterId Int? 邀请人用户ID
 * @property inviterName String? 邀请人昵称
 * @property inviterEmail String? 邀请人电子邮箱，可能为空
 * @property inviterCellphone String? 邀请人手机号码，可能为空
 * @property groupName String? 分组名称
 * @property updateTime String? 更新时间
 *
 * @constructor Create empty Get friend invite response data
 */
data class GetFriendInviteResponseData(
    @FieldAlias("id") val id: Int? = null,   // 好友关系ID
    @FieldAlias("inviterId") val inviterId: Int? = null, // 邀请人用户ID
    @FieldAlias("uid") val uid: Int? = null, // 用户ID
    @FieldAlias("updateTime") val updateTime: String? = null, // 更新时间
    @FieldAlias("inviterName") val inviterName: String? = null, // 邀请人昵称
    @FieldAlias("inviterEmail") val inviterEmail: String? = null, // 邀请人电子邮箱，可能为空
    @FieldAlias("inviterCellphone") val inviterCellphone: String? = null, // 邀请人手机号码，可能为空
    @FieldAlias("groupName") val groupName: String? = null, // 分组名称
)
