/*
 * Draws a pulsing skeleton of an invoice list while real data is loading. LoadingDots lays out
 * sixteen slots in a column. The first slot is a small pill drawn by Divider, and the other
 * fifteen are InvoiceCard placeholders. All slots animate their color from one shared infinite
 * transition, fading between the theme's secondary background and a copy at 30% alpha. Each
 * composable wraps its content in JupiterContext.
 */
package app.invoices.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

/**
 * Column of pulsing placeholder invoice cards.
 */
@Composable
fun LoadingDots(
  modifier: Modifier = Modifier
) {
  JupiterContext {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // A single transition drives all sixteen color animations, so they share one clock and
      // differ only by their start offsets.
      val infiniteTransition = rememberInfiniteTransition()
      val dots = 16
      // Offsets repeat every five slots as 0, 400, 800, 1200 and 1600 ms; for example, i = 7 gives
      // 7 % 5 = 2, so it starts at 800 ms. Each leg lasts 1000 ms and then plays in reverse.
      repeat(dots) { i ->
        val color by infiniteTransition.animateColor(
          initialValue = AppTheme.colors.background.secondary,
          targetValue = AppTheme.colors.background.secondary.copy(alpha = 0.3f),
          animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse,
            // Delays each placeholder by its position within a group of five
            initialStartOffset = StartOffset((i % 5) * 400)
          )
        )
        // Slot 0 becomes the pill. Slot 1 is not highlighted, so it keeps rounded 20dp top corners
        // and has no top line. Slots 2 to 15 have square tops and a 1dp line, so they read as one
        // joined list.
        if (i == 0) Divider(color = color)
        else InvoiceCard(containerColor = color, isHighlighted = i > 1, isEnabled = true)
      }
    }
  }
}

@Composable
private fun InvoiceCard(
  containerColor: Color,
  isHighlighted: Boolean,
  isEnabled: Boolean,
  modifier: Modifier = Modifier
) {
  JupiterContext {
    Row(
      modifier = modifier.height(66.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // Highlighted cards lose their top rounding so they sit flush against the card above. The
      // footer radius is 0dp whenever isEnabled is true, and LoadingDots always passes true.
      val borderRadius = if (isHighlighted) 0.dp else 20.dp
      val footerBorderRadius = if (isEnabled) 0.dp else 20.dp
      val cardShape = RoundedCornerShape(
        topStart = borderRadius,
        topEnd = borderRadius,
        bottomEnd = footerBorderRadius,
        bottomStart = footerBorderRadius
      )
      // The Surface fills the 66dp row, is clipped to cardShape, and carries the animated color,
      // so the whole card pulses.
      Surface(
        modifier = Modifier.fillMaxSize(),
        shape = cardShape,
        color = containerColor
      ) {
        Box {
          // Box stacks its children, so the divider sits at the card's top edge and takes no space
          // from the row drawn over it.
          if (isHighlighted) HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.background.tertiary)
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // These placeholders use the fixed tertiary color, so only the card background behind
            // them pulses.
            Box(
              modifier = Modifier
                .size(32.dp)
                .background(
                  color = AppTheme.colors.background.tertiary,
                  shape = RoundedCornerShape(8.dp)
                )
            )
            Box(
              modifier = Modifier
                .padding(start = 8.dp)
                .size(140.dp, 22.dp)
                .background(
                  color = AppTheme.colors.background.tertiary,
                  shape = RoundedCornerShape(8.dp)
                )
            )
            // The weighted spacer takes up the leftover width and pushes the 64dp bar to the row's
            // right end.
            Spacer(modifier = Modifier.weight(1f))
            Box(
              modifier = Modifier
                .padding(start = 8.dp)
                .size(64.dp, 16.dp)
                .background(
                  color = AppTheme.colors.background.tertiary,
                  shape = RoundedCornerShape(8.dp)
                )
            )
          }
        }
      }
    }
  }
}

/**
 * Renders a 39 by 22dp rounded pill with 8dp of space below it. Unlike the inner card bars, the
 * pill itself takes the animated color.
 */
@Composable
private fun Divider(
  color: Color,
  modifier: Modifier = Modifier
) {
  JupiterContext {
    Box(
      modifier = modifier
        .padding(bottom = 8.dp)
        .size(39.dp, 22.dp)
        .background(
          color = color,
          shape = RoundedCornerShape(8.dp)
        )
    )
  }
}
