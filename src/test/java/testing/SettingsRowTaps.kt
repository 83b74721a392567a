package testing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The taps of the climate settings screens' rows (temperature and humidity ordering). */
object SettingsRowTaps {
    /** Taps the switch, check box or radio button in the row of [label] (the row's title is not itself clickable). */
    fun tapRow(label: String) {
        Home.waitFor(label)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        val click = generateSequence(Home.nodes(label).first()) { it.parent }.firstNotNullOf(::clickable)
        click.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
