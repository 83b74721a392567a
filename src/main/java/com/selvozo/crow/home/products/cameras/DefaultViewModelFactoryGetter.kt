package com.selvozo.crow.home.products.cameras

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory
class DefaultViewModelFactoryGetter(private val owner: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws when the fragment is not attached, so this must be invoked only after
     * attach.
     */
    override operator fun invoke(): ViewModelProvider.Factory = owner.requireActivity().defaultViewModelProviderFactory
}
