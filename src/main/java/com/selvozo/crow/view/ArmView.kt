/*
 * Shows the panel's arm states as tabs and reports taps on them to a listener. bindToPanel
 * rebuilds the tabs from the panel, then bindToPanelStatus selects the tab whose tag matches the
 * current status, so tabs must be built before a status is bound. Tapping a tab passes its
 * ArmStatus to armStateClickListener when one is set.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet
import com.selvozo.crow.R
import com.selvozo.models.ArmStatus
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.services.TranslationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ArmView(context, attrs, defStyleAttr) {
    /**
     * While null, tab taps are not forwarded anywhere.
     */
    var armStateClickListener: OnArmStateClickedListener? = null

    @Inject
    lateinit var translationService: TranslationService

    fun bindToPanel(panel: Panel) {
        setAvailableArmStates(panel)
        // Clears the selected state on this view's children after the rebuild.
        dispatchSetSelected(false)
    }

    fun bindToPanelStatus(panelStatus: PanelStatus) {
        for (i in 0..tabCount) {
            val tab = getTabAt(i)
            // Matches on the ArmStatus stored as each tab's tag; when no tab carries the status,
            // for example ArmedPartial on a panel without partial arming, this call selects
            // nothing.
            if ((tab?.tag as? ArmStatus) == panelStatus.status) {
                tab?.select()
            }
        }
    }

    private fun setAvailableArmStates(panel: Panel) {
        // Drops earlier tabs so that binding another panel does not stack duplicate tabs.
        removeAllTabs()

        val disarmTab = newTab()
        disarmTab.text = translationService.translate(R.string.disarmed)
        disarmTab.setIcon(R.drawable.ic_arm_indicator_disarmed)
        disarmTab.tag = ArmStatus.Disarmed
        disarmTab.view.setOnClickListener {
            armStateClickListener?.onArmStatusClicked(ArmStatus.Disarmed) }
        addTab(disarmTab)

        // Order stays Disarmed, partial, total; with canPartialArm false only two tabs are added.
        if (panel.canPartialArm) {
            val partialArmTab = newTab()
            partialArmTab.text = translationService.translate(R.string.home_mode)
            partialArmTab.setIcon(R.drawable.ic_arm_indicator_partial)
            partialArmTab.tag = ArmStatus.ArmedPartial
            partialArmTab.view.setOnClickListener { armStateClickListener?.onArmStatusClicked(ArmStatus.ArmedPartial) }
            addTab(partialArmTab)
        }

        val armedTab = newTab()
        armedTab.text = translationService.translate(R.string.fully_armed)
        armedTab.setIcon(R.drawable.ic_arm_indicator_armed)
        armedTab.tag = ArmStatus.ArmedTotal
        armedTab.view.setOnClickListener { armStateClickListener?.onArmStatusClicked(ArmStatus.ArmedTotal) }
        addTab(armedTab)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        for (i in 0..tabCount) {
            // Each tab view is enabled on its own because enabling this parent view does not
            // change its children's state.
            getTabAt(i)?.view?.isEnabled = enabled
        }
    }

    interface OnArmStateClickedListener {
        fun onArmStatusClicked(armStatus: ArmStatus)
    }
}
