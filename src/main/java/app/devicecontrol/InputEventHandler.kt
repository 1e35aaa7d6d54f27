package app.devicecontrol

/** Ignores the given value and always returns [InputEventResult]. */
object InputEventHandler : Function1<x0.c_2, Any> {
    /**
     * The argument is never read; every call returns the same InputEventResult value.
     */
    override fun invoke(it: x0.c_2): Any = InputEventResult
}
