package repository

import app.di.ActivityComponentImpl
import com.selvozo.App
import com.selvozo.models.LockingEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Door lock: unlocking with the panel code through the lock repository as the app's activity component
 * builds it (createLockHelper) is read back in the lock's status at the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DoorLockRepositoryTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anUnlockedLockIsReadBackSo() = runBlocking {
        val locks = ActivityComponentImpl(AppGraph.signedIn(), null).createLockHelper()

        assertTrue(locks.sendLockingEvent("10001", LockingEvent.Unlock("LK-1001"), "1234") is Result.Success)

        val lock = (locks.api.getLockStatuses("10001") as Result.Success).value.single { it.serial == "LK-1001" }
        assertEquals("unlock", lock.status)
    }
}
