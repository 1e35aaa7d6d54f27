package com.wellano.model.network.api.response.user

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Get friend response data
 *
 * @property id Int? 用户关系ID
 * @property uid Int? 用户ID
 * @property inviterId Int? 邀请人用户ID
 * @property userId Int? 被邀请人用户ID
 * @property groupId Int? 分组ID
 * @property name String? 昵称
 * @property cellphone String? 手机号码，可能为空
 * @property email String? 电子邮箱，可能为空
 * @property updateTime String? 更新时间
 *
 * @constructor Create empty Get friend response data
 */
data class GetFriendResponseData(
    @FieldAlias("id") val id: Int? = null,   // 用户关系ID
    @FieldAlias("uid") val uid: Int? = null, // 用户ID
    @FieldAlias("inviterId") val inviterId: Int? = null, // 邀请人用户ID
    @FieldAlias("userId") val userId: Int? = null, // 受邀人用户ID
    @FieldAlias("groupId") val groupId: Int? = null, // 分组ID
    @FieldAlias("name") val name: String? = null, // 昵称
    @FieldAlias("cellphone") val cellphone: String? = null, // 手机号码，可能为空
    @FieldAlias("email") val email: String? = null, // 电子邮箱，可能为空
    @FieldAlias("updateTime") val updateTime: String? = null, // 更新时间
)
