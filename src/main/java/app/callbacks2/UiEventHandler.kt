/*
 * Handles one-argument UI callbacks, choosing a case by the integer smartPlug and casting both the
 * passed value and the stored onRightIconClick to what that case expects. Cases set a key tag
 * colour on a permanent user, open a 24-hour user's detail, measure space below an element, send a
 * Save event to a security-questions view model, emit a Wi-Fi result, set a content description,
 * render a panel's product lists, or, for any other value, show an API error. If smartPlug and the
 * runtime types disagree, a cast throws ClassCastException.
 */
package app.callbacks2

import app.ui.common.AlertDialogs
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.home.settings.questions.ViewEvent
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.home.settings.wifi.WifiOperationResult
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.domain.panel.model.VideoStatusModel
import com.selvozo.models.error.ApiError
import app.consent2.BaseActivity
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.tc.ui.home.settings.SettingsFragment
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import databinding.ProductItemBinding
import dialogs.PanelFragmentAction
import directions.ShowTwentyFourHoursUserDetail
import items.LockItemView
import items.PhotoItemClickListener
import items.PhotoItemView
import app.handlers.SmartPlugItemView
import items.TemperatureItemView
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import logging.Logger
import photo.PhotoClickAction
import product.ProductListsAction
import com.selvozo.extensions.navigateSafely
import com.selvozo.common.hide
import views.isDisplayed
import com.selvozo.common.show
import app.settings.temperature.visibleIf as showIf
import wizard.WizardPopupAction

class UiEventHandler(private val smartPlug: Int, private val onRightIconClick: Any) : Function1<Any?, Unit> {
    override fun invoke(colorPick: Any?) {
        when (smartPlug) {
            0 -> {
                // A null colour is allowed and leaves the view model untouched.
                val color = colorPick as KeyTagColor?
                val f = (onRightIconClick as PermanentUserFragment).getDetailViewModel()
                if (color != null) {
                    f.setUserState(f.getUserState().copy(keyTag = color))
                    // The edit state is copied from the user state just updated, so keyTag must be
                    // written first; swapping these two lines would copy the old tag.
                    f.setEditState(f.getEditState().copy(f.getUserState()))
                    f.updateState(StateUiModel.EditUserState.Success.KeyTag.Add)
                }
            }
            1 -> {
                // The selected user is passed in the directions object and navigated to through
                // navigateSafely on the fragment's nav controller.
                val user = colorPick as TwentyFourHoursUserUiModel
                (onRightIconClick as TwentyFourHoursUserListFragment).findNavController().navigateSafely(ShowTwentyFourHoursUserDetail(user))
            }
            2 -> {
                val coordinates = colorPick as LayoutCoordinates
                val it = onRightIconClick as MutableIntState
                // The stored value is replaced only while it is positive; zero or a negative value
                // is kept. The new value is the distance from the element's bottom edge to the
                // root's bottom. Example: root height 2000, element at y 1500 with height 300
                // gives bottom 1800, so 200 is stored. The Float is truncated by toInt.
                it.intValue = if (it.intValue > 0) {
                    val rootCoordinates = coordinates.findRootCoordinates()
                    // Bottom edge of this element: the y of its offset plus its height
                    val bottom = coordinates.positionInRoot().y + coordinates.size.height
                    (rootCoordinates.size.height - bottom).toInt()
                } else it.intValue
            }
            3 -> {
                val smsCode = colorPick as String
                val popBackStack = onRightIconClick as SecurityQuestionsSettingsFragment
                val s = popBackStack.viewModel
                // The string is wrapped in a Save event and passed to the view model's
                // eventHandler; nothing is returned or awaited.
                val event = ViewEvent.Save(smsCode)
                s.eventHandler(event)
            }
            4 -> {
                val result = colorPick as WifiOperationResult
                val wiFiSettingsOverviewFragment = onRightIconClick as WiFiSettingsOverviewFragment
                // viewLifecycleOwner throws IllegalStateException when the fragment has no view,
                // and this scope is cancelled when the view is destroyed, so a pending emit may
                // never run.
                val scope = wiFiSettingsOverviewFragment.viewLifecycleOwner.lifecycleScope
                // The result is handled inside launch, so invoke returns before
                // the result is emitted.
                scope.launch { wiFiSettingsOverviewFragment.emitConnectResult(result) }
            }
            // Here onRightIconClick holds the description text itself, and the passed value is the
            // semantics receiver it is written to.
            5 -> {
                (colorPick as SemanticsPropertyReceiver).contentDescription = onRightIconClick as String
            }
            6 -> {
                val presentation = colorPick as PanelPresentation
                val contextSwitch = onRightIconClick as ActivePanelFragment
                // Error is shown only when the fragment's activity is a DomonialActivity; a
                // detached fragment or any other activity drops it silently.
                when (presentation) {
                    is PanelPresentation.Error -> {
                        (contextSwitch.activity as? DomonialActivity)?.showApiError(presentation.apiError)
                    }
                    is PanelPresentation.Success -> {
                        val panel = presentation.panel
                        val panelBinding = contextSwitch.getBinding()
                        panelBinding.upperInformationHeader.isEnabled = true // Enabling the UI element after loading the panel data

                        // The annex is laid out only when the panel has one; GONE also frees its
                        // space.
                        if (panel.hasAnnex) {
                            panelBinding.annex.visibility = View.VISIBLE
                        } else {
                            panelBinding.annex.visibility = View.GONE
                        }

                        val lists = panelBinding.productLists
                        val onPhotoClick = PhotoClickAction(contextSwitch, lists)
                        val isVideoOrdered = panel.video == VideoStatusModel.Ordered
                        val t = lists.binding

                        // An ordered video picks one title string and hides the expander button;
                        // any other video status picks the other title and shows the expander.
                        if (isVideoOrdered) {
                            t.title.text = lists.translationService.getString(2132019006)
                            t.expanderButton.hide()
                        } else {
                            t.title.text = lists.translationService.getString(2132017531)
                            t.expanderButton.show()
                        }

                        // Each section needs the panel to have that product type; cameras, plugs
                        // and photos also need the matching access flag, while temperatures and
                        // locks need none.
                        val temps = t.temps
                        temps.showIf(panel.hasTemperatures())
                        val cameras = t.cameras
                        cameras.showIf(panel.video != VideoStatusModel.None && panel.hasAccessTo.cameras)
                        val locks = t.locks
                        locks.showIf(panel.hasLocks())
                        val plugs = t.plugs
                        plugs.showIf(panel.hasEvdaVo() && panel.hasAccessTo.evdavo)
                        val photos = t.photos
                        photos.showIf(panel.hasCamera() && panel.hasAccessTo.photos)

                        // This must run after every section's visibility is set, because it reads
                        // them back; the whole list is hidden when no section is shown.
                        lists.showIf(
                            temps.isDisplayed() ||
                                cameras.isDisplayed() ||
                                locks.isDisplayed() ||
                                plugs.isDisplayed() ||
                                photos.isDisplayed()
                        )

                        // filter keeps this list order, so visible sections are passed on as
                        // cameras, photos, locks, plugs, then temperatures.
                        val sections = arrayListOf<LinearLayout>(cameras, photos, locks, plugs, temps)
                        val visibleSections = sections.filter { it.isDisplayed() }
                        // Only styled when more than one section is shown
                        if (visibleSections.size > 1) {
                            for (section in Ng.s_2.T(visibleSections)) {
                                section.setBackgroundResource(2131231392)
                            }
                        }

                        // Each container is emptied before it is refilled, so a repeated Success
                        // replaces the items instead of appending to them.
                        locks.binding.itemContainer.removeItems()
                        for (lock in panel.locks) {
                            val context = lists.context
                            val callback = ProductListsAction(lists, 2)
                            locks.binding.itemContainer.addItem(LockItemView(context, lock, callback))
                        }

                        photos.binding.itemContainer.removeItems()
                        // The photo container is always cleared, but it is refilled only when the
                        // panel has a camera.
                        if (panel.hasCamera()) {
                            for (camera in panel.cameras) {
                                val context = lists.context
                                val itemView = PhotoItemView(context)
                                val itemBinding = ProductItemBinding.inflate(LayoutInflater.from(context), itemView)
                                itemView.binding = itemBinding
                                itemView.cameraId = ""
                                // A null camera id is stored as an empty string.
                                itemView.cameraId = camera.id ?: ""
                                itemBinding.leadingView.hide()
                                itemBinding.labelText.text = camera.label
                                val statusText = itemBinding.statusText
                                statusText.text = itemView.translate(2132019135)
                                // The status text is always set, but it is shown only when the
                                // item view's showStatus is true.
                                statusText.showIf(itemView.showStatus)
                                // Every camera item shares the one PhotoClickAction built above,
                                // paired with its own item view.
                                itemView.setOnClickListener(PhotoItemClickListener(onPhotoClick, itemView))
                                photos.binding.itemContainer.addItem(itemView)
                            }
                        }

                        plugs.binding.itemContainer.removeItems()
                        // Plug items are added only with evdavo access and a non-null list; a null
                        // list leaves the container empty.
                        if (panel.hasAccessTo.evdavo) {
                            val evdaVo = panel.evdaVo
                            if (evdaVo != null) {
                                for (plug in evdaVo) {
                                    val context = lists.context
                                    plugs.binding.itemContainer.addItem(SmartPlugItemView(context, plug))
                                }
                            }
                        }

                        // Temperatures
                        temps.binding.itemContainer.removeItems()
                        for (t0 in panel.temperatures) {
                            val context = lists.context
                            val itemView = TemperatureItemView(context)
                            itemView.serialNo = ""
                            itemView.binding = ProductItemBinding.inflate(LayoutInflater.from(context), itemView)
                            // A null serial number is stored as an empty string.
                            itemView.serialNo = t0.serialNo ?: ""
                            itemView.binding.trailingView.hide()
                            itemView.binding.labelText.text = t0.label
                            temps.binding.itemContainer.addItem(itemView)
                        }

                        // Runs after every container has been refilled, so the refresh sees the
                        // final item set.
                        lists.refresh()

                        if (panel.displayWizard) {
                            val preferences = contextSwitch.preferences
                            // The flag is stored per panel id, for example wizard_declined_7 for
                            // panel 7; a missing flag reads as false, so the popup is shown.
                            if (!preferences.sharedPreferences.getBoolean("wizard_declined_${panel.id}", false)) {
                                Logger.log("show wizard popup")

                                // A plain cast is used here, unlike the error branch above, so a
                                // null or non-BaseActivity activity throws ClassCastException.
                                val cVar = contextSwitch.activity as BaseActivity
                                AlertDialogs.showWizardPopup(
                                    cVar,
                                    WizardPopupAction(contextSwitch, cVar, panel, 1),
                                    PanelFragmentAction(2, contextSwitch, panel)
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Every smartPlug value outside 0 to 6 lands here, and the error is shown only
                // when the settings fragment's activity is a BaseActivity.
                val error = colorPick as ApiError
                ((onRightIconClick as SettingsFragment).activity as? BaseActivity)?.showApiError(error)
            }
        }
    }
}
