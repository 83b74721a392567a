/*
 * Fills the enclosing BoxWithConstraints with the logo variant whose shape best matches the box.
 * The logo is tinted with the theme's primary surface color at 20% alpha and blended with Darken.
 * Below API level N_MR1 the function draws nothing.
 */
package app.start.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun BoxWithConstraintsScope.LogoBoxContent(jupiterContext: AppTheme) {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // pick the logo variant that fits the aspect ratio of the box
      val image = when {
         maxWidth < maxHeight -> R.drawable.ic_animated_logo_portrait_red
         maxWidth / maxHeight < 1.5 -> R.drawable.ic_animated_logo_square_red
         else -> R.drawable.ic_animated_logo_landscape_red
      }
      val logoTint = jupiterContext.colors.surface.primary.copy(alpha = 0.2f)
      Image(
         painter = painterResource(id = image),
         contentDescription = null,
         modifier = Modifier.fillMaxSize(),
         contentScale = ContentScale.Fit,
         colorFilter = ColorFilter.tint(logoTint, BlendMode.Darken),
      )
   }
}
