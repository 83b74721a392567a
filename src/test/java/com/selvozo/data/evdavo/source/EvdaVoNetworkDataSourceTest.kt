package com.selvozo.data.evdavo.source

import com.selvozo.models.evdavo.SmartPlugStatus
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import sellatro.SellaTro
import testing.StandInApi

/**
 * Smart plugs through the API client as the app's component builds it (evdaVoRepository()), against the
 * stand-in web API. The use cases above it read the panel id from PmsRepositoryImpl, which is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class EvdaVoNetworkDataSourceTest {

    private fun plugs(): SellaTro = ApiClient<SellaTro>(
        StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!")).create(EvdaVoNetworkDataSource::class.java)
    ).service

    private fun SellaTro.status(id: String) = runBlocking {
        (getSmartPlugStatus("10001") as Result.Success).value.single { it.id == id }.smartplugStatus
    }

    @Test
    fun aPlugTurnedOnAndOffIsReadBackSo() = runBlocking {
        val plugs = plugs()

        assertTrue(plugs.turnOn("10001", "1") is Result.Success)
        assertEquals(SmartPlugStatus.ON, plugs.status("1"))

        assertTrue(plugs.turnOff("10001", "1") is Result.Success)
        assertEquals(SmartPlugStatus.OFF, plugs.status("1"))
    }
}
