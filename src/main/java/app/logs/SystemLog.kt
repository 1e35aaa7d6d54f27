package app.logs

/**
 * One row of the log database's `logs` table, as [LogInsertion] and [LogDeletion] bind it; an id of
 * 0 lets SQLite pick the key.
 */
data class SystemLog(
    val id: Int = 0,
    val datetime: String? = null,
    val className: String? = null,
    val line: Int? = null,
    val title: String? = null,
    val description: String? = null,
)
