package com.selvozo.crow.home.products.cameras

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments to the navigation args delegate
class CameraArgumentsGetter(private val owner: Fragment) : () -> Bundle {
    /**
     * Fails fast when the fragment has no arguments. It never substitutes an empty bundle.
     */
    override operator fun invoke(): Bundle =
        owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
}
