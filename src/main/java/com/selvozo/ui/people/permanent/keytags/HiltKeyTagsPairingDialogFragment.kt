package com.selvozo.ui.people.permanent.keytags

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.ActiveScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The fragment component's injector of the key tag pairing dialog (the tree lacked it). */
interface KeyTagsPairingInjector {
    fun injectKeyTagsPairingDialog(fragment: KeyTagsPairingDialogFragment)
}

/**
 * Hilt base of the key tag pairing dialog (its @AndroidEntryPoint, written as the password dialog's
 * HiltPasswordDialogFragment is): it wraps the dialog's context for its activity's component, injects it once on
 * attach and creates its view model through Hilt's factory.
 */
abstract class HiltKeyTagsPairingDialogFragment : ActiveScreen(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? = super.getContext()?.let {
        componentContext ?: FragmentComponentManager.createContextWrapper(it, this).also { wrapper -> componentContext = wrapper }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as KeyTagsPairingInjector).injectKeyTagsPairingDialog(this as KeyTagsPairingDialogFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
