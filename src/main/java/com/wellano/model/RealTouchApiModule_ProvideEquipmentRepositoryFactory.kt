/*
 * Supplies an EquipmentRepository by taking a Retrofit, a SystemDatabase and a SystemDataStore
 * from their providers and passing them to RealTouchApiModule.INSTANCE. Unlike the auth factory,
 * the database comes before the data store here. That order holds in the constructor, in create
 * and in provideEquipmentRepository.
 */
package com.wellano.model

import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.EquipmentRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideEquipmentRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDatabaseProvider: Provider<SystemDatabase>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
) : Provider<EquipmentRepository> {
    override fun get(): EquipmentRepository = provideEquipmentRepository(
        retrofitProvider.get(),
        systemDatabaseProvider.get(),
        systemDataStoreProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDatabaseProvider: Provider<SystemDatabase>,
            systemDataStoreProvider: Provider<SystemDataStore>,
        ) = RealTouchApiModule_ProvideEquipmentRepositoryFactory(
            retrofitProvider, systemDatabaseProvider, systemDataStoreProvider
        )

        // JvmStatic lets Java code call this on the class itself. The arguments are forwarded by
        // position, so their order must match the module method's parameters.
        @JvmStatic
        fun provideEquipmentRepository(
            retrofit: Retrofit,
            systemDatabase: SystemDatabase,
            systemDataStore: SystemDataStore,
        ): EquipmentRepository = RealTouchApiModule.INSTANCE.provideEquipmentRepository(
            retrofit,
            systemDatabase,
            systemDataStore
        )
    }
}
