package com.selvozo.data.panel.sources

import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.ArmStatus
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import testing.StandInApi

/** The panel data source against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class PmsNetworkDataSourceTest {

    private fun dataSource(token: String?) = StandInApi.retrofit(token).create(PmsNetworkDataSource::class.java)

    private fun signIn(user: String, password: String) = StandInApi.signIn(user, password)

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
}
