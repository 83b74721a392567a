/*
 * Implements Branding for one Brand and one VideoApp, with launchVideoApp starting the video app
 * or, when it cannot, falling back to its Play Store page. The flavor is a fixed string, not a
 * constructor value.
 */
package app.branding

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import app.auth.config.Auth0Config
import androidx.fragment.app.FragmentActivity

data class BrandingImp(
  private val brand: Brand,
  private val videoApp: VideoApp,
  override val auth0Conf: Auth0Config,
) : Branding {

  private val appBrandFlavor = "acmeguard"

  override fun launchVideoApp(activity: FragmentActivity, username: String) {
    try {
      val launchIntent =
        activity.packageManager.getLaunchIntentForPackage(videoApp.videoAppPackageName)
      // getLaunchIntentForPackage gives null when the package is absent or has no launcher
      // activity, and a thrown ActivityNotFoundException gets the same install-page fallback.
      if (launchIntent != null) {
        activity.startActivity(launchIntent)
      } else {
        openInstallPage(activity)
      }
    } catch (e: ActivityNotFoundException) {
      openInstallPage(activity)
    }
  }

  /**
   * Only the lambda matching the brand runs, so the other one's side effects never happen.
   */
  override fun <T> select(sectorAlarm: () -> T, phonewatch: () -> T): T =
    when (brand) {
      Brand.SectorAlarm -> sectorAlarm()
      Brand.Phonewatch -> phonewatch()
    }

  /** Open the video-app on Google Play. */
  override fun openInstallPage(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoApp.videoAppGooglePlayUrl))
    context.startActivity(intent)
  }

  override val flavor: String
    get() = appBrandFlavor

  // The flavor takes part in hashing and printing like a constructor property.
  override fun hashCode(): Int =
    ((brand.hashCode() * 31 + appBrandFlavor.hashCode()) * 31 + videoApp.hashCode()) * 31 +
      auth0Conf.hashCode()

  override fun toString(): String =
    "BrandingImp(brand=$brand, appBrandFlavor=$appBrandFlavor, videoApp=$videoApp, auth0Conf=$auth0Conf)"
}
