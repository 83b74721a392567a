/*
 * Gives AccountChangePasswordFragment its Hilt injection and Hilt-aware context. On the first
 * onAttach, the fragment component from a FragmentComponentManager is cast to
 * AccountChangePasswordInjector and fills the fragment's fields, so the concrete subclass must be
 * AccountChangePasswordFragment or the cast fails. Layout inflation uses a clone of the inflater
 * bound to a context wrapped for that component. View models come from Hilt's fragment factory,
 * which falls back to the default factory.
 */
package app.temperatures

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selvozo.crow.account.presentation.ui.password.AccountChangePasswordFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Implemented by the fragment component, which fills AccountChangePasswordFragment's injected fields. */
interface AccountChangePasswordInjector {
    fun inject(fragment: AccountChangePasswordFragment)
}

/**
 * The Hilt base of AccountChangePasswordFragment: injects it once on attach, and gives it the
 * activity's view-model factories and a context wrapped for its component.
 */
abstract class Hilt_AccountChangePasswordFragment : Fragment(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Set before inject runs, so a later re-attach of the same fragment instance does not inject a
     * second time.
     */
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as AccountChangePasswordInjector).inject(this as AccountChangePasswordFragment)
        }
    }

    /**
     * Cloning keeps the inflater's settings while views inflated by this fragment see the
     * component-wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
