/*
 * Hands one scene's settings to saveSceneSettings and suspends until it returns.
 */
package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun SaveDeviceSettings(
    viewModel: DeviceControlViewModel,
    IsDefault_leftBrightness: Int?,
    IsDefault_rightBrightness: Int?,
    Color: Int?,
    Clock: Int?,
    Title: String,
    IsDefault: Boolean
) {
    // Arguments pass in declaration order, with any null values forwarded unchanged.
    viewModel.saveSceneSettings(IsDefault_leftBrightness, IsDefault_rightBrightness, Color, Clock, Title, IsDefault)
}
