/*
 * Supplies a UserRoomRepository from a Retrofit, a SystemDatabase and a SystemDataStore, resolved
 * from their providers and handed to RealTouchApiModule.INSTANCE. The database comes before the
 * data store in every signature here. Any change to the module method's parameter order must be
 * copied into the constructor, into create and into the forwarding call.
 */
package com.wellano.model

import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.repository.UserRoomRepository
import javax.inject.Provider
import retrofit2.Retrofit

class RealTouchApiModule_ProvideUserRoomRepositoryFactory(
    private val retrofitProvider: Provider<Retrofit>,
    private val systemDatabaseProvider: Provider<SystemDatabase>,
    private val systemDataStoreProvider: Provider<SystemDataStore>,
) : Provider<UserRoomRepository> {
    override fun get(): UserRoomRepository = provideUserRoomRepository(
        retrofitProvider.get(),
        systemDatabaseProvider.get(),
        systemDataStoreProvider.get()
    )

    /**
     * create and provideUserRoomRepository are JvmStatic, so Java callers reach them on the class
     * without naming Companion.
     */
    companion object {
        @JvmStatic
        fun create(
            retrofitProvider: Provider<Retrofit>,
            systemDatabaseProvider: Provider<SystemDatabase>,
            systemDataStoreProvider: Provider<SystemDataStore>,
        ) = RealTouchApiModule_ProvideUserRoomRepositoryFactory(
            retrofitProvider, systemDatabaseProvider, systemDataStoreProvider
        )

        @JvmStatic
        fun provideUserRoomRepository(
            retrofit: Retrofit,
            systemDatabase: SystemDatabase,
            systemDataStore: SystemDataStore,
        ): UserRoomRepository = RealTouchApiModule.INSTANCE.provideUserRoomRepository(
            retrofit,
            systemDatabase,
            systemDataStore
        )
    }
}
