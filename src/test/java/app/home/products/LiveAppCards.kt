package app.home.products

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.CrowActivity
import testing.Home
import testing.Home.fragment

/** The steps that the live-app card tests share: a product's settings toggle, and the way back to the home. */
object LiveAppCards {
    /** Taps the switch of the settings row titled [label] (the row's title is not itself clickable). */
    fun toggle(label: String) {
        Home.waitFor(label)
        fun SemanticsNode.toggleable(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.toggleable() }
        generateSequence(Home.nodes(label).first()) { it.parent }.firstNotNullOf { it.toggleable() }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * From the product's [settings] back through its [screen] to the home, as the home's navigation takes it (the
     * nested graph's host is not the activity's back handler).
     */
    fun backHome(activity: CrowActivity, settings: Class<out Fragment>, screen: Class<out Fragment>) {
        activity.fragment(settings)!!.findNavController().navigateUp()
        Home.idleUntil { activity.fragment(screen)?.isResumed == true }
        activity.fragment(screen)!!.findNavController().navigateUp()
    }
}
