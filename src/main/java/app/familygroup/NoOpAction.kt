package app.familygroup

/**
 * Action that does nothing.
 */
val NoOpAction: () -> Unit = { }
