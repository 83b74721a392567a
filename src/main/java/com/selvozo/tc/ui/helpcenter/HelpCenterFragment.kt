/*
 * Renders the help centre entirely with Compose. onCreateView ignores the inflater and parent and
 * returns a new ComposeView built on the fragment's context, with HelpCenterContent as its
 * content.
 */
package com.selvozo.tc.ui.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.helpcenter.HelpCenterBaseFragment
import app.tracking.TrackingListener
import app.ui.binding.ConstraintBaseBinding
import androidx.compose.ui.platform.ComposeView
import com.selvozo.models.Login
import javax.inject.Inject

class HelpCenterFragment : HelpCenterBaseFragment() {

    @Inject
    lateinit var dependency: TrackingListener

    @Inject
    lateinit var login: Login

    private lateinit var binding: ConstraintBaseBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is created on each call, so any UI state lives in the composition
        // rather than in a view kept by the fragment.
        return ComposeView(requireContext()).apply { setContent { HelpCenterContent() } }
    }
}
