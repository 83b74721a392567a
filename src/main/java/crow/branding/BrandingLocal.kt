/*
 * Supplies a nullable Branding to composition, defaulting to null when nothing provides one.
 */
package crow.branding

import androidx.compose.runtime.staticCompositionLocalOf
import app.branding.Branding

@JvmField
val LocalBranding = staticCompositionLocalOf<Branding?> { null }
