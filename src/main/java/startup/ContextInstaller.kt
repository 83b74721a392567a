package startup

import android.app.Application

/**
 * Keeps the application once its base context is attached, for code that runs before injection.
 */
object ContextInstaller {
    lateinit var application: Application
        private set

    fun install(application: Application) {
        this.application = application
    }
}
