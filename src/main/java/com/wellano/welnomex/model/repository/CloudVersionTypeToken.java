package com.wellano.welnomex.model.repository;

import com.google.gson.reflect.TypeToken;

// 供 Gson 反序列化获取目标类型
public final class CloudVersionTypeToken extends TypeToken<Object> {
}
