package velsaren.edit

/**
 * What a queued edit of the day editor does to the stored schedule when it is saved.
 */
enum class ChangeAction {
    INSERT,
    MODIFY,
    DELETE
}
