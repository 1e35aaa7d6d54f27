/*
 * Describes an array whose elements have a generic type, storing the component after
 * canonicalizeType and deriving equality, hash and text from it.
 */
package reflect.types

import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.jvm.internal.ComposeUtils

class GenericArrayTypeImpl(type: Type) : GenericArrayType, Serializable {
    val componentType: Type = ComposeUtils.canonicalizeType(type)

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun equals(other: Any?): Boolean {
        // Equality goes through typesEqual, so any GenericArrayType implementation can be
        // compared, not only this class.
        return other is GenericArrayType && ComposeUtils.typesEqual(this, other)
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return ComposeUtils.typeToString(componentType) + "[]"
    }
}
