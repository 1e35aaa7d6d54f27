/*
 * Supplies an AuthRepository on demand by taking a Retrofit, a SystemDataStore and a
 * SystemDatabase from their providers and handing them to RealTouchApiModule.INSTANCE. Callers can
 * build the class with create and then call get. Callers that already hold the three objects can
 * call provideAuthRepository directly instead.
 */
package com.wellano.model

import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.AuthRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideAuthRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
    private val systemDatabaseProvider: Provider<SystemDatabase>,
) : Provider<AuthRepository> {
    /**
     * Each call asks every provider again, in the order retrofit, data store, database. This class
     * keeps no instance between calls.
     */
    override fun get(): AuthRepository = provideAuthRepository(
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
        ) = RealTouchApiModule_ProvideAuthRepositoryFactory(
            retrofitProvider, systemDataStoreProvider, systemDatabaseProvider
        )

        @JvmStatic
        fun provideAuthRepository(
            retrofit: Retrofit,
            systemDataStore: SystemDataStore,
            systemDatabase: SystemDatabase,
        ): AuthRepository = RealTouchApiModule.INSTANCE.provideAuthRepository(
            retrofit,
            systemDataStore,
            systemDatabase
        )
    }
}
