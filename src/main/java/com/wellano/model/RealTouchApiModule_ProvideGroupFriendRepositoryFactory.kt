/*
 * Supplies a GroupFriendRepository that RealTouchApiModule.INSTANCE builds from a Retrofit and a
 * SystemDataStore, with no database involved. get resolves both providers on every call and
 * forwards the results. create only wraps the providers and does not resolve them.
 */
package com.wellano.model

import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.GroupFriendRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideGroupFriendRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
) : Provider<GroupFriendRepository> {
    /**
     * Nothing is cached here, so every call reaches the module again.
     */
    override fun get(): GroupFriendRepository = provideGroupFriendRepository(
        retrofitProvider.get(),
        systemDataStoreProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDataStoreProvider: Provider<SystemDataStore>,
        ) = RealTouchApiModule_ProvideGroupFriendRepositoryFactory(
            retrofitProvider, systemDataStoreProvider
        )

        @JvmStatic
        fun provideGroupFriendRepository(
            retrofit: Retrofit,
            systemDataStore: SystemDataStore,
        ): GroupFriendRepository = RealTouchApiModule.INSTANCE.provideGroupFriendRepository(
            retrofit,
            systemDataStore
        )
    }
}
