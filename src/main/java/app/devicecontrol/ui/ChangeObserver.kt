/*
 * Passes every LiveData change straight to a stored function, and counts any Observer that is also
 * a FunctionAdapter wrapping an equal function as equal, with a matching hash.
 */
package app.devicecontrol.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a Kotlin function.
 */
class ChangeObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * The kind field plays no part in equality.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
