package app.devicecontrol

/** Accepts an int value and ignores it. */
object NoOpIntHandler : Function1<Int, Unit> {
    /**
     * Calling this has no effect, whatever int is passed.
     */
    override fun invoke(it: Int) {}
}
