package com.selvozo.crow.home.products.cameras.brinerio

import androidx.lifecycle.SavedStateHandle
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Camera snapshot: the view model from the app's component asks the stand-in's camera for a picture and moves on to show it. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class BrineRioViewModelTest {
    @Test
    fun aSnapshotOfTheCameraIsShown() {
        val snapshot = AppGraph.signedIn().viewModel(BrineRioViewModel::class.java, SavedStateHandle(mapOf("photoCameraId" to "CAM-1001")))

        AppGraph.idleUntil { snapshot.actionEventInternal.value is BrineRioAction.NavigateToSnapshot }
        snapshot.onCancelClick()

        val photo = snapshot.photograph!!
        assertEquals("Stue", photo.label)
        assertTrue(photo.image.isNotEmpty())
    }
}
