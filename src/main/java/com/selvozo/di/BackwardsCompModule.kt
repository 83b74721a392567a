/*
 * Provides one app-wide LaunchLegacyFeature that passes legacy flows to code in this module's app.
 * The video onboarding start delegates to an Activity extension, and the panel launch starts
 * DomonialActivity.
 */
package com.selvozo.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selvozo.legacy.feature.LaunchLegacyFeature
import com.selvozo.models.Panel
import com.selvozo.services.Login
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.util.legacyStartVideoAppWithOnboarding
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BackwardsCompModule {

    @Provides
    @Singleton
    fun providesLegacyFeatures(): LaunchLegacyFeature = object : LaunchLegacyFeature {
        override fun legacyStartVideoAppWithOnboarding(
            activity: Activity,
            login: Login,
            panel: Panel
        ) {
            activity.legacyStartVideoAppWithOnboarding(login, panel)
        }

        // Builds an explicit intent with no extras, so DomonialActivity opens without any panel
        // data.
        override fun launchLegacyPanelActivity(context: Context) {
            context.startActivity(Intent(context, DomonialActivity::class.java))
        }
    }
}
