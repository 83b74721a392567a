package repository

import com.selvozo.data.ixrivia.source.IxriViaNetworkDataSource
import com.selvozo.models.LockingEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import testing.StandInApi

/** Door locks through the repository as the app's component builds it (createLockHelper), against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class DoorLockRepositoryTest {

    private fun locks() = DoorLockRepository(
        StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!")).create(IxriViaNetworkDataSource::class.java)
    )

    private fun DoorLockRepository.status() = runBlocking {
        (api.getLockStatuses("10001") as Result.Success).value.single { it.serial == "LK-1001" }.status
    }

    @Test
    fun unlockAndLockAreReadBackInTheLockStatus() = runBlocking {
        val locks = locks()

        assertTrue(locks.sendLockingEvent("10001", LockingEvent.Unlock("LK-1001"), "1234") is Result.Success)
        assertEquals("unlock", locks.status())

        assertTrue(locks.sendLockingEvent("10001", LockingEvent.Lock("LK-1001"), "1234") is Result.Success)
        assertEquals("lock", locks.status())
    }

    @Test
    fun aWrongCodeIsRefusedAndLeavesTheLockLocked() = runBlocking {
        val locks = locks()

        assertTrue(locks.sendLockingEvent("10001", LockingEvent.Unlock("LK-1001"), "0000") is Result.Failure)
        assertEquals("lock", locks.status())
    }
}
