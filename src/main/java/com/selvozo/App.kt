/*
 * Application class that installs the context early, gives WorkManager the injected worker factory
 * and reports app open and close events through the tracking listener. onCreate registers the app
 * with the process lifecycle, so onStart runs when the process comes to the foreground. The
 * started flag pairs that callback with onTrimMemory at UI_HIDDEN, so each visible session sends
 * Open once and Close once. onCreate also sets a default data binding component once and creates
 * the alarm notification channel.
 */
package com.selvozo

import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.galmetro.LiveAppDelegate
import android.app.NotificationChannel
import com.selvozo.trackingutils.AppStateChangeEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingComponent
import dagger.hilt.EntryPoints
import observers.DemoModeObserver
import app.di.AppDependencies
import app.di.BaseApplication
import javax.inject.Inject
import javax.inject.Provider
import startup.ContextInstaller
import app.tracking.TrackingListener
import work.AppWorkerFactory

class App : BaseApplication(), Configuration.Provider, DefaultLifecycleObserver {


    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var dependenciesProvider: Provider<AppDependencies>

    @Inject
    lateinit var demoModeObserver: DemoModeObserver

    /**
     * Blocks repeated Open reports; only onTrimMemory at UI_HIDDEN clears it.
     */
    private var started: Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Runs after super, so this application already has its base context when it is passed on.
        ContextInstaller.install(this)
    }

    /**
     * workerFactory is lateinit, so reading this before injection throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onStart(owner: LifecycleOwner) {
        if (!started) {
            started = true
            trackingUtil.onError(AppStateChangeEvent.Open)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI_HIDDEN means all UI went to the background, and resetting started lets the next
        // onStart report Open again.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            started = false
            trackingUtil.onError(AppStateChangeEvent.Close)
        }
    }

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        // Observing the process lifecycle makes onStart fire when the app as a whole becomes
        // visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val componentProvider = dependenciesProvider
        // Keeps any existing default; otherwise builds a component from the provider and casts its
        // LiveAppDelegate entry point to DataBindingComponent.
        if (DataBindingUtil.getDefaultComponent() == null) {
            DataBindingUtil.setDefaultComponent(EntryPoints.get(
                componentProvider.get().build(),
                LiveAppDelegate::class.java
            ) as DataBindingComponent)
        }

        // Channels exist only from API 26; creating one with an existing id again on each launch
        // is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = getString(R.string.screen_callback_item2)
            val descriptionText2 = NotificationChannel("alarm_events", id, NotificationManager.IMPORTANCE_HIGH)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(descriptionText2)
        }

        // The app always starts outside demo mode
        demoModeObserver()
    }
}
