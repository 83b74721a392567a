package com.selvozo.crow.home.products.automation.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments to the navigation args delegate
class ArgumentsGetter(private val owner: Fragment) : () -> Bundle {
    /**
     * Fails fast when the fragment was created without arguments. It never falls back to an empty
     * bundle.
     */
    override operator fun invoke(): Bundle =
        owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
}
