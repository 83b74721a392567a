/*
 * Each call reads the extras fresh from the activity, and requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.selvozo.crow.home.products.cameras

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the hosting activity's default creation extras
class ActivityViewModelOwnerGetter(private val owner: Fragment) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = owner.requireActivity().defaultViewModelCreationExtras
}
