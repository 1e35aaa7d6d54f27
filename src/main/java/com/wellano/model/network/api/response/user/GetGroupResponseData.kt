package com.wellano.model.network.api.response.user

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * 获取用户分组应答
 *
 * @property id Int? 分组ID
 * @property name String? 分组名称
 * @property updateTime String? 更新时间
 * @constructor Get group response data
 */
data class GetGroupResponseData(
    @FieldAlias("id") val id: Int? = null,  // 分组ID
    @FieldAlias("name") val name: String? = null,  // 分组名称
    @FieldAlias("updateTime") val updateTime: String? = null,  // 更新时间
)
