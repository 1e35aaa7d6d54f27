package app.familygroup

/**
 * Callback that does nothing.
 */
val NoOpLambda = { }
