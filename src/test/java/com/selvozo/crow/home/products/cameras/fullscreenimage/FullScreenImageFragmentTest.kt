package com.selvozo.crow.home.products.cameras.fullscreenimage

import android.content.ContentUris
import android.provider.MediaStore
import com.selvozo.App
import com.selvozo.crow.home.products.cameras.displaysnapshot.snapshot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState
import java.io.ByteArrayOutputStream

/**
 * The snapshot full screen, driven as a screen: the snapshot that the cameras tile's camera button took (as
 * DisplaySnapshotFragmentTest takes it) opens full screen from its full-screen button; back on the snapshot, its
 * download button saves the picture to the gallery (the device's media store). The rule puts the stand-in back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class FullScreenImageFragmentTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theSnapshotOpensFullScreenAndIsSavedToTheGallery() {
        val home = snapshot(standIn)
        Home.click("Cameras.Snapshot.Open.Fullscreen")
        Home.waitFor("Cameras.Snapshot.Fullscreen.Screen")
        Screens.show("camera-snapshot-fullscreen", home.get())
        home.get().onBackPressedDispatcher.onBackPressed()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.setNextDatabaseIdForInserts(1)
        (0L..2L).forEach { resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it), saved) }
        Home.click("Cameras.Snapshot.Download")
        Home.idleUntil { resolver.insertStatements.isNotEmpty() && saved.size() > 0 }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        assertEquals("image/png", resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        home.pause().stop().destroy()
    }
}
