package bc

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of the home bottom bar: its icon when not selected and when selected, its title, the
 * factory that makes the tab's fragment, and the tag that fragment is kept under.
 */
data class TabBarItem(
    @DrawableRes val iconNormal: Int,
    @DrawableRes val iconSelected: Int,
    @StringRes val title: Int,
    val fragmentFactory: () -> Any?,
    val fragmentTag: String
)
