package app.di

import com.wellano.welnomex.model.local.database.SystemDatabase
import com.wellano.model.local.database.DataBaseModule_ProviderSystemDatabaseFactory
import com.wellano.model.local.datastore.DataStoreModule_ProviderSystemDataStoreFactory
import kotlin.jvm.internal.k_2
import app.data.welnomex.ApiService
import app.data.welnomex.BleExecutor
import app.data.welnomex.BluetoothRepository
import app.data.welnomex.WelnomexRepository
import provider.InstanceProvider

/**
 * Builds one dependency per providerId. AppComponent pairs each id with a provider field, so
 * renumbering a branch means changing the matching CachedProvider.of call there.
 */
class ServiceProvider(
    val component: AppComponent,
    val providerId: Int
) : InstanceProvider {

    override fun get(): Any {
        // An id with no branch throws AssertionError carrying that id, so an unmapped provider
        // fails on its first get().
        return when (providerId) {
            0 -> {
                val context = component.appModule.applicationContext
                k_2.r(context)
                DataBaseModule_ProviderSystemDatabaseFactory.providerSystemDatabase(
                    context
                )
            }

            1 -> {
                val context = component.appModule.applicationContext
                k_2.r(context)
                DataStoreModule_ProviderSystemDataStoreFactory.providerSystemDataStore(
                    context
                )
            }

            2 -> {
                val context = component.appModule.applicationContext
                k_2.r(context)
                // Both BluetoothRepository arguments come from bluetoothDataSourceProvider (id 3),
                // through two separate get() calls: one passed directly and one wrapped in
                // BleExecutor.
                WelnomexRepository(
                    context,
                    component.bluetoothDataSourceProvider.get() as BluetoothRepository,
                    BleExecutor(component.bluetoothDataSourceProvider.get() as BluetoothRepository)
                )
            }

            3 -> {
                val context = component.appModule.applicationContext
                k_2.r(context)
                BluetoothRepository(
                    context
                )
            }

            4 -> {
                ApiService(
                    component.createRetrofit()
                )
            }

            5 -> {
                val context = component.appModule.applicationContext
                k_2.r(context)
                // Id 5 yields a SystemDatabase opened under the name "AppDatabase" through k_2.y.
                // This is a separate path from id 0.
                k_2.y(
                    context,
                    SystemDatabase::class.java,
                    "AppDatabase"
                ).a()
            }

            else -> throw AssertionError(providerId)
        }
    }
}
