/*
 * Gson factory whose behaviour is picked by functionSelector, with obj meaning something different
 * for each branch. Selector 0 builds collection adapters and reads obj as a ConstructorProvider.
 * Selector 1 hands out obj as the NumberTypeAdapter for Number. Any other value builds an
 * ObjectTypeAdapter for Object. A mismatched obj fails with ClassCastException only when create
 * reaches the matching branch.
 */
package app.gson.adapters

import app.service.connection.ConstructorProvider
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collection

class SwitchTypeAdapterFactory(val functionSelector: Int, val obj: Any?) : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = when (functionSelector) {
        0 -> {
            val collectionType = type.type
            val rawType = type.rawType
            if (!Collection::class.java.isAssignableFrom(rawType)) {
                null
            } else {
                // Element type falls back to Object when the supertype is not parameterized
                var elementType: Type = Object::class.java
                val supertype = kotlin.jvm.internal.k_2.M(collectionType, rawType, Collection::class.java)
                if (supertype is ParameterizedType) {
                    // For example, a List<String> gives String as the element type.
                    elementType = supertype.actualTypeArguments[0]
                }
                val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType))
                CollectionTypeAdapter(
                    gson,
                    elementType,
                    elementTypeAdapter,
                    (obj as ConstructorProvider).get(type)
                ) as TypeAdapter<T>
            }
        }
        1 -> when (type.rawType) {
            // Equality on rawType means only Number itself matches here, not Integer or any other
            // subclass.
            Number::class.java -> (obj as NumberTypeAdapter) as TypeAdapter<T>
            else -> null
        }
        else -> when (type.rawType) {
            Object::class.java -> ObjectTypeAdapter(gson, obj as r9.g0_2) as TypeAdapter<T>
            else -> null
        }
    }
}
