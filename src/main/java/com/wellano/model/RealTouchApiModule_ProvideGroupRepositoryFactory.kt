/*
 * Supplies a GroupRepository by resolving a Retrofit provider and a SystemDataStore provider and
 * forwarding both values to RealTouchApiModule.INSTANCE.provideGroupRepository.
 */
package com.wellano.model

import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.GroupRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideGroupRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
) : Provider<GroupRepository> {
    override fun get(): GroupRepository = provideGroupRepository(
        retrofitProvider.get(),
        systemDataStoreProvider.get()
    )

    companion object {
        // Only stores the two providers. Neither is asked for a value until get runs, so building
        // the factory never touches Retrofit or the data store.
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDataStoreProvider: Provider<SystemDataStore>,
        ) = RealTouchApiModule_ProvideGroupRepositoryFactory(
            retrofitProvider, systemDataStoreProvider
        )

        // Lets callers that already hold both objects skip the providers.
        @JvmStatic
        fun provideGroupRepository(
            retrofit: Retrofit,
            systemDataStore: SystemDataStore,
        ): GroupRepository = RealTouchApiModule.INSTANCE.provideGroupRepository(
            retrofit,
            systemDataStore
        )
    }
}
