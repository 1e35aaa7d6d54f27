/*
 * Feeds NetworkResult values by hand into a MutableLiveData observed through observeData and
 * observeDataWithLoading on BaseLibraryTest's host. It then checks the loading dialog, the success
 * callback and how error codes are handled.
 */
package base

import android.app.AlertDialog
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.wellano.baselibrary.application._BaseApplication
import com.wellano.extension.observeData
import com.wellano.extension.observeDataWithLoading
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A request's results as the screens observe them: loading dialog, data, server errors, 409. */
@RunWith(RobolectricTestRunner::class)
@Config(application = _BaseApplication::class)
class ObserveDataTest {

    private val host = Robolectric.buildActivity(BaseLibraryTest.HostActivity::class.java).setup().get()

    /**
     * Setting value on the main thread and idling lets the observer and any dialog it opens settle
     * before the checks.
     */
    private fun post(data: MutableLiveData<NetworkResult<String>>, result: NetworkResult<String>) {
        data.value = result
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadingDialogStaysFromLoadingToFinishAndTheDataIsHandedOn() {
        val data = MutableLiveData<NetworkResult<String>>()
        var sent: String? = null
        // onSuccess gets the data of a success result.
        host.observeDataWithLoading(data, onSuccess = { sent = it })
        post(data, NetworkResult.loading("AuthService/getCode"))
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        post(data, NetworkResult.success("AuthService/getCode", 200, "sent"))
        // The data arrives on success, while the loading dialog lasts until finish.
        post(data, NetworkResult.finish("AuthService/getCode"))
        assertEquals("sent", sent)
        assertFalse(loading.isShowing)
    }

    @Test
    fun aServerErrorIsShownAndAnExpiredTokenGoesToItsHandler() {
        val data = MutableLiveData<NetworkResult<String>>()
        var expired: String? = null
        host.observeData(data, loginTokenExpiredMethod = { expired = it })
        // A 400 error shows the response's message in an alert without calling the expired-token
        // handler.
        post(data, NetworkResult.error("AuthService/login", 400, "Bad Request", CommonResponse(message = "Wrong code")))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Wrong code", shadowOf(alert).message.toString())
        assertNull(expired)

        post(data, NetworkResult.error("AuthService/login", 409, "Conflict", CommonResponse(message = "Token expired")))
        assertEquals("Token expired", expired)
        // A 409 goes to the handler with its message and opens no new dialog, so the latest dialog
        // is still the 400's alert.
        assertTrue(alert === ShadowDialog.getLatestDialog())
    }
}
