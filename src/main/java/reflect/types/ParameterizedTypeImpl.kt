/*
 * Describes a generic type application such as Map<String, Integer>. The constructor checks and
 * canonicalizes the owner, the raw type and each argument once. Accessors, equality, hash and text
 * then all work from those stored values.
 */
package reflect.types

import java.io.Serializable
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects
import kotlin.jvm.internal.ComposeUtils

class ParameterizedTypeImpl(ownerType: Type?, rawType: Type, vararg typeArguments: Type) :
    ParameterizedType, Serializable {
    @JvmField
    val ownerType: Type?
    @JvmField
    val rawType: Type
    val typeArguments: Array<Type>

    init {
        // A non-static inner class cannot be described without its enclosing type.
        if (ownerType == null && rawType is Class<*> && !Modifier.isStatic(rawType.modifiers) && rawType.declaringClass != null) {
            throw IllegalArgumentException("Must specify owner type for " + rawType)
        }
        // The owner stays null when none is given, and only a non-null owner is canonicalized.
        this.ownerType = ownerType?.let { ComposeUtils.canonicalizeType(it) }
        this.rawType = ComposeUtils.canonicalizeType(rawType)
        // The spread into arrayOf copies the vararg array, so later changes by the caller do not
        // reach this object. The loop then replaces each slot in place.
        this.typeArguments = arrayOf(*typeArguments)
        val length = this.typeArguments.size
        for (i in 0 until length) {
            // A null argument throws NullPointerException before checkNotPrimitive and
            // canonicalization run on it.
            Objects.requireNonNull(this.typeArguments[i])
            ComposeUtils.checkNotPrimitive(this.typeArguments[i])
            this.typeArguments[i] = ComposeUtils.canonicalizeType(this.typeArguments[i])
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ParameterizedType && ComposeUtils.typesEqual(this, other)
    }

    override fun getActualTypeArguments(): Array<Type> {
        // Returns a clone, so callers cannot alter the stored arguments.
        return typeArguments.clone()
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun hashCode(): Int {
        // A missing owner contributes 0 and so leaves the xor of the argument and raw-type hashes
        // unchanged.
        return (typeArguments.contentHashCode() xor rawType.hashCode()) xor (ownerType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val arguments = typeArguments
        val length = arguments.size
        val raw = rawType
        if (length == 0) {
            return ComposeUtils.typeToString(raw)
        }
        // Pre-sizes for about 30 characters per name, e.g. 120 for three arguments. The owner type
        // is never printed.
        val builder = StringBuilder((length + 1) * 30)
        builder.append(ComposeUtils.typeToString(raw))
        builder.append("<").append(ComposeUtils.typeToString(arguments[0]))
        for (i in 1 until length) {
            builder.append(", ").append(ComposeUtils.typeToString(arguments[i]))
        }
        return builder.append(">").toString()
    }
}
