package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import container.FragmentContainer

/**
 * The home fragment container under the name the profile menu uses.
 */
typealias FragmentContainerArgs = FragmentContainer

/**
 * Moves between the screens of the home container. A pushed screen takes the place of the current
 * one and goes on the back stack under the tag of the tab it was opened from, so popping brings
 * the tab's own fragment back.
 */
object FragmentNavigator {

    fun push(fragmentManager: FragmentManager, fragment: Fragment, container: FragmentContainer, tag: String?) {
        fragmentManager.commit {
            setReorderingAllowed(true)
            replace(container.containerId, fragment)
            addToBackStack(tag)
        }
    }

    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, container: FragmentContainer, tag: String?) =
        push(fragmentManager, fragment, container, tag)

    fun navigate(fragmentManager: FragmentManager, fragment: Fragment, container: FragmentContainer, tag: String?) =
        push(fragmentManager, fragment, container, tag)

    /**
     * Opens the operator editor for [operatorId], or for a new operator when it is null.
     */
    fun openEditOperator(fragmentManager: FragmentManager, container: FragmentContainer, tag: String?, operatorId: Int?) {
        push(fragmentManager, operators.EditOperatorFragment().apply {
            arguments = android.os.Bundle().apply { operatorId?.let { putInt("BundleOperatorIdKey", it) } }
        }, container, tag)
    }

    fun popBack(fragmentManager: FragmentManager) {
        fragmentManager.popBackStack()
    }
}

/**
 * Pops every pushed screen, back to the tab's own fragment.
 */
fun popToRoot(fragmentManager: FragmentManager) {
    if (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

fun backToHome(fragmentManager: FragmentManager) = popToRoot(fragmentManager)

fun navigateBack(fragmentManager: FragmentManager) = FragmentNavigator.popBack(fragmentManager)

fun backToAFragment(fragmentManager: FragmentManager, fragment: Fragment, container: FragmentContainer, tag: String?) =
    FragmentNavigator.push(fragmentManager, fragment, container, tag)

/**
 * The container [fragment] is shown in, or null when it is not in one (a dialog).
 */
fun getNavigationHost(fragment: Fragment): FragmentContainer? =
    fragment.id.takeIf { it != 0 }?.let { FragmentContainer(it) }
