package navigation

import androidx.fragment.app.FragmentManager
import container.FragmentContainer

/**
 * The lamp screen's "add operator" entry: opens the operator editor in [container] for a new
 * operator when [operatorId] is null. Nothing opens outside a container.
 */
fun showMyProfile(fragmentManager: FragmentManager, container: FragmentContainer?, tag: String?, operatorId: Int?) {
    container?.let { FragmentNavigator.openEditOperator(fragmentManager, it, tag, operatorId) }
}
