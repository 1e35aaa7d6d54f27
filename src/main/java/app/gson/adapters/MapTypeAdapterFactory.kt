/*
 * Gson factory for Map types that works out the key and value types from the requested type and
 * builds a MapTypeAdapter around their adapters and a constructor for the map instance. Non-map
 * types return null. Boolean keys get the dedicated BooleanKeyTypeAdapter rather than Gson's
 * regular lookup, and Properties is always treated as String to String.
 */
package app.gson.adapters

import app.service.connection.ConstructorProvider
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.util.Map
import java.util.Properties

/**
 * Adapts maps. Boolean keys use [BooleanKeyTypeAdapter].
 */
class MapTypeAdapterFactory(
    val constructorConstructor: ConstructorProvider,
) : TypeAdapterFactory {
    val complexMapKeys = false

    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val type = typeToken.type

        val rawType = typeToken.rawType
        // Checks the erased class, so raw maps, HashMap and Map subtypes all pass this test.
        if (!Map::class.java.isAssignableFrom(rawType)) return null
        val types = when (type) {
            // Properties is matched by exact type, so a subclass of it goes through the generic
            // branch below.
            Properties::class.java -> arrayOf(String::class.java, String::class.java)
            else -> {
                val mapType = kotlin.jvm.internal.k_2.M(type, rawType, Map::class.java)
                // A raw Map with no type arguments ends up with Object keys and Object values.
                when (mapType) {
                    is ParameterizedType -> mapType.actualTypeArguments
                    else -> arrayOf(Object::class.java, Object::class.java)
                }
            }
        }

        val keyType = types[0]
        val keyAdapter: TypeAdapter<*> = when {
            // Kotlin's Boolean class stands for both the primitive and the boxed Java type, so
            // both are compared.
            keyType == Boolean::class.javaPrimitiveType || keyType == Boolean::class.javaObjectType -> {
                BooleanKeyTypeAdapter.BOOLEAN_KEY_ADAPTER as TypeAdapter<*>
            }
            else -> {
                gson.getAdapter(TypeToken.get(keyType))
            }
        }

        val valueAdapter = gson.getAdapter(TypeToken.get(types[1]))
        // The constructor is resolved for the full requested token, so the concrete map class can
        // be built.
        val constructor = constructorConstructor.get(typeToken)

        @Suppress("UNCHECKED_CAST")
        return MapTypeAdapter(
            this@MapTypeAdapterFactory,
            gson,
            types[0],
            keyAdapter as TypeAdapter<Any>,
            types[1],
            valueAdapter as TypeAdapter<Any?>,
            constructor
        ) as TypeAdapter<T>
    }
}
