package app.liveapp

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no properties; used with clearAndSetSemantics to drop all semantics.
public object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Any property set here would survive clearAndSetSemantics.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    }
}
