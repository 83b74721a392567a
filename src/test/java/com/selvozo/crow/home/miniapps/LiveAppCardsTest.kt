package com.selvozo.crow.home.miniapps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.App
import com.selvozo.crow.HomeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home

/** Probe: what the home's product grid shows for panel 10001. */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LiveAppCardsTest {
    @Test
    fun probe() {
        val home = Home.open()
        val root = { home.get().window.decorView }
        Home.idleUntil { draw(root()); (HomeDriver.node(listOf(root()), "MiniAppGridItems")?.size?.height ?: 0) > 0 }
        repeat(30) { Home.idleUntil { draw(root()); true }; Thread.sleep(100) }
        dump(root())
        home.pause().stop().destroy()
    }

    private fun dump(view: View) {
        if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { n ->
            val tag = n.config.getOrNull(SemanticsProperties.TestTag)
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("|") { it.text }
            val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("|")
            if (tag != null || text != null || desc != null) println("   node ${n.id} parent=${n.parent?.id} tag=$tag text=$text desc=$desc size=${n.size}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it)) }
    }

    private fun draw(view: View) = view.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
}
