/*
 * Supplies the OperatorRepository, which needs a Retrofit, a SystemDataStore and a SystemDatabase.
 * It pulls each one from its provider and leaves construction to RealTouchApiModule.INSTANCE. The
 * argument order is retrofit, data store, database throughout, as in the auth factory but not the
 * equipment or user-room ones.
 */
package com.wellano.model

import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.OperatorRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideOperatorRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
    private val systemDatabaseProvider: Provider<SystemDatabase>,
) : Provider<OperatorRepository> {
    /**
     * Each call to get asks all three providers again. Whether the same repository comes back
     * depends only on the module and the providers.
     */
    override fun get(): OperatorRepository = provideOperatorRepository(
        retrofitProvider.get(),
        systemDataStoreProvider.get(),
        systemDatabaseProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDataStoreProvider: Provider<SystemDataStore>,
            systemDatabaseProvider: Provider<SystemDatabase>,
        ) = RealTouchApiModule_ProvideOperatorRepositoryFactory(
            retrofitProvider, systemDataStoreProvider, systemDatabaseProvider
        )

        @JvmStatic
        fun provideOperatorRepository(
            retrofit: Retrofit,
            systemDataStore: SystemDataStore,
            systemDatabase: SystemDatabase,
        ): OperatorRepository = RealTouchApiModule.INSTANCE.provideOperatorRepository(
            retrofit,
            systemDataStore,
            systemDatabase
        )
    }
}
