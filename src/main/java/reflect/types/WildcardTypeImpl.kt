/*
 * Describes a wildcard such as ?, ? extends Number or ? super Integer. It holds exactly one upper
 * bound and at most one lower bound, both checked and canonicalized in the constructor. Accessors,
 * hash and text are derived from them.
 */
package reflect.types

import java.io.Serializable
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Objects
import kotlin.jvm.internal.ComposeUtils

class WildcardTypeImpl(upperBounds: Array<Type>, lowerBounds: Array<Type>) : WildcardType, Serializable {
    val lowerBound: Type?
    val upperBound: Type

    init {
        val length = lowerBounds.size
        // Any other shape of bounds throws IllegalArgumentException from require before any bound
        // is read.
        require(length <= 1)
        require(upperBounds.size == 1)
        if (lowerBounds.size == 1) {
            Objects.requireNonNull(lowerBounds[0])
            ComposeUtils.checkNotPrimitive(lowerBounds[0])
            // With a lower bound, the upper bound must be Object, which is how ? super T is
            // expressed.
            require(upperBounds[0] == Any::class.java)
            lowerBound = ComposeUtils.canonicalizeType(lowerBounds[0])
            upperBound = Any::class.java
        } else {
            Objects.requireNonNull(upperBounds[0])
            ComposeUtils.checkNotPrimitive(upperBounds[0])
            lowerBound = null
            upperBound = ComposeUtils.canonicalizeType(upperBounds[0])
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is WildcardType && ComposeUtils.typesEqual(this, other)
    }

    override fun getLowerBounds(): Array<Type> {
        val lower = lowerBound
        return if (lower != null) arrayOf(lower) else ComposeUtils.EMPTY_TYPES
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf(upperBound)
    }

    override fun hashCode(): Int {
        val lower = lowerBound
        // Without a lower bound, the left side is 1. For example, ? extends X hashes to 1 xor
        // (X.hashCode() + 31).
        return (if (lower != null) lower.hashCode() + 31 else 1) xor (upperBound.hashCode() + 31)
    }

    override fun toString(): String {
        val lower = lowerBound
        if (lower != null) {
            return "? super " + ComposeUtils.typeToString(lower)
        }
        // Object as the only bound prints as the bare ?.
        return if (upperBound == Any::class.java) {
            "?"
        } else "? extends " + ComposeUtils.typeToString(upperBound)
    }
}
