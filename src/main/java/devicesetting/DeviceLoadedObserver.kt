package devicesetting

import android.util.Log
import androidx.lifecycle.Observer
import com.wellano.model.network.api.response.NetworkResult

/**
 * Logs the state of the lamp's load when the settings screen starts; the screen shows the lamp
 * through its result (see [updateResultCoroutine]).
 */
class DeviceLoadedObserver : Observer<NetworkResult<Any?>> {
    override fun onChanged(value: NetworkResult<Any?>) {
        Log.d("DeviceSettingFragment", "loadDevice: $value")
    }
}
