/*
 * Shows the history list in a swipe-to-refresh layout and sends the view model's loading, history
 * and error data to the fragment's handlers. While the fragment is resumed, each scroll of the
 * list decides again whether refresh is allowed and which container background applies.
 */
package com.selvozo.tc.ui.home.history

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.selvozo.tc.R
import app.ui.binding.HistoryBinding
import tc.history.ErrorMessage
import tc.history.HistoryRefreshListener
import tc.history.HistoryViewModel
import androidx.databinding.DataBindingUtil
import com.selvozo.extensions.viewBinding as fragmentViewBinding

class HistoryFragment : ErrorMessage(R.layout.history),
    ViewTreeObserver.OnScrollChangedListener {

    private val binding by fragmentViewBinding { DataBindingUtil.bind<HistoryBinding>(it)!! }
    private val viewModel by viewModels<HistoryViewModel>()

    override fun onPause() {
        super.onPause()
        // Removing the listener here matches adding it in onResume, so it is never registered
        // twice and gets no scroll callbacks while paused.
        binding.mListView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mListView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            mRefreshLayout.setOnRefreshListener(HistoryRefreshListener(this, this@HistoryFragment))
        }
        // Setup event observers
        viewModel.loading.observe(viewLifecycleOwner, this::toggleLoading)
        viewModel.history.observe(viewLifecycleOwner, this::updateHistory)
        viewModel.error.observe(viewLifecycleOwner, this::handleError)
    }

    override fun onScrollChanged() {
        // With no first child the list is empty, so the refresh state and background stay as they
        // are.
        val view = binding.mListView.getChildAt(0) ?: return
        // Estimates the scroll offset, assuming all rows are the same height. If the first visible
        // row is at position 2, rows are 100 tall and its top is at -30, the result is 30 + 200 =
        // 230.
        val scrollY = -view.top + binding.mListView.firstVisiblePosition * view.height

        // allow swipe refresh only while the list is scrolled to its top
        binding.mRefreshLayout.isEnabled = scrollY == 0
        binding.mContainer.setBackgroundResource(
            if (binding.mRefreshLayout.isEnabled) R.color.white else R.drawable.rounded_corners
        )
    }
}
