package app.ui.compose2

/**
 * A shared no-argument callback that does nothing; instance avoids further allocations.
 */
class NoOpLambda : Function0<Unit> {

    override fun invoke(): Unit = Unit

    companion object {
        val instance = NoOpLambda()
    }
}
