/*
 * Wires the app's services for Hilt, choosing on each provision between a shared demo
 * implementation and a real network-backed one by reading the context's demoMode flag. The real
 * panel, account, settings, translation and push-token services all talk to the server through a
 * VolleyService built around the Login. Login state lives in encrypted preferences, and the
 * singleton LoginPreferences provider first migrates any legacy plain login file into them with
 * CryptoService. If the encrypted file cannot be opened because of an IOException, it is wiped and
 * created once more.
 */
package com.selvozo.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.selvozo.Widgets
import com.selvozo.common.Preferences
import com.selvozo.extensions.migrateToSecurePreferences
import com.selvozo.extensions.needsMigration
import com.selvozo.models.util.LogLevel
import com.selvozo.services.AccountService
import com.selvozo.services.LoggingService
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import com.selvozo.services.SettingsService
import com.selvozo.services.TranslationService
import com.selvozo.services.actuals.CryptoService
import com.selvozo.services.actuals.PushTokenService
import com.selvozo.services.actuals.RealAccountService
import com.selvozo.services.actuals.RealLogin
import com.selvozo.services.actuals.RealPanelService
import com.selvozo.services.actuals.RealSettingsService
import com.selvozo.services.actuals.RealTranslationService
import com.selvozo.services.actuals.VolleyService
import com.selvozo.services.demos.DemoService
import com.selvozo.util.AuthorizationTokenProvider
import com.selvozo.util.DeviceIdProvider
import com.selvozo.util.demoMode
import com.selvozo.util.goToStartScreen
import com.selvozo.util.isConnected
import com.selvozo.util.log
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module
@Suppress("TooManyFunctions")
class ApplicationModule {

    /**
     * File names of the plain legacy login cache and of the encrypted cache created by
     * EncryptedSharedPreferences.
     */
    companion object {
        private const val LOGIN_CACHE = "login_cache"
        private const val LOGIN_CACHE_SECURED = "login_cache_secured"
    }

    /**
     * Qualifier for the login preferences the rest of the app should read, which are the encrypted
     * file after any legacy migration.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LoginPreferences

    /**
     * Qualifier for the plain login file from before encryption, which also backs CryptoService.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LoginPreferencesLegacy

    /**
     * Qualifier for the raw encrypted file, before migration has run on it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LoginPreferencesEncrypted

    /**
     * Demo implementation created on first demand by getDemoService, so that the panel, account,
     * settings and translation providers share one instance for as long as this module lives.
     */
    private lateinit var demoService: DemoService

    /**
     * Unscoped, so demoMode is read again at every injection, and a mode change affects only
     * objects built after it.
     */
    @Provides
    fun provideLoginService(
        @ApplicationContext context: Context,
        @LoginPreferences preferences: SharedPreferences
    ): Login =
        if (context.demoMode) {
            DemoService.login
        } else {
            // The callbacks give RealLogin a way to return to the start screen and to tell the
            // home-screen widgets that the user logged off.
            RealLogin(
                loginCache = preferences,
                { context.goToStartScreen() },
                { Widgets.userLoggedOff(context) }
            )
        }

    /**
     * CryptoService is given the legacy file, the same file that login migration copies from.
     */
    @Provides
    fun providesCryptoService(
        deviceIdProvider: DeviceIdProvider,
        @LoginPreferencesLegacy sharedPreferences: SharedPreferences
    ) = CryptoService(preferences = sharedPreferences, deviceIdProvider)

    @Provides
    fun providePanelService(
        @ApplicationContext context: Context,
        login: Login,
        volleyService: VolleyService
    ): PanelService =
        if (context.demoMode) {
            context.getDemoService()
        } else {
            RealPanelService(login, volleyService)
        }

    @Provides
    fun provideAccountService(
        @ApplicationContext context: Context,
        login: Login,
        volleyService: VolleyService,
        pushTokenService: PushTokenService
    ): AccountService =
        if (context.demoMode) {
            context.getDemoService()
        } else {
            // The last lambda lets RealAccountService switch demo mode by writing the context
            // flag.
            RealAccountService(login, volleyService, pushTokenService, { context.demoMode = it })
        }

    @Provides
    fun provideSettingsService(
        @ApplicationContext context: Context,
        login: Login,
        volleyService: VolleyService
    ): SettingsService =
        if (context.demoMode) {
            context.getDemoService()
        } else {
            RealSettingsService(login, volleyService)
        }

    @Provides
    fun provideDeviceIdProvider(
        @ApplicationContext context: Context
    ): DeviceIdProvider = DeviceIdProvider(context)

    /**
     * Singleton scope means demoMode is checked only on the first provision, and the
     * implementation chosen then is kept after later mode changes.
     */
    @Provides
    @Singleton
    fun provideTranslationService(
        @ApplicationContext context: Context,
        volleyService: VolleyService,
        loggingService: LoggingService
    ): TranslationService =
        if (context.demoMode) {
            context.getDemoService()
        } else {
            RealTranslationService(context, volleyService, loggingService)
        }

    @Provides
    fun provideVolleyService(
        @ApplicationContext context: Context,
        login: Login,
        loggingService: LoggingService
    ): VolleyService =
        VolleyService(
            context,
            login,
            object : AuthorizationTokenProvider {
                // A getter rather than a stored value, so each read returns whatever token the
                // Login holds at that moment.
                override val authorizationToken: String
                    get() = login.authorizationToken
            },
            { context.isConnected() },
            loggingService
        )

    @Provides
    fun providePushTokenService(
        login: Login,
        deviceIdProvider: DeviceIdProvider,
        volleyService: VolleyService
    ): PushTokenService = PushTokenService(login, deviceIdProvider, volleyService)

    /**
     * Both invoke overloads route through log, which forwards to the context's log extension, and
     * the two-argument form logs at level D.
     */
    @Provides
    fun providesLoggingService(
        @ApplicationContext context: Context
    ): LoggingService = object : LoggingService {
        override fun invoke(key: String, message: String, level: LogLevel) {
            log(key, message, level)
        }

        override fun log(key: String, message: String, level: LogLevel) {
            context.log(key, message, level)
        }

        override fun invoke(key: String, message: String) {
            log(key, message, LogLevel.D)
        }
    }

    /**
     * Uses the file named after the package plus "_preferences", which is the standard default
     * preferences file name on Android, and wraps it together with the Login.
     */
    @Provides
    fun provideDefaultPreferences(
        @ApplicationContext context: Context,
        login: Login
    ): Preferences {
        val sharedPreferences = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        return Preferences(sharedPreferences, login)
    }

    /**
     * Singleton, so the migration check runs at most once per component. The encrypted preferences
     * themselves are returned, and the migration edits written with apply() are visible in memory
     * straight away.
     */
    @Provides
    @LoginPreferences
    @Singleton
    @Suppress("CheckResult")
    fun provideLoginPreferences(
        @LoginPreferencesLegacy sharedPreferencesLegacy: SharedPreferences,
        @LoginPreferencesEncrypted sharedPreferencesEncrypted: SharedPreferences,
        cryptoService: CryptoService
    ): SharedPreferences = sharedPreferencesEncrypted.apply {
        if (sharedPreferencesLegacy.needsMigration) {
            edit().migrateToSecurePreferences(sharedPreferencesLegacy, cryptoService).apply()
        }
    }

    /**
     * Unscoped, yet Android hands back the same SharedPreferences instance for a given name within
     * one process.
     */
    @Provides
    @LoginPreferencesLegacy
    fun provideLoginPreferencesLegacy(
        @ApplicationContext context: Context
    ) = context.getSharedPreferences(LOGIN_CACHE, Context.MODE_PRIVATE)

    /**
     * Only an IOException triggers recovery, and only one retry is made; any other exception, or a
     * second failure, reaches the caller.
     */
    @Provides
    @LoginPreferencesEncrypted
    fun provideLoginPreferencesEncrypted(
        @ApplicationContext context: Context,
        loggingService: LoggingService
    ): SharedPreferences =
        try {
            getOrCreateEncryptedPreferences(context)
        } catch (e: IOException) {
            loggingService.log(
                "ApplicationModule",
                "Failed to open encrypted preferences. Attempt to clear them. " +
                    "Exception message: ${e.message}",
                LogLevel.E
            )
            // Opens the encrypted file by name as ordinary preferences so that entries which can
            // no longer be decrypted are erased before the retry.
            context.getSharedPreferences(LOGIN_CACHE_SECURED, Context.MODE_PRIVATE).edit().clear()
                .apply()

            loggingService.log(
                "ApplicationModule",
                "Attempt to create encrypted preferences once again.",
                LogLevel.D
            )
            getOrCreateEncryptedPreferences(context).apply {
                loggingService.log(
                    "ApplicationModule",
                    "Encrypted preferences created.",
                    LogLevel.D
                )
            }
        }

    /**
     * The master key comes from MasterKeys with the AES256-GCM spec. Preference keys are encrypted
     * deterministically with AES256-SIV and values with AES256-GCM.
     */
    private fun getOrCreateEncryptedPreferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            LOGIN_CACHE_SECURED,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Not synchronized, and the context from the first call becomes the DemoService's context, so
     * later callers with another context still get that first instance.
     */
    private fun Context.getDemoService(): DemoService =
        if (::demoService.isInitialized) demoService else run {
            DemoService(
                context = this,
                { goToStartScreen() },
                { Widgets.userLoggedOff(this) },
                {
                    // Lets the demo service turn demo mode on or off on the context.
                    demoMode = it
                }
            ).also { demoService = it }
        }
}
