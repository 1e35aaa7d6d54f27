package app.di

import com.wellano.welnomex.model.local.database.SystemDatabase
import com.wellano.welnomex.viewmodel.HomeGlobalViewModel
import com.wellano.welnomex.viewmodel.SystemLogViewModel
import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel
import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.welnomex.viewmodel.startup.StartUpViewModel
/* PENDING(adddevice)
import com.wellano.welnomex.viewmodel.wifisetting.DeviceWifiSettingViewModel
*/
import com.wellano.model.RealTouchApiModule_ProvideGroupFriendRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideGroupRepositoryFactory
import com.wellano.model.RealTouchApiModule_ProvideInviteRepositoryFactory
import com.wellano.model.local.datastore.SystemDataStore
import app.data.welnomex.WelnomexRepository
import app.data.welnomex.ApiService
import local.SystemLogDataSource
import logs.SystemLogRepository
import provider.InstanceProvider

/**
 * Maps id to one view model, 0 to 13 in alphabetical class order, from VelsaRenViewModel to
 * SystemLogViewModel. Inserting a view model alphabetically renumbers every id after it.
 */
class ViewModelFactory(
    val component: AppComponent,
    val holder: ModuleHolder,
    val id: Int
) : InstanceProvider {

    /**
     * Every call constructs a new view model. The AppComponent static builders run again for each
     * view model, so repositories from them are rebuilt per call. WelnomexRepository,
     * SystemDataStore and ApiService come through the component's provider fields.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                VelsaRenViewModel(
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository
                )
            }

            // Ids 1, 2, 3 and 8 call several repository builders, and each builder makes its own
            // createRetrofit() call.
            1 -> {
                GarnoNoDialogViewModel(
                    AppComponent.provideEquipmentRepository(component),
                    AppComponent.provideUserRoomRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository
                )
            }

            2 -> {
                CommonlyViewModel(
                    AppComponent.provideUserRoomRepository(component),
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository,
                    AppComponent.provideOperatorRepository(component)
                )
            }

            3 -> {
                DeviceControlViewModel(
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository,
                    AppComponent.provideOperatorRepository(component)
                )
            }

            // Id 4 is the only view model taking ApiService, from retrofitServiceProvider
            // (ServiceProvider id 4), along with the application context.
            4 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                DeviceSettingViewModel(
                    context,
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository,
                    component.retrofitServiceProvider.get() as ApiService
                )
            }

            /* PENDING(adddevice)
            5 -> {
                DeviceWifiSettingViewModel(
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository
                )
            }
            */

            6 -> {
                LandeVelViewModel(
                    AppComponent.provideEquipmentRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository
                )
            }

            // createRetrofit() runs three times here, once per group repository, and each of the
            // three gets its own SystemDataStore lookup.
            7 -> {
                FamilyGroupViewModel(
                    RealTouchApiModule_ProvideGroupRepositoryFactory.provideGroupRepository(
                        component.createRetrofit(),
                        component.systemDataStoreProvider.get() as SystemDataStore
                    ),
                    RealTouchApiModule_ProvideGroupFriendRepositoryFactory.provideGroupFriendRepository(
                        component.createRetrofit(),
                        component.systemDataStoreProvider.get() as SystemDataStore
                    ),
                    RealTouchApiModule_ProvideInviteRepositoryFactory.provideInviteRepository(
                        component.createRetrofit(),
                        component.systemDataStoreProvider.get() as SystemDataStore
                    )
                )
            }

            8 -> {
                HomeGlobalViewModel(
                    AppComponent.provideAuthRepository(component),
                    AppComponent.provideEquipmentRepository(component),
                    AppComponent.provideUserRoomRepository(component),
                    component.bluetoothRepositoryProvider.get() as WelnomexRepository
                )
            }

            // Ids 9, 10 and 12 take the same pair, AuthRepository then SystemDataStore, in that
            // order.
            9 -> {
                LoginViewModel(
                    AppComponent.provideAuthRepository(component),
                    component.systemDataStoreProvider.get() as SystemDataStore
                )
            }

            10 -> {
                MyProfileViewModel(
                    AppComponent.provideAuthRepository(component),
                    component.systemDataStoreProvider.get() as SystemDataStore
                )
            }

            // Besides id 4, this is the only branch that passes the application context directly.
            11 -> {
                val context = component.appModule.applicationContext
                checkNotNull(context)
                RalvoTecViewModel(
                    context,
                    AppComponent.provideOperatorRepository(component)
                )
            }

            12 -> {
                StartUpViewModel(
                    AppComponent.provideAuthRepository(component),
                    component.systemDataStoreProvider.get() as SystemDataStore
                )
            }

            13 -> {
                val repositoryCompanion = SystemLogRepository.Companion
                val dataSourceCompanion = SystemLogDataSource.Companion
                // The database is read through holder.component and appDatabaseProvider (id 5),
                // not through the component field or systemDatabaseProvider. The log DAO therefore
                // comes from the database opened under "AppDatabase".
                val database = holder.component.appDatabaseProvider.get() as SystemDatabase
                val dao = database.systemLogDao()
                checkNotNull(dao)
                // Layering runs from the DAO to SystemLogDataSource to SystemLogRepository. Each
                // call builds a fresh data source and repository, so these are not shared with
                // other view models.
                SystemLogViewModel(
                    SystemLogRepository(
                        SystemLogDataSource(dao)
                    )
                )
            }

            else -> throw AssertionError(id)
        }
    }

}
