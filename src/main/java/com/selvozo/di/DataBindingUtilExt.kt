/*
 * Sets a Hilt-backed default data binding component only if none is set yet. The provider is built
 * only then, DataBindingEntryPoint is taken from the built component and set as the default, and
 * later calls do nothing.
 */
package com.selvozo.di

import androidx.databinding.DataBindingUtil
import com.selvozo.util.binding.BindingComponentBuilder
import com.selvozo.util.binding.DataBindingEntryPoint
import dagger.hilt.EntryPoints
import javax.inject.Provider

fun ensureDataBindingComponentIsSet(
    bindingComponentProvider: Provider<BindingComponentBuilder>
) {
    if (DataBindingUtil.getDefaultComponent() == null) {
        val dataBindingEntryPoint = EntryPoints.get(
            bindingComponentProvider.get().build(),
            DataBindingEntryPoint::class.java
        )
        DataBindingUtil.setDefaultComponent(dataBindingEntryPoint)
    }
}
