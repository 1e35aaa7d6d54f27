package app.devicecontrol

/** Action that does nothing. */
object NoOpHandler : Function0<Unit> {
    /**
     * Invoking it has no effect, so repeated calls change nothing.
     */
    override fun invoke() {}
}
