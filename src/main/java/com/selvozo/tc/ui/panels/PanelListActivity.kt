/*
 * Lets the user pick a default panel from lists grouped as legal owner, admin and user. Three view
 * model LiveData drive the screen. Loading toggles the loader and hides every section. The panel
 * list shows either the empty state or the groups. The result either closes the screen with
 * RESULT_OK or shows the error and redraws the groups. A row tap reads the panel from the row's
 * tag, hides the groups and launches setDefaultPanelSuspend.
 */
package com.selvozo.tc.ui.panels

import app.handlers.ActivityInjector
import app.ui.binding.DeviceListBindingBase
import app.home2.PanelArmSliderListener
import app.panels.PanelListAdapter
import app.panels.PanelSelectionViewModel
import app.settings.temperature.gone
import app.settings.temperature.isVisible
import app.settings.temperature.visibleIf
import app.settings.temperature.visible
import app.panels.setDefaultPanelSuspend
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import result.Result
import app.contacts.setListViewHeightBasedOnChildren
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.tc.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PanelListActivity : ActivityInjector(R.string.f_people_people, 14) {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must come from one thread.
     * onCreate forces inflation even before super.onCreate.
     */
    val binding: DeviceListBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<DeviceListBindingBase>(layoutInflater, R.layout.panel_list, null, false)
    }

    val viewModel by viewModels<PanelSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val b = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        b.refreshLayout.setOnRefreshListener(PanelArmSliderListener(b, this))
        // All three lists share one handler that ignores the position, because the panel comes
        // from the clicked row's tag.
        b.list2.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        b.list1.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        b.list3.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        // While loading, refresh is disabled and the empty state and all groups are hidden; when
        // loading ends only the loader is hidden.
        viewModel.loadingLiveData.observe(this, Observer {
            loading: Boolean ->
            b.refreshLayout.isEnabled = !loading
            if (loading) {
                b.loader.visible()
                b.layout1.gone()
                b.layout2.gone()
                b.layout.gone()
                b.layout4.gone()
            } else {
                b.loader.gone()
            }
        })
        // An empty list shows only the empty state, and the group layouts stay as the loading
        // observer left them.
        viewModel.panelListLiveData.observe(this, Observer { panels: List<PanelListItemModel> ->
            if (panels.isEmpty()) b.layout1.visible() else showGroupedPanels(panels)
        })
        viewModel.resultLiveData.observe(this, Observer {
            result: Result<ApiError, Unit> ->
            b.loader.gone()
            when (result) {
                is Result.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                // On failure the groups already loaded are shown again.
                is Result.Failure -> {
                    showApiError(result.error)
                    // If no list was ever loaded, value is null and the groups stay hidden.
                    viewModel.panelListLiveData.value?.let { showGroupedPanels(it) }
                }
            }
        })
    }

    fun onPanelItemClicked(view: View) {
        (view.tag as? PanelListItemModel)?.let { // View was tagged with panel data
            val b = binding
            // Groups are hidden while the default is set. The failure branch of the result
            // observer redraws them.
            b.layout2.gone()
            b.layout.gone()
            b.layout4.gone()
            // viewModelScope is cancelled when the view model is cleared, not when this activity
            // is recreated, so the call outlives a rotation.
            viewModel.viewModelScope.launch { setDefaultPanelSuspend(viewModel, it.id) }
        }
    }

    /**
     * Panels are split by access group, and any other group appears in no list. Each section shows
     * only when its group is non-empty, and its title shows only when another group is non-empty
     * too. With 2 owner panels, 0 admin and 1 user, the owner and user sections show with titles
     * and the admin section stays hidden. With owners alone, the owner section shows without a
     * title.
     */
    fun showGroupedPanels(list: List<PanelListItemModel>) {
        val b = binding
        val allOwnerPanels = list.filter { it.accessGroup == AccessGroupModel.LEGAL_OWNER }
        val allAdminPanels = list.filter {
            it.accessGroup == AccessGroupModel.ADMIN
        }
        val allUserPanels = list.filter { it.accessGroup == AccessGroupModel.USER }
        b.layout2.visibleIf(allOwnerPanels.isNotEmpty())
        b.layout.visibleIf(allAdminPanels.isNotEmpty())
        b.layout4.visibleIf(allUserPanels.isNotEmpty())
        if (b.layout2.isVisible()) {
            b.titleText2.visibleIf(allUserPanels.isNotEmpty() || allAdminPanels.isNotEmpty())
            // Each redraw builds a new adapter over a copy of the group.
            val panelListAdapter = PanelListAdapter(this, ArrayList(allOwnerPanels), translationService)
            b.list2.adapter = panelListAdapter
            b.list2.setListViewHeightBasedOnChildren()
        }
        if (b.layout.isVisible()) {
            b.titleText1.visibleIf(allUserPanels.isNotEmpty() || allOwnerPanels.isNotEmpty())
            val panelListAdapter = PanelListAdapter(this, ArrayList(allAdminPanels), translationService)
            b.list1.adapter = panelListAdapter
            b.list1.setListViewHeightBasedOnChildren()
        }
        if (b.layout4.isVisible()) {
            b.titleText3.visibleIf(allAdminPanels.isNotEmpty() || allOwnerPanels.isNotEmpty())
            val panelListAdapter = PanelListAdapter(this, ArrayList(allUserPanels), translationService)
            b.list3.adapter = panelListAdapter
            b.list3.setListViewHeightBasedOnChildren()
        }
    }
}
