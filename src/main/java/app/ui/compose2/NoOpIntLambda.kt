package app.ui.compose2

/**
 * A shared Int callback that ignores its argument; use instance instead of new objects.
 */
class NoOpIntLambda : Function1<Int, Unit> {

    companion object {
        val instance = NoOpIntLambda()
    }

    override fun invoke(p0: Int): Unit = Unit
}
