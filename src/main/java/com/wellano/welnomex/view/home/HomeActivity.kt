/*
 * Hosts a two-tab home screen: a Compose layout with a bottom bar wraps a FragmentContainerView,
 * and the tabs swap fragments into that container by tag. selectedIndex holds the shown tab and is
 * read both by the tap handler and by getCurrentTabTitle. The first fragment is added when the
 * AndroidView factory creates the container, and later tab changes go through replaceFragment. The
 * activity also owns two activity-result launchers, one for the Bluetooth permissions and one for
 * enabling Bluetooth, and each passes its answer to a callback that a caller sets before
 * launching. Both launchers are registered in field initializers, which run before the activity
 * starts, as registerForActivityResult requires.
 */
package com.wellano.welnomex.view.home

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import bc.TabBarItem
import app.devicecontrol.ui.StateFactory
import gd.FragmentContainerDelegate
import app.session.BaseActivity
import app.session.SessionActionRef
import app.commonly.CommonlyFragment
import navigation.popToRoot
import pro.wellano.welnomex.R

@OptIn(ExperimentalFoundationApi::class)
class HomeActivity: BaseActivity(0) {

    companion object

    // ================================================================
    // States for managing the tab containers
    // ================================================================
    val selectedIndex = mutableIntStateOf(0)
    /**
     * Set in onCreate before any Compose content reads it; the container view, the first add and
     * every replace all use this one value.
     */
    var fragmentContainerId: Int by FragmentContainerDelegate()
    /**
     * Filled in onCreate, so reading it earlier (for example through getCurrentTabTitle) throws;
     * the list position is the tab index used by selectedIndex.
     */
    private lateinit var tabBarItems: ArrayList<TabBarItem>

    // ================================================================
    // Bluetooth permission and enable requests of the Commonly tab
    // ================================================================
    val bluetoothManager = lazy {
        // bluetoothManager is a Lazy object rather than a delegated property, so callers read
        // bluetoothManager.value; the service is fetched from the application context on the first
        // read.
        applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    /**
     * Must be set before requestPermissions; while it is null, the permission answer is dropped,
     * and it is not cleared after use.
     */
    var pendingCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives true only when the launched activity returns RESULT_OK, so a cancel or any other
     * result code gives false.
     */
    var enableBluetoothCallback: ((Boolean) -> Unit)? = null
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> pendingCallback?.invoke(result.values.all { it }) }
    /**
     * Public so callers can launch it with their own Intent; only the result code decides the
     * Boolean.
     */
    val enableLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> enableBluetoothCallback?.invoke(result.resultCode == RESULT_OK) }

    /**
     * Asks for the Bluetooth scan and connect permissions and location; the answer goes to
     * [pendingCallback], true when all are granted.
     */
    fun requestPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    // ================================================================
    // Main
    // ================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new id is made on every onCreate, before setContentView, so the factory and the tab
        // taps both see the same id.
        fragmentContainerId = View.generateViewId()
        // Index 0 is the Commonly tab, which matches the starting selectedIndex of 0 and the
        // CommonlyFragment added first.
        tabBarItems = arrayListOf<TabBarItem>().apply {
            // The tag "CommonlyFragment" equals CommonlyFragment::class.java.simpleName, the tag
            // of the first add, so a lookup under it finds that instance while the manager still
            // holds it.
            add(
                TabBarItem(R.mipmap.btn_common_n, R.mipmap.btn_common_s,
                R.string.commonly,
                StateFactory.DEFAULT_THIRTEEN,
                "CommonlyFragment"
                )
            )
            add(
                TabBarItem(R.mipmap.btn_my_n, R.mipmap.btn_my_s,
                    R.string.profile,
                    StateFactory.DEFAULT_FOURTEEN,
                    "MyProfileFragment"
                )
            )
        }
        setContentView(
            ComposeView(context = this).apply {
                // Left unconsumed so the Android views hosted inside still receive the window
                // insets.
                consumeWindowInsets = false
                setContent {
                    // The background comes before the inset paddings, so white also fills behind
                    // the system bars.
                    val containerModifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White,)
                        .statusBarsPadding()
                        .navigationBarsPadding()
                    Column(modifier = containerModifier) {
                        Scaffold(bottomBar = {
                            BottomBar(pagerState = null,
                                tabBarItems = tabBarItems,
                                tintColor = colorResource(R.color.hyperlink_color),
                                bgColor = Color.White,
                                onTabItemClick = {index ->
                                    if (selectedIndex.intValue != index) {
                                        // The tag is read after the index update, so it belongs
                                        // to the newly chosen tab.
                                        selectedIndex.intValue = index
                                        replaceFragment(
                                            containerId = fragmentContainerId,
                                            tag = tabBarItems[selectedIndex.intValue].fragmentTag
                                        )
                                    } else {
                                        // Tapping the selected tab again takes it back to its
                                        // own fragment.
                                        SessionActionRef(1, this@HomeActivity)()
                                    }
                                })
                        }) {
                            // The Scaffold's content padding keeps the fragment container clear of
                            // the bottom bar.
                            Box(modifier = Modifier
                                .background(Color.White)
                                .padding(it)
                            ) {
                                // The factory runs once, when the view is created, so the first
                                // fragment is added then and not directly in onCreate.
                                AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                                    FragmentContainerView(context).apply {
                                        id = fragmentContainerId
                                        // allowStateLoss lets the commit go through even after the
                                        // state is saved, at the cost of the transaction possibly
                                        // being lost.
                                        supportFragmentManager.commit(allowStateLoss = true) {
                                            add(
                                                fragmentContainerId,
                                                CommonlyFragment.newInstance(backgroundColor = Color.White),
                                                CommonlyFragment::class.java.simpleName)
                                            setReorderingAllowed(true)
                                        }
                                    }
                                    })
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns the fragment tag, not a display string: with selectedIndex at 1 it gives
     * "MyProfileFragment".
     */
    fun getCurrentTabTitle(): String {
        return tabBarItems[selectedIndex.intValue].fragmentTag
    }

    /**
     * Both this getter and the next return the same generated id.
     */
    fun getFragmentContainer() = fragmentContainerId

    fun getFragmentContainerId2() = fragmentContainerId

    /**
     * The root tag of the shown tab is the same tag as its title.
     */
    fun getRootTag() = getCurrentTabTitle()

    /**
     * Shows the tab whose fragment has [tag] in the container: the screens pushed over the shown
     * tab go, and the tab's fragment is made by its factory when the manager has none under the tag.
     */
    private fun replaceFragment(containerId: Int, tag: String) {
        popToRoot(supportFragmentManager)
        // first throws if no item has the tag, and the cast throws if the factory returns
        // something that is not a Fragment; the tags passed in come from tabBarItems itself.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: tabBarItems.first { it.fragmentTag == tag }.fragmentFactory() as Fragment
        supportFragmentManager.commit {
            // No back stack entry is added, so Back does not return to the previous tab.
            replace(containerId, fragment, tag)
            setReorderingAllowed(true)
        }
    }
}
