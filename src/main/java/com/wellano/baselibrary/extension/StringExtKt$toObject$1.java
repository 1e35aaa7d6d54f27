package com.wellano.baselibrary.extension;

import com.google.gson.reflect.TypeToken;

// Type token used by the inlined toObject
public final class StringExtKt$toObject$1 extends TypeToken {}
