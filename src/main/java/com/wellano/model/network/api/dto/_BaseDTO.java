package com.wellano.model.network.api.dto;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rc.o_2;

import auth.d_2;

public class _BaseDTO {
    @Override
    public String toString() {
        try {
            Field[] declaredFields = getClass().getDeclaredFields();
            d_2.k("getDeclaredFields(...)", declaredFields);
            ArrayList arrayList = new ArrayList(declaredFields.length);
            for (Field field : declaredFields) {
                field.setAccessible(true);
                arrayList.add(field.getName() + ": " + field.get(this));
            }
            return o_2.Q0(arrayList, ", ", null, null, null, 62);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IllegalAccessException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
