package host

/**
 * The home fragment container under the name the dialog handlers use.
 */
typealias FragmentHost = container.FragmentContainer
