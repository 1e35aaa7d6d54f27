/*
 * Builds the app's repositories and shared services by hand from an application context holder.
 * Six provider fields each wrap a ServiceProvider, chosen by an integer id, in CachedProvider.of.
 * The four static builders in the companion make a new repository on every call, from a new
 * Retrofit plus the database and data store read through those fields. The fields are set during
 * construction, so no builder or ServiceProvider id that reads them should run before the
 * component is fully built.
 */
package app.di

import com.wellano.model.RealTouchApiModule_ProvideAuthRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideEquipmentRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideOperatorRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideUserRoomRepositoryFactory
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.network.NetworkModule_ProvideHTTPLoggingInterceptorFactory
import com.wellano.model.network.NetworkModule_ProvideOkHttpClientFactory
import com.wellano.model.network.NetworkModule_ProvideRetrofitFactory
import com.wellano.model.repository.AuthRepository
import com.wellano.model.repository.EquipmentRepository
import com.wellano.model.repository.OperatorRepository
import com.wellano.model.repository.UserRoomRepository
import holder.ComponentHolder
import retrofit2.Retrofit
import marker.ComponentMarker
import module.ApplicationContextHolder
import provider.InstanceProvider
import scoping.CachedProvider

class AppComponent(val appModule: ApplicationContextHolder) : AppEntryPoint, ComponentMarker, ComponentHolder {

    val self = this

    companion object {
        @JvmStatic
        fun provideOperatorRepository(component: AppComponent): OperatorRepository {
            // The operator and auth builders pass the data store before the database, while the
            // equipment and user-room builders pass them the other way round, so keep each
            // argument order matched to its own factory when editing.
            return RealTouchApiModule_ProvideOperatorRepositoryFactory.provideOperatorRepository(
                component.createRetrofit(),
                component.systemDataStoreProvider.get() as SystemDataStore,
                component.systemDatabaseProvider.get() as SystemDatabase
            )
        }

        @JvmStatic
        fun provideEquipmentRepository(component: AppComponent): EquipmentRepository {
            return RealTouchApiModule_ProvideEquipmentRepositoryFactory.provideEquipmentRepository(
                component.createRetrofit(),
                component.systemDatabaseProvider.get() as SystemDatabase,
                component.systemDataStoreProvider.get() as SystemDataStore
            )
        }

        @JvmStatic
        fun provideAuthRepository(component: AppComponent): AuthRepository {
            return RealTouchApiModule_ProvideAuthRepositoryFactory.provideAuthRepository(
                component.createRetrofit(),
                component.systemDataStoreProvider.get() as SystemDataStore,
                component.systemDatabaseProvider.get() as SystemDatabase
            )
        }

        @JvmStatic
        fun provideUserRoomRepository(component: AppComponent): UserRoomRepository {
            return RealTouchApiModule_ProvideUserRoomRepositoryFactory.provideUserRoomRepository(
                component.createRetrofit(),
                component.systemDatabaseProvider.get() as SystemDatabase,
                component.systemDataStoreProvider.get() as SystemDataStore
            )
        }
    }

    /**
     * Because these fields are vars, any provider put in their place must still return the type
     * the builders cast to, or the casts throw ClassCastException.
     */
    var systemDatabaseProvider: InstanceProvider = CachedProvider.of(ServiceProvider(this, 0))
    var systemDataStoreProvider: InstanceProvider = CachedProvider.of(ServiceProvider(this, 1))
    /**
     * Field names do not match the built types. bluetoothDataSourceProvider (id 3) yields
     * BluetoothRepository, and bluetoothRepositoryProvider (id 2) yields WelnomexRepository.
     */
    var bluetoothDataSourceProvider: InstanceProvider = CachedProvider.of(ServiceProvider(this, 3))
    var bluetoothRepositoryProvider = CachedProvider.of(ServiceProvider(this, 2))
    /**
     * Id 4 builds the ApiService from its own createRetrofit call, apart from the Retrofit objects
     * that the repository builders make.
     */
    var retrofitServiceProvider: InstanceProvider = CachedProvider.of(ServiceProvider(this, 4))
    /**
     * Id 5 opens the Room database named AppDatabase, and the system-log view model in
     * ViewModelFactory reads it through this field.
     */
    var appDatabaseProvider: InstanceProvider = CachedProvider.of(ServiceProvider(this, 5))

    fun createRetrofit(): Retrofit {
        val context = appModule.applicationContext
        // Throws IllegalStateException while the holder's context is still null, so this must not
        // run before the application context is set.
        checkNotNull(context)
        // Builds from the inside out: a logging interceptor from the context, then an OkHttp
        // client around it, then Retrofit around the client. Nothing is reused between calls, so
        // each call makes a new chain.
        return NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                NetworkModule_ProvideHTTPLoggingInterceptorFactory.provideHTTPLoggingInterceptor(
                    context
                )
            )
        )
    }
}
