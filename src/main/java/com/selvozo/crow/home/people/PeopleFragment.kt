/*
 * Hosts the People screen as a Compose view inside a view-based fragment. It draws on two
 * fragment-scoped view models and one contacts view model shared through the people navigation
 * graph. onCreate installs a PeopleComponentImpl on the injected handler and onDestroy clears it,
 * so the component lives only as long as the fragment. onViewCreated merges two loading flags and
 * hands them, with the users and the dual SIM model, to PeopleScreen. It then observes two error
 * sources, and each can raise a styled long Snackbar.
 */
package com.selvozo.crow.home.people

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.selvozo.extensions.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.models.error.SmsCodeError
import components.PeopleComponentImpl
import components.SingletonComponentImpl
import dagger.hilt.EntryPoints
import design.styleSnackbar
import di.PeopleComponentHandler
import di.PeopleEntryPoint
import com.selvozo.crow.home.people.ContactsErrorHandler
import app.media.smsCodeErrorMessageId
import javax.inject.Inject
import livedata.combine
import result.ContactsResult
import com.selvozo.crow.home.people.PeopleFragmentBase as BaseFragment
import shared.ContactPersonsViewModel
import com.selvozo.trackingutils.MiniAppActionType
import app.tracking.Section
import com.selvozo.trackingutils.MiniAppEvent
import app.tracking.TrackingListener as TrackingUtil
import translation.Translation

class PeopleFragment: BaseFragment(R.layout.empty_compose_fragment) {

    private val viewBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject
    lateinit var getTranslation: Translation
    @Inject
    lateinit var trackingUtil: TrackingUtil
    @Inject
    lateinit var contactUsersViewModelFactory: ContactUsersViewModel.Factory
    @Inject
    lateinit var permanentUsersViewModelFactory: PeopleViewModel.Factory
    @Inject
    lateinit var contactsErrorHandler: ContactsErrorHandler
    @Inject
    lateinit var peopleComponentHandler: PeopleComponentHandler

    /**
     * Built lazily on first access, which here is onViewCreated, after onCreate has set
     * peopleComponentHandler.component. The factory gets the cached repository through the
     * PeopleEntryPoint on that handler.
     */
    private val peopleViewModel: PeopleViewModel by viewModels(
        factoryProducer = {
            PeopleViewModelFactory(
                permanentUsersViewModelFactory,
                EntryPoints.get(peopleComponentHandler, PeopleEntryPoint::class.java)
                    .peopleViewModelCachedRepository()
            )
        }
    )

    // Scoped to the back stack entry of the navigation graph with this id.
    private val contactsViewModel: ContactPersonsViewModel by hiltNavGraphViewModels(R.id.people_nav_graph)
    /**
     * Its factory reads contactUsersModel and isLoadingContacts from contactsViewModel, so this
     * view model is built on the contact data held at navigation-graph scope.
     */
    val contactUsersViewModel: ContactUsersViewModel by viewModels(
        factoryProducer = {
            ContactUsersViewModelFactory(
                contactUsersViewModelFactory,
                contactsViewModel.contactUsersModel,
                contactsViewModel.isLoadingContacts
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Open, Section.People))
        // The cast expects the builder's singletonComponent to be a SingletonComponentImpl; any
        // other type throws ClassCastException here.
        peopleComponentHandler.component = PeopleComponentImpl(
            peopleComponentHandler.componentBuilder.singletonComponent as SingletonComponentImpl
        )
    }

    override fun onDestroy() {
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Leave, Section.People))
        // Cleared before super.onDestroy, so the handler holds no component once this fragment is
        // gone.
        peopleComponentHandler.component = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen counts as loading while either source is true, and the lambda treats null as
        // not loading: (null, true) gives true, while (false, null) gives false.
        val isLoading = peopleViewModel
            .deviceAppearance
            .combine(contactUsersViewModel.dualSimMissingHandlerLoading) { isLoadingPeople, isLoadingContactUsers ->
                isLoadingPeople == true || isLoadingContactUsers == true
            }
        val permanentUsers = peopleViewModel.permanentUsers
        val dualSimStatusHandlerUIModel = contactUsersViewModel.dualSimStatusHandlerUIModel

        viewBinding.composeView.apply {
            // The composition is disposed with the view tree's lifecycle, so it is released along
            // with the view after onDestroyView rather than kept until the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PeopleScreen(
                    fragment = this@PeopleFragment,
                    isLoading = isLoading,
                    permanentUsers = permanentUsers,
                    dualSimStatusHandlerUIModel = dualSimStatusHandlerUIModel,
                )
            }
        }

        // Only Error results reach the UI; every other ContactsResult is ignored here.
        peopleViewModel
            .contactUsersLiveData
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ContactsResult.Error -> {
                        // requireView throws if there is no view, but this observer only runs
                        // while viewLifecycleOwner is active, when the view exists.
                        val snackbarView = requireView()
                        val snackbar = Snackbar.make(
                            snackbarView,
                            snackbarView.resources.getText(smsCodeErrorMessageId(result.error)),
                            Snackbar.LENGTH_LONG
                        )
                        styleSnackbar(snackbar)
                        snackbar.show()
                    }

                    else -> {}
                }
            }

        // The method reference routes these errors to the Snackbar handling below, which skips
        // InvalidSmsCode.
        contactsViewModel
            .contactsError
            .observe(viewLifecycleOwner, ::onContactsError)
    }

    /**
     * InvalidSmsCode is dropped silently. Every other SmsCodeError shows its mapped message for
     * Snackbar.LENGTH_LONG after styleSnackbar applies the styling.
     */
    private fun onContactsError(error: SmsCodeError) {
        when(error) {
            is SmsCodeError.InvalidSmsCode -> {
                // do nothing
            }
            else -> {
                val snackbarView = requireView()
                val snackbar = Snackbar.make(
                    snackbarView,
                    snackbarView.resources.getText(smsCodeErrorMessageId(error)),
                    Snackbar.LENGTH_LONG
                )
                styleSnackbar(snackbar)
                snackbar.show()
            }
        }
    }
}
