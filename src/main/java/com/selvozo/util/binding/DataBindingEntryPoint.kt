/*
 * Exposes the data-binding component that gives generated bindings their text binder.
 */
package com.selvozo.util.binding

import androidx.databinding.DataBindingComponent
import com.selvozo.util.LegacyCompatibleTextBinder
import com.selvozo.util.TextBinder

interface DataBindingEntryPoint : DataBindingComponent {
    override fun getLegacyCompatibleTextBinder(): LegacyCompatibleTextBinder

    /**
     * The cast throws ClassCastException unless the supplied legacy binder is also a TextBinder.
     */
    override fun getTextBinder() = getLegacyCompatibleTextBinder() as TextBinder
}
