/*
 * Supplies an InviteRepository from a Retrofit and a SystemDataStore. get resolves both from their
 * providers and forwards them to RealTouchApiModule.INSTANCE.
 */
package com.wellano.model

import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.InviteRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideInviteRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
) : Provider<InviteRepository> {
    /**
     * Resolves retrofitProvider before systemDataStoreProvider on every call. If the first
     * provider throws, the second is never asked.
     */
    override fun get(): InviteRepository = provideInviteRepository(
        retrofitProvider.get(),
        systemDataStoreProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDataStoreProvider: Provider<SystemDataStore>,
        ) = RealTouchApiModule_ProvideInviteRepositoryFactory(
            retrofitProvider, systemDataStoreProvider
        )

        // Static entry point that get uses; it adds no checks of its own.
        @JvmStatic
        fun provideInviteRepository(
            retrofit: Retrofit,
            systemDataStore: SystemDataStore,
        ): InviteRepository = RealTouchApiModule.INSTANCE.provideInviteRepository(
            retrofit,
            systemDataStore
        )
    }
}
