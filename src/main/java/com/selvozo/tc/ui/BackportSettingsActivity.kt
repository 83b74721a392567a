package com.selvozo.tc.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.consent2.BaseActivity

/**
 * Settings screen that turns the backport interface on while it exists and off when it is destroyed.
 */
class BackportSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned on only after super.onCreate, and turned off again in onDestroy.
        backportInterface.setActive(true)
        // With no parent, the root's XML layout params are dropped.
        val view: View = layoutInflater.inflate(2131492898, null, false)
        // The layout must contain the fragment container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131296883) == null) {
            val resourceName = view.resources.getResourceName(2131296883)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        setContentView(view as ConstraintLayout)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, mirroring the order in onCreate.
        backportInterface.setActive(false)
        super.onDestroy()
    }
}
