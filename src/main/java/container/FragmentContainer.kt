package container

/**
 * Where a pushed screen is shown: the id of the view that holds the home fragments.
 */
data class FragmentContainer(val containerId: Int)
