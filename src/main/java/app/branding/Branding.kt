/*
 * A brand-dependent contract that chooses a per-brand value, launches or installs the video app,
 * and exposes the auth config and flavor.
 */
package app.branding

import android.content.Context

import app.auth.config.Auth0Config
import androidx.fragment.app.FragmentActivity

interface Branding {

  fun <T> select(sectorAlarm: () -> T, phonewatch: () -> T): T

  fun launchVideoApp(activity: FragmentActivity, username: String)

  fun openInstallPage(context: Context)

  val auth0Conf: Auth0Config

  val flavor: String
}
