package testsupport

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.welnomex.view.home.HomeActivity
import container.FragmentContainer
import navigation.FragmentNavigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's object graph, as BaseApplication built it. */
val appComponent: AppComponent get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent

/** Signs in and gives the account a lamp at [mac], stored as the lamp list stores it; returns its id. */
fun ServerRule.seedLamp(mac: String, name: String = "Desk lamp"): Int = runOnMain {
    signIn("0912000222")
    val equipment = AppComponent.provideEquipmentRepository(appComponent)
    equipment.createEquipment(PostEquipmentRequest(listOf(PutEquipmentRequest(mac = mac, name = name))))
    equipment.getEquipmentsWithDefaultRoom().single { it.mac == mac }.deviceId!!
}

/** Starts the home screen and shows [fragment] in its container, as the app pushes a screen. */
fun openInHome(fragment: Fragment, arguments: Bundle): HomeActivity {
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    fragment.arguments = arguments
    FragmentNavigator.push(activity.supportFragmentManager, fragment, FragmentContainer(activity.fragmentContainerId), null)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
