package gd

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps the id of the view that holds the home fragments; 0 until an id is set.
 */
class FragmentContainerDelegate : ReadWriteProperty<Any, Int> {
    private var id = 0

    override fun getValue(thisRef: Any, property: KProperty<*>): Int = id

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        id = value
    }
}
