/*
 * Gives every subclass a reflective toString that lists each field declared on the runtime class
 * as name and value, joined by commas; inherited fields are not included.
 */
package com.wellano.model.network.api.dto;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class _BaseDTO {
    @Override
    public String toString() {
        try {
            Field[] declaredFields = getClass().getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
            ArrayList arrayList = new ArrayList(declaredFields.length);
            for (Field field : declaredFields) {
                field.setAccessible(true);
                // For a subclass with id 5 and name "a" this yields "id: 5, name: a"; null values
                // print as null, and order follows getDeclaredFields.
                arrayList.add(field.getName() + ": " + field.get(this));
            }
            return String.join(", ", arrayList);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only lets the method compile
            // without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IllegalAccessException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
