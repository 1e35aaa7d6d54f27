package handlers

/**
 * The success callbacks SessionFragment's observers use when the caller gives none: they ignore
 * the result. WITH_LOADING belongs to observeWithLoading, COMMON to observeCommon.
 */
class SuccessCallbacks private constructor() : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }

    companion object {
        @JvmField
        val WITH_LOADING = SuccessCallbacks()

        @JvmField
        val COMMON = SuccessCallbacks()
    }
}
