/*
 * Fills a lazy list with one item that stacks a brightness-driven top block, a mode selector and a
 * content section, split by green dividers. Each block reads brightnessRef.floatValue when the
 * item composes. Scene choices and section actions go out through the shared four-argument
 * callbacks.
 */
package app.devicecontrol.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.LiveData
import app.devicecontrol.state.DeviceControlEvent
import app.devicecontrol.state.DeviceControlFunctionAreaExtensionState
import app.devicecontrol.state.DeviceControlSceneAreaExtensionState
import com.google.android.gms.internal.measurement.n4_2
import pro.wellano.welnomex.R

class ContentListBuilder(
    private val model: DeviceControlEvent,
    private val items: List<Any?>,
    private val titleState: LiveData<*>,
    private val secondState: LiveData<*>,
    private val header: DeviceControlSceneAreaExtensionState,
    private val footer: DeviceControlFunctionAreaExtensionState,
    private val callbacks: (Any?, Any?, Any?, Any?) -> Unit,
    private val tertiaryState: LiveData<*>,
    private val brightnessRef: MutableFloatState,
    private val modeRef: State<*>
) : (LazyListScope) -> Unit {
    /**
     * Used as a lazy list's content lambda; it adds only the single item below.
     */
    override fun invoke(scope: LazyListScope) {
        // With every block in one item under the fixed key 1, they scroll as one entry and keep
        // their identity across list updates.
        scope.item(key = 1) {
            n4_2.b(
                Modifier.fillMaxWidth().background(Color.e),
                brightnessRef.floatValue,
                model.topLightBrightnessState,
                model.bottomLightBrightnessState,
            )
            Divider(color = colorResource(R.color.bg_green))
            // modeRef.value is read when a scene is picked, not at composition, so the callback
            // gets the model, the current mode, the chosen scene and null as its last argument.
            ModeSelector(
                modifier = Modifier.fillMaxWidth().background(Color.e),
                brightness = brightnessRef.floatValue,
                mainPowerState = model.mainPowerState,
                deviceTitleState = model.deviceTitleState,
                onSceneChange = { scene -> callbacks(model, modeRef.value, scene, null) },
            )
            Divider(color = colorResource(R.color.bg_green))
            // tertiaryState goes in as onCodeChange, and the model's green power save, tomato and
            // smart light flags feed alwaysOnState, lastLightState and followLuxState.
            ContentSection(
                modifier = Modifier.fillMaxWidth().k().background(Color.e),
                brightness = brightnessRef.floatValue,
                items = items,
                titleState = titleState,
                secondState = secondState,
                header = header,
                footer = footer,
                callbacks = callbacks,
                onCodeChange = tertiaryState,
                deviceTitleState = model.deviceTitleState,
                alwaysOnState = model.greenPowerSaveModeEnable,
                lastLightState = model.lightTomatoModeEnable,
                followLuxState = model.smartLightModeEnable,
                extraOptionState = model.extraOptionState,
            )
        }
    }
}
