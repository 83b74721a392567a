package camera2

import com.selvozo.data.camera.source.CameraNetworkDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import testing.StandInApi

/** Cameras and snapshots through the repository as the app's component builds it, against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class CameraRepositoryImplTest {

    private fun cameras() = CameraRepositoryImpl(
        StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!")).create(CameraNetworkDataSource::class.java)
    )

    @Test
    fun aListedCameraTakesASnapshotThatIsCached() = runBlocking {
        val cameras = cameras()

        val listed = (cameras.getCameras("10001") as Result.Success).value
            .sections.flatMap { it.rooms }.flatMap { it.components }.map { it.serial }
        assertEquals(listOf("CAM-1001"), listed)

        val photo = (cameras.takePicture("10001", "CAM-1001") as Result.Success).value
        assertEquals("Stue", photo.label)
        assertNotNull(cameras.getCachedBitmap("CAM-1001"))
    }

    @Test
    fun anUnknownCameraIsAFailureAndCachesNothing() = runBlocking {
        val cameras = cameras()

        assertTrue(cameras.takePicture("10001", "CAM-9999") is Result.Failure)
        assertNull(cameras.getCachedBitmap("CAM-9999"))
    }
}
