/*
 * Tests the auth repository that ServerRule builds against its server: code-based sign-in, reading
 * and editing the profile, and sign-out clearing both the login state and the saved user.
 * Registration must accept only the code the server last issued for the phone. An unknown token
 * must surface as expired with the server's message. Replies that cannot be decrypted must end as
 * a parse-failure status. Results are judged with the isSuccessful and isLoginTokenExpired
 * extensions and with the error's decodedMessage.
 */
package network

import android.app.Application
import com.wellano.extension.isLoginTokenExpired
import com.wellano.extension.isSuccessful
import com.wellano.model.RealTouchApiModule_ProvideUserRoomRepositoryFactory
import com.wellano.model.network.api.request.auth.GetCodeRequest
import com.wellano.model.network.api.request.auth.LoginRequest
import com.wellano.model.network.api.request.auth.RegisterRequest
import com.wellano.model.network.api.response.StatusCode
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ServerRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun logsInWithTheSentCodeEditsTheProfileAndSignsOut() = runBlocking {
        val auth = server.auth
        // Leaves a token stored, so isUserLogin turns true.
        server.signIn("13800000001")
        assertTrue(auth.isUserLogin())
        val user = auth.getRemoteUserInfo().data!!.user!!
        assertEquals("13800000001", user.cellphone)
        auth.saveUserInfo(user)
        // The next remote read confirms that the server kept the new name.
        assertTrue(auth.updateUserInfo(user.copy(name = "Mia").forUpdate()).isSuccessful)
        assertEquals("Mia", auth.getRemoteUserInfo().data!!.user!!.name)
        // Must clear what saveUserInfo stored as well as the token state.
        auth.signOut()
        assertFalse(auth.isUserLogin())
        assertEquals(null, auth.getLocalUserInfo())
    }

    @Test
    fun registersOnlyWithTheSentCode() = runBlocking {
        val auth = server.auth
        val phone = "13800000002"
        assertTrue(auth.getCode(GetCodeRequest(phone, "86", "cellphone")).isSuccessful)
        val request = RegisterRequest(countryCode = "86", cellphone = phone, password = "secret", username = "Leo")
        // A wrong code is refused with the server's message text.
        val refused = auth.register(request.copy(checkCode = "wrong"))
        assertFalse(refused.isSuccessful)
        assertEquals("Wrong verification code", refused.error!!.decodedMessage!!.msgDesc)
        // lastCode returns the code the server issued to this phone, and with it the same request
        // succeeds.
        assertTrue(auth.register(request.copy(checkCode = server.api.lastCode(phone))).isSuccessful)
        val login = auth.login(LoginRequest(cellphone = phone, countryCode = "86", password = "secret"))
        assertEquals("Leo", login.data!!.data!!.name)
    }

    @Test
    fun unknownTokenReachesTheCallerAsExpired() = runBlocking {
        // A token the server never issued.
        server.auth.saveToken("stale-token")
        val result = server.auth.getRemoteUserInfo()
        assertTrue(result.isLoginTokenExpired)
        assertEquals("Login token expired", result.error!!.decodedMessage!!.msgDesc)
    }

    @Test
    fun replyThatCannotBeDecryptedIsAnError() = runBlocking {
        MockWebServer().use { other ->
            repeat(2) { other.enqueue(MockResponse().setBody("""{"status":"success","message":"bm90IGFuIEFFUyByZXBseQ=="}""")) }
            // Points the API base URL at the second server before either request is made.
            System.setProperty("welnomex.api.baseUrl", other.url("/").toString())
            val code = server.auth.getCode(GetCodeRequest("13800000003", "86", "cellphone"))
            val rooms = RealTouchApiModule_ProvideUserRoomRepositoryFactory
                .provideUserRoomRepository(server.retrofit, server.database, server.dataStore).getRoomsFromRemote()
            for (result in listOf(code, rooms)) {
                assertFalse(result.isSuccessful)
                // Both the auth call and the rooms call report the same parse-failure code.
                assertEquals(StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code, result.statusCode)
            }
        }
    }
}
