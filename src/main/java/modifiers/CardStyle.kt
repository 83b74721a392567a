package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.panel.ui.Spacing

/** A card in a list of cards: the full width, with a small gap below. */
fun Modifier.cardStyle(): Modifier = fillMaxWidth().padding(bottom = Spacing.small)
