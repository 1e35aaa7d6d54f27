package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The app-wide coroutine scope, on the main thread; work launched here outlives any one screen
 * and is stopped by whoever started it.
 */
object AppScopes {
    private val scope = MainScope()

    fun get(): CoroutineScope = scope
}
