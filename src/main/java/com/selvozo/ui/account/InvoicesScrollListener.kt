/*
 * Turns swipe-to-refresh on only while the invoice list shows its first item with that row's top
 * edge at or below the list's top.
 */
package com.selvozo.ui.account

import android.widget.AbsListView
import com.selvozo.sectoralarm.databinding.AccountInvoicesBinding

class InvoicesScrollListener(private val binding: AccountInvoicesBinding)
    : AbsListView.OnScrollListener {

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        var top = 0
        // An empty list keeps top at 0, so refresh stays enabled.
        if (binding.list.childCount != 0) top = binding.list.getChildAt(0).top
        // Pull-to-refresh only while the list is scrolled to the very top
        binding.swipeRefreshLayout.isEnabled = firstVisibleItem == 0 && top >= 0
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit
}
