package com.selvozo.data.panel.sources

import app.config.ServerConfig
import app.counter.CounterStore
import app.crashreporting.CrashReporter
import app.localstore.ResourceStringResolver
import app.tracking.TrackingListener
import app.tracking.TrackingUserData
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.data.network.adapter.NetworkResponseCallAdapterFactory
import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.ArmStatus
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.TrackingEvent
import com.selvozo.trackingutils.TrackingPanelData
import com.squareup.moshi.Moshi
import interceptors.TokenCredentialsInterceptor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.NetworkChecker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stringkeys.StringIdFunction
import stubs.server.StandInServer

/**
 * The panel data source against the stand-in web API, on the Retrofit stack that the app's component
 * builds (call adapter, Moshi converter, token interceptor), with the server chosen by the app's
 * setting selvozo.server.url.
 */
@RunWith(RobolectricTestRunner::class)
class PmsNetworkDataSourceTest {

    companion object {
        /** One server for the class: ServerConfig reads the setting once, when it is loaded. */
        private val server: StandInServer by lazy {
            StandInServer.start(0, -1).also { System.setProperty("selvozo.server.url", it.apiBaseUrl()) }
        }
    }

    private fun signIn(user: String, password: String): String {
        val body = JSONObject(mapOf("grant_type" to "password", "username" to user, "password" to password))
        val request = Request.Builder().url(server.baseUrl() + "oauth/token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getString("access_token") }
    }

    private fun dataSource(token: String?): PmsNetworkDataSource {
        val context = RuntimeEnvironment.getApplication()
        val credentials = MutableStateFlow(CredentialsModel(userLoggedIn = token != null, token = token, loading = false))
        val client = OkHttpClient.Builder().addInterceptor(TokenCredentialsInterceptor(credentials)).build()
        val callAdapter = NetworkResponseCallAdapterFactory(
            CounterStore, StringIdFunction(ResourceStringResolver(context)), NoTracking, NoCrashReports, NetworkChecker(context)
        )
        return Retrofit.Builder().baseUrl(ServerConfig.DEFAULT_SERVER.url)
            .addCallAdapterFactory(callAdapter)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .client(client).build()
            .create(PmsNetworkDataSource::class.java)
    }

    @Test
    fun armingChangesThePanelStatusReadBack() = runBlocking {
        val panels = dataSource(signIn("anna@example.com", "Alarm123!"))

        panels.armingAction(ArmingActionDto.ARM_FULL, ArmingChangeRequestDto(panelCode = "1234", panelId = "10001"))
        assertEquals(ArmStatus.ArmedTotal, (panels.getPanelStatus("10001") as Result.Success).value.status)

        panels.armingAction(ArmingActionDto.DISARM, ArmingChangeRequestDto(panelCode = "1234", panelId = "10001"))
        assertEquals(ArmStatus.Disarmed, (panels.getPanelStatus("10001") as Result.Success).value.status)
    }

    @Test
    fun aWrongPanelCodeIsAFailureAndLeavesTheStatus() = runBlocking {
        val panels = dataSource(signIn("anna@example.com", "Alarm123!"))

        val result = panels.armingAction(ArmingActionDto.ARM_FULL, ArmingChangeRequestDto(panelCode = "0000", panelId = "10001"))
        assertTrue(result is Result.Failure)
        assertEquals(ArmStatus.Disarmed, (panels.getPanelStatus("10001") as Result.Success).value.status)
    }

    @Test
    fun anUnknownTokenIsUnauthorized() = runBlocking {
        val result = dataSource("not-a-token").getPanelList()
        assertTrue((result as Result.Failure).error is ApiError.Unauthorized)
    }

    private object NoTracking : TrackingListener {
        override fun setEnabled(isEnabled: Boolean) = Unit
        override fun onRefresh() = Unit
        override fun onPanelData(data: TrackingPanelData) = Unit
        override fun onUserData(userData: TrackingUserData) = Unit
        override fun onComplete() = Unit
        override fun onError(event: TrackingEvent) = Unit
    }

    private object NoCrashReports : CrashReporter {
        override fun log(message: String) = Unit
        override fun recordException(throwable: RuntimeException) = Unit
    }
}
