package com.selvozo.crow.home.products.cameras

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's view model store
class ActivityViewModelStoreGetter(private val owner: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so this must be invoked only after
     * attach.
     */
    override operator fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
