package app.session

import com.wellano.welnomex.view.home.HomeActivity
import navigation.popToRoot

/**
 * Index 0 signs out of [SessionFragment]; any other index handles a repeated tab selection in [HomeActivity].
 */
class SessionActionRef(
    private val index: Int,
    private val receiver: Any
) : () -> Unit {

    override fun invoke() {
        // The receiver is cast by index, so a mismatched pair throws ClassCastException.
        when (index) {
            0 -> {
                (receiver as SessionFragment).signOutAndBackToLogin()
            }
            else -> {
                // Body of HomeActivity.didSelectSameTabBarItem
                popToRoot((receiver as HomeActivity).supportFragmentManager)
            }
        }
    }
}
