package com.selvozo.crow.home

import androidx.lifecycle.LifecycleOwner
import com.selvozo.crow.home.propertypanel.PropertyPanelView

/**
 * Observers use the view lifecycle, so they stop when the view is destroyed.
 */
private fun PropertyPanelView.attachToViewModel(
    viewModel: HomeViewModel,
    viewLifecycleOwner: LifecycleOwner,
    onExpandClickListener: () -> Unit
) {
    with(viewModel) {
        panelStatus.observe(viewLifecycleOwner, ::setPanelStatus)
        currentPanel.observe(viewLifecycleOwner, ::setCurrentPanel)
        // Expanding is offered only when more than one panel exists; with zero or one the switcher
        // cannot be opened.
        panelList.observe(viewLifecycleOwner) { setCanExpand(it.size > 1) }
    }
    setOnExpandClickListener(onExpandClickListener)
}
