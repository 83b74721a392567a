package com.selvozo.crow.home.people

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * PeopleFragment's Hilt base (its generated one is not in the tree): builds the fragment's component
 * from the activity and injects the fragment once, on attach.
 */
abstract class PeopleFragmentBase(layoutId: Int) : Fragment(layoutId), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as PeopleFragmentInjector).inject(this as PeopleFragment)
        }
    }
}

/** PeopleFragment's injector, implemented by the fragment component. */
interface PeopleFragmentInjector {
    fun inject(fragment: PeopleFragment)
}
