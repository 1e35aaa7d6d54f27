/*
 * Supplies four shared item lambdas as companion singletons, each differing only in mode. Modes 0
 * and 3 cast the first two arguments to a LazyItemScope and an index and then draw a fixed 10dp
 * spacer, using neither value. Modes 1 and 2 cast the first argument to a ScreenScope and hand it,
 * with the second argument, to HeaderContent or SectionContent. No mode reads the third or fourth
 * argument.
 */
package app.lazylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.HeaderContent
import app.screens.ScreenScope
import app.screens.SectionContent

/** Shared item lambdas: modes 0 and 3 draw a 10dp spacer, modes 1 and 2 render scoped content. */
class LazyItemRenderer(private val mode: Int) : (Any?, Any?, Any?, Any?) -> Unit {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> renderItem(p1 as LazyItemScope, p2 as Int)
            1 -> renderOverlay(p1 as ScreenScope, p2)
            2 -> renderOverlay(p1 as ScreenScope, p2)
            else -> renderItem(p1 as LazyItemScope, p2 as Int)
        }
    }

    /**
     * The scope and index are cast and passed in but not used, so every row gets the same spacer.
     */
    private fun renderItem(scope: LazyItemScope, index: Int) {
        Spacer(Modifier.height(10.dp))
    }

    /**
     * Reached only from modes 1 and 2, so the else branch here always means mode 2.
     */
    private fun renderOverlay(scope: ScreenScope, value: Any?) {
        when (mode) {
            1 -> HeaderContent(scope, value)
            else -> SectionContent(scope, value)
        }
    }

    companion object {
        @JvmField val itemRenderer = LazyItemRenderer(0)
        @JvmField val headerRenderer = LazyItemRenderer(1)
        @JvmField val sectionRenderer = LazyItemRenderer(2)
        @JvmField val placeholderRenderer = LazyItemRenderer(3)
    }
}
