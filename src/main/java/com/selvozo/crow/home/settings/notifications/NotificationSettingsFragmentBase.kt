/*
 * Connects the fragment to Hilt through one lazily built FragmentComponentManager that all the
 * paths below share. On first attach it wraps the host context and has the fragment component
 * inject the fragment's fields. getContext then hands out that wrapper, and the layout inflater is
 * cloned onto a wrapper of its own. View models come from Hilt's fragment factory, with Fragment's
 * default factory as its fallback.
 */
package com.selvozo.crow.home.settings.notifications

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of [NotificationSettingsFragment], as the Hilt plugin would generate it: the fragment's
 * fields are injected by the fragment component on attach, and its view models come from the
 * view-model component.
 */
abstract class NotificationSettingsFragmentBase(contentLayoutId: Int) : Fragment(contentLayoutId),
    GeneratedComponentManagerHolder {
    /**
     * Built once, on first attach or on the first getContext while attached, and reused by later
     * calls.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // The flag stays true across detach, so a fragment that is attached again is not injected
        // a second time.
        if (!injected) {
            injected = true
            (generatedComponent() as NotificationSettingsInjector).injectNotificationSettingsFragment(this as NotificationSettingsFragment)
        }
    }

    /**
     * Views that the fragment inflates get a context that also wraps the component manager.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // While the fragment is detached this returns null like Fragment does, even if a wrapper
        // is cached. Only when the fix is disabled does it go on to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The fix flag is read once, from the host context at the first wrapping.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}

/** The fragment component's injector of [NotificationSettingsFragment]. */
interface NotificationSettingsInjector {
    fun injectNotificationSettingsFragment(fragment: NotificationSettingsFragment)
}
