package vb

/**
 * An operator of the Commonly list: its server id and the name shown for it.
 */
data class CommonlyOperatorDto(
    val id: Int?,
    val label: String?,
)
