package crow.onboarding

import androidx.annotation.LayoutRes
import app.injectable.fragments.InjectableFragment

/**
 * Hilt base of the onboarding screens that have no injected fields of their own: it supplies the
 * Hilt component and view-model factory of [InjectableFragment] and has nothing to inject.
 */
abstract class BaseOnboardingFragment(@LayoutRes layoutId: Int) : InjectableFragment(layoutId) {

    override fun injectFragment() {
        injected = true
    }
}
