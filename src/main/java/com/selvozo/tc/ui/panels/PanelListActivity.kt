package com.selvozo.tc.ui.panels

import app.handlers.ActivityInjector
import app.ui.binding.DeviceListBindingBase
import app.home2.PanelArmSliderListener
import app.panels.PanelListAdapter
import app.panels.PanelSelectionViewModel
import app.settings.temperature.gone
import app.settings.temperature.isVisible
import app.settings.temperature.visibleIf
import app.contacts.setListViewHeightBasedOnChildren
import androidx.activity.viewModels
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

    private val binding: DeviceListBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        DeviceListBindingBase.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PanelSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the lazy binding to inflate before super.onCreate runs.
        val b = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        b.refreshLayout.setOnRefreshListener(PanelArmSliderListener(b, this))
        // All three lists share one click handler and differ only in which group they show.
        b.list2.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        b.adminList.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        b.list3.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            onPanelItemClicked(view)
        }
        // Only a true value starts a load; false is ignored here.
        viewModel.loadingLiveData.observe(this, Observer {
            loading: Boolean ->
            if (loading) {
                minimumLoadingFinished = false
                requestLoad(this)
            }
        })
        viewModel.panelListLiveData.observe(this, Observer { onPanelList: List<PanelListItemModel> ->
            showGroupedPanels(onPanelList)
        })
        viewModel.resultLiveData.observe(this, Observer {
            panel: PanelListItemModel ->
            val fragmentActionHandler = fragmentActionHandler
            // A missing handler, or one that consumes FinishWithResult, stops here, so home is
            // launched only when a handler exists and declines.
            if (fragmentActionHandler == null || fragmentActionHandler.handleAction(FragmentAction.FinishWithResult(true))) {
                return@Observer
            }
            if (requestingLoad && loading) {
                finish()
            }
            ActivityHelper.launchHome(this, null, null, true, panel)
        })
    }

    /**
     * Only rows tagged with a panel model react. All groups are hidden while the default panel is
     * being set.
     */
    fun onPanelItemClicked(view: View) {
        (view.tag as? PanelListItemModel)?.let { // View was tagged with panel data
            val b = binding
            b.ownerContainer.gone()
            b.adminContainer.gone()
            b.userContainer.gone()
            viewModel.setDefaultPanel(it.id)
        }
    }

    /**
     * Panels with any other access group appear in no list. A group's heading is shown only when
     * another group is also shown, so a lone group has no heading: owner panels alone show without
     * the owner heading.
     */
    fun showGroupedPanels(list: List<PanelListItemModel>) {
        val b = binding
        val allOwnerPanels = list.filter { it.accessGroup == AccessGroupModel.LEGAL_OWNER }
        val allAdminPanels = list.filter {
            it.accessGroup == AccessGroupModel.ADMIN
        }
        val allUserPanels = list.filter { it.accessGroup == AccessGroupModel.USER }
        b.ownerContainer.visibleIf(allOwnerPanels.isNotEmpty())
        b.adminContainer.visibleIf(allAdminPanels.isNotEmpty())
        b.userContainer.visibleIf(allUserPanels.isNotEmpty())
        if (b.ownerContainer.isVisible()) {
            b.ownerHeading.visibleIf(allUserPanels.isNotEmpty() || allAdminPanels.isNotEmpty())
            val panelListAdapter = PanelListAdapter(this, allOwnerPanels, translationService)
            b.list2.adapter = panelListAdapter
            b.list2.setListViewHeightBasedOnChildren()
        }
        if (b.adminContainer.isVisible()) {
            b.adminHeading.visibleIf(allUserPanels.isNotEmpty() || allOwnerPanels.isNotEmpty())
            val panelListAdapter = PanelListAdapter(this, allAdminPanels, translationService)
            b.adminList.adapter = panelListAdapter
            b.adminList.setListViewHeightBasedOnChildren()
        }
        if (b.userContainer.isVisible()) {
            b.userHeading.visibleIf(allAdminPanels.isNotEmpty() || allOwnerPanels.isNotEmpty())
            val panelListAdapter = PanelListAdapter(this, allUserPanels, translationService)
            b.list3.adapter = panelListAdapter
            b.list3.setListViewHeightBasedOnChildren()
        }
    }
}
