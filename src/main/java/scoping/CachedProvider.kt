package scoping

import provider.InstanceProvider

/**
 * Builds its delegate's instance on the first get() and gives the same one afterwards, so each
 * provider field of AppComponent holds a single instance.
 */
class CachedProvider private constructor(private val delegate: InstanceProvider) : InstanceProvider {

    @Volatile
    private var instance: Any? = null

    override fun get(): Any {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: delegate.get().also { instance = it }
        }
    }

    companion object {
        fun of(provider: InstanceProvider): InstanceProvider =
            provider as? CachedProvider ?: CachedProvider(provider)
    }
}
