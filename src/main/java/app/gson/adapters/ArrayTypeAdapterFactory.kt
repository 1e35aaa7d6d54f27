/*
 * Gson factory that handles array types only, both array classes and generic array types such as
 * T[], and returns null for anything else so Gson asks its next factory. It takes the element
 * type, looks up that element's adapter from the same Gson instance, and wraps it in an
 * ArrayTypeAdapter.
 */
package app.gson.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/** Adapt an array-typed [Type] — a class or a [GenericArrayType]
 *  `T[]` — where the element continues through the regular
 *  adapter lookup chain. */
class ArrayTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(
        gson: Gson,
        token: TypeToken<T>,
    ): TypeAdapter<T>? {
        val type: Type = token.type
        val generic = type is GenericArrayType

        val isArrayClass = !generic && type is Class<*> && type.isArray
        // Returning null here is how a Gson factory declines a type.
        if (!generic && !isArrayClass) return null

        val componentType: Type =
            when {
                generic -> (type as GenericArrayType).genericComponentType
                else -> (type as Class<*>).componentType
            }
        // Nested arrays come back into this factory through this lookup, one level for each array
        // dimension.
        val instead = gson.getAdapter(TypeToken.get(componentType))
        return ArrayTypeAdapter(gson, instead, kotlin.jvm.internal.k_2.L(componentType)) as TypeAdapter<T>
    }
}
