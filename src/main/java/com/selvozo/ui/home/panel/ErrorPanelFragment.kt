/*
 * An error screen for the panel area that shows a message chosen by a string resource id passed in
 * its arguments. When its host is DomonialActivity, it also wires retry, swipe-refresh, account
 * and expand listeners. It then observes three LiveData streams from the activity-scoped
 * DomonialViewModel.
 */
package com.selvozo.ui.home.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.l_2
import com.selvozo.ui.BaseFragment
import com.selvozo.databinding.PanelErrorBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.ui.home.DomonialViewModel
import errors.ErrorRefreshListener
import listeners.PanelListObserver
import listeners.RetryClickListener
import panel.AccountClickListener
import panel.ExpandClickListener
import panelstate.PanelObserver

class ErrorPanelFragment : BaseFragment() {
    
    companion object {
        private const val DEFAULT_INDEX = 0
    }
    
    private lateinit var binding: PanelErrorBinding
    private val viewModel: DomonialViewModel by activityViewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.panel_error, container, false)
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        if (activity == null) return
        
        // Resolved again on each resume. If arguments is null, the elvis branch supplies
        // R.string.oops_something_wrong; if the key "com.selvozo.intent.extra.message" is absent,
        // getInt returns that same default. Any value stored under the key must be a valid string
        // resource id for getString.
        binding.errorMessage.text = getString(
            arguments?.getInt(
                "com.selvozo.intent.extra.message",
                R.string.oops_something_wrong
            ) ?: R.string.oops_something_wrong
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        (activity as? DomonialActivity)?.let {
            // Everything here sits inside the cast, so with any other host activity no listeners
            // or observers are attached and the screen shows only its message.
            binding.retryButton.setOnClickListener(RetryClickListener(it, this, 2))
            
            binding.swipeRefresh.setOnRefreshListener(ErrorRefreshListener(binding, it, 1))
            
            binding.panelView.setOnAccountClickedListener(AccountClickListener(this))
            
            binding.panelView.setOnExpandClickListener(ExpandClickListener(this))
            
            // These three observers are bound to viewLifecycleOwner, so they are detached when the
            // view is destroyed.
            viewModel.panelList.observe(viewLifecycleOwner, PanelListObserver(this, 7))
            
            viewModel.panelLiveData.observe(viewLifecycleOwner, PanelObserver(this, 6))
            
            viewModel.panelResultLiveData.observe(viewLifecycleOwner, l_2(this, 9))
        }
        
    }
    
}
