/*
 * Builds the object for one numbered provider slot of AppComponent each time get is called,
 * switching on providerId. Ids 0, 1, 2, 3 and 5 need the application context, and id 4 needs a new
 * Retrofit. Id 2 depends on the component's id 3 field. Any id outside 0 to 5 throws
 * AssertionError, which carries the id.
 */
package app.di

import com.wellano.welnomex.model.local.database.SystemDatabase
import com.wellano.model.local.database.DataBaseModule_ProviderSystemDatabaseFactory
import com.wellano.model.local.datastore.DataStoreModule_ProviderSystemDataStoreFactory
import androidx.room.Room
import app.data.welnomex.ApiService
import app.data.welnomex.BleExecutor
import app.data.welnomex.BluetoothRepository
import app.data.welnomex.WelnomexRepository
import provider.InstanceProvider

class ServiceProvider(
    val component: AppComponent,
    val providerId: Int
) : InstanceProvider {

    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val context = component.appModule.applicationContext
                // In every branch that uses the context, this throws IllegalStateException when
                // the holder has no context yet.
                checkNotNull(context)
                DataBaseModule_ProviderSystemDatabaseFactory.providerSystemDatabase(
                    context
                )
            }

            1 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                DataStoreModule_ProviderSystemDataStoreFactory.providerSystemDataStore(
                    context
                )
            }

            2 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                // Reads bluetoothDataSourceProvider twice, once for the repository argument and
                // once for BleExecutor. Both get the same BluetoothRepository only if that
                // provider returns one shared instance.
                WelnomexRepository(
                    context,
                    component.bluetoothDataSourceProvider.get() as BluetoothRepository,
                    BleExecutor(component.bluetoothDataSourceProvider.get() as BluetoothRepository)
                )
            }

            3 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                BluetoothRepository(
                    context
                )
            }

            // There is no context check here, but createRetrofit makes the same null check itself.
            4 -> {
                ApiService(
                    component.createRetrofit()
                )
            }

            5 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                // Id 5 yields a SystemDatabase opened under the name "AppDatabase" through
                // Room.databaseBuilder. This is a separate path from id 0.
                Room.databaseBuilder(
                    context,
                    SystemDatabase::class.java,
                    "AppDatabase"
                ).build()
            }

            else -> throw AssertionError(providerId)
        }
    }
}
