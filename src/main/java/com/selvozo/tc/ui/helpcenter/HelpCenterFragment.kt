package com.selvozo.tc.ui.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.helpcenter.HelpCenterBaseFragment
import app.tracking.TrackingListener
import app.ui.binding.ConstraintBaseBinding
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R
import com.selvozo.models.Login
import javax.inject.Inject

class HelpCenterFragment : HelpCenterBaseFragment() {

    @Inject
    lateinit var dependency: TrackingListener

    @Inject
    lateinit var login: Login

    private lateinit var binding: ConstraintBaseBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_center, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Empty listeners still mark these layouts clickable, so they consume taps instead of
        // passing them to views beneath.
        binding.rootLayout.setOnClickListener {
        }
        binding.actionLayout.setOnClickListener {
        }
    }
}
