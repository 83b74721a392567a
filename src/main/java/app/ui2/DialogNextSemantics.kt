package app.ui2

import P0.y
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics of the next action in the dialog header. */
val DialogNextSemantics: SemanticsPropertyReceiver.() -> Unit = {
  y.j(this, "Dialog.Header.Next")
  y.h(this, 0)
}
