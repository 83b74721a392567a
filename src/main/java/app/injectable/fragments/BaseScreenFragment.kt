package app.injectable.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.localstore.RealTranslationService
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import localization.StringProvider
import ui.transition.FadeTransition

/**
 * Base class for fragments that show a single screen. It sets fade enter and
 * exit transitions and builds the screen once navigation is ready.
 */
abstract class BaseScreenFragment(layoutId: Int) : InjectableFragment(layoutId) {

    @Inject
    lateinit var getTranslation: RealTranslationService

    /**
     * Exposes the injected service as a StringProvider; because the field is lateinit, calling
     * this before injection throws.
     */
    fun translation(): StringProvider {
        return getTranslation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition()
        exitTransition = FadeTransition()
    }

    /**
     * Final so subclasses build their screen in onReady, which runs once per view creation: at
     * once if the back stack has a last entry, otherwise after 100 ms.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        // Navigation has no current entry yet, so build the screen a little later
        if (navController.currentBackStack.value.lastOrNull() == null) {
            Handler(Looper.getMainLooper()).postDelayed({
                onReady()
            }, 100L)
        } else {
            onReady()
        }
    }

    abstract fun onReady()

}
