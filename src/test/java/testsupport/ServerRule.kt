package testsupport

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.wellano.model.RealTouchApiModule_ProvideAuthRepositoryFactory
import com.wellano.model.local.database.DataBaseModule_ProviderSystemDatabaseFactory
import com.wellano.model.local.datastore.DataStoreModule_ProviderSystemDataStoreFactory
import com.wellano.model.network.NetworkModule_ProvideHTTPLoggingInterceptorFactory
import com.wellano.model.network.NetworkModule_ProvideOkHttpClientFactory
import com.wellano.model.network.NetworkModule_ProvideRetrofitFactory
import com.wellano.model.network.api.request.auth.GetCodeRequest
import com.wellano.model.network.api.request.auth.LoginRequest
import org.junit.rules.ExternalResource
import server.ApiServer

/**
 * Starts the API stand-in, points the app at it (welnomex.api.baseUrl) and builds Retrofit, the
 * DataStore and the database as AppComponent does; [signIn] logs a phone number in like the app.
 */
class ServerRule : ExternalResource() {
    lateinit var api: ApiServer
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val retrofit by lazy {
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                NetworkModule_ProvideHTTPLoggingInterceptorFactory.provideHTTPLoggingInterceptor(context)
            )
        )
    }
    val dataStore by lazy { DataStoreModule_ProviderSystemDataStoreFactory.providerSystemDataStore(context) }
    val database by lazy { DataBaseModule_ProviderSystemDatabaseFactory.providerSystemDatabase(context) }
    val auth get() = RealTouchApiModule_ProvideAuthRepositoryFactory.provideAuthRepository(retrofit, dataStore, database)

    override fun before() {
        api = ApiServer.start()
        System.setProperty("welnomex.api.baseUrl", api.baseUrl)
    }

    override fun after() {
        api.close()
        System.clearProperty("welnomex.api.baseUrl")
    }

    /** Asks for a code, logs in with the code the stand-in sent and saves the token; returns it. */
    suspend fun signIn(phone: String): String {
        auth.getCode(GetCodeRequest(phone, "86", "cellphone"))
        val token = auth.login(LoginRequest(cellphone = phone, countryCode = "86", password = api.lastCode(phone)!!)).data!!.data!!.token!!
        auth.saveToken(token)
        return token
    }
}
