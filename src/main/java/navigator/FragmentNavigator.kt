package navigator

/**
 * The home container's navigator under the name the profile menu uses.
 */
typealias FragmentNavigator = navigation.FragmentNavigator
