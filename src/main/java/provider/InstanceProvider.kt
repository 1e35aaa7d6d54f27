package provider

/**
 * Gives one instance of a dependency of the object graph.
 */
interface InstanceProvider {
    fun get(): Any
}
