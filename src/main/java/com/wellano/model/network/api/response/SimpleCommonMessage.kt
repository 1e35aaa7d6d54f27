/*
 * A message holding an optional tag, with equality and hashing based on the tag alone.
 */
package com.wellano.model.network.api.response

data class SimpleCommonMessage(private val tag: String? = null) : BaseCommonMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleCommonMessage) return false
        if (tag != other.tag) return false
        return true
    }

    /**
     * A null tag hashes to 0, so two untagged messages are equal and share a hash.
     */
    override fun hashCode(): Int = tag?.hashCode() ?: 0

    /**
     * Shows success, msgTitle and msgDesc, which equals ignores, but not the tag that equals
     * compares.
     */
    override fun toString(): String = "SimpleCommonMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc)"

}
