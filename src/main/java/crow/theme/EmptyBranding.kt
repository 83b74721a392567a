package crow.theme

import android.content.Context
import app.auth.config.Auth0Config
import app.branding.Branding
import androidx.fragment.app.FragmentActivity

internal class EmptyBranding : Branding {
    override val flavor: String
        get() = TODO("Branding injection is needed. For UI test or Previews, you might use LocalCrowBrandingEmpty")

    /**
     * Throws before invoking either lambda, so neither branch's result is ever computed.
     */
    override fun <T> select(sectorAlarm: () -> T, phonewatch: () -> T): T =
        TODO("Branding injection is needed. For UI test or Previews, you might use LocalCrowBrandingEmpty")

    override fun launchVideoApp(caller: FragmentActivity, username: String): Unit =
        TODO("Branding injection is needed. For UI test or Previews, you might use LocalCrowBrandingEmpty")

    override fun openInstallPage(context: Context): Unit =
        TODO("Branding injection is needed. For UI test or Previews, you might use LocalCrowBrandingEmpty")

    override val auth0Conf: Auth0Config
        get() = TODO("Not yet implemented")
}
