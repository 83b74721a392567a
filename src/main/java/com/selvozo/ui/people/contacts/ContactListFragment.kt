/*
 * Shows the contact list screen as Compose content inside a fragment. When the view is created,
 * the isSasMode navigation argument picks which activity-scoped view model backs the screen.
 * ContactsScaffold is then drawn inside JupiterTheme and gets that view model's contact list,
 * update and message-dismiss calls, plus back, add-contact and dialog handlers. The tracking
 * listener receives an opening event on every resume and a closing event on every pause.
 */
package com.selvozo.ui.people.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.navArgs
import app.branding.Branding
import com.selvozo.trackingutils.ContactsEvent
import contacts2.ContactActionListener
import contacts2.ContactComposeAction
import contacts2.ContactListFragmentArgs
import contacts2.ContactTypeActionHandler
import contacts2.ContactTypeDialogHandler
import contacts2.ContactsScaffold
import contacts2.InjectableContactFragment
import contacts2.openAddContact
import contacts2.popIfInStack
import javax.inject.Inject
import app.localstore.RealTranslationService
import people.viewmodel.tc.PeopleTcViewModel
import theme.JupiterTheme
import app.tracking.TrackingListener
import ui.people.viewmodel.PeopleViewModel

internal class ContactListFragment :
    InjectableContactFragment() {
    /**
     * This is read from the fragment arguments on first access. Its isSasMode flag alone decides
     * which view model class is used.
     */
    private val navArgs by navArgs<ContactListFragmentArgs>()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * This is reassigned on every onCreateView call. It stays a Lazy so the view model is fetched
     * only when .value is first read during composition. Reading it before the first onCreateView
     * throws.
     */
    lateinit var peopleViewModel: Lazy<ContactActionListener>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The view model is scoped to the hosting activity
            peopleViewModel = if (navArgs.isSasMode) {
                // Because the store is the activity's, any other screen in the same activity that
                // asks for PeopleViewModel gets this same instance.
                ViewModelLazy(
                    PeopleViewModel::class,
                    storeProducer = { requireActivity().viewModelStore },
                    factoryProducer = { requireActivity().defaultViewModelProviderFactory },
                    extrasProducer = { requireActivity().defaultViewModelCreationExtras }
                )
            } else {
                ViewModelLazy(
                    PeopleTcViewModel::class,
                    storeProducer = { requireActivity().viewModelStore },
                    factoryProducer = { requireActivity().defaultViewModelProviderFactory },
                    extrasProducer = { requireActivity().defaultViewModelCreationExtras }
                )
            }
            // This is tied to the view's lifecycle, so the composition is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(
                    translationService = translationService,
                    branding = branding
                ) {
                    // The bound references such as value::updateContacts read value when
                    // composition runs, so they bind to whichever view model that Lazy resolves
                    // to.
                    ContactsScaffold(
                        lazyListContacts = peopleViewModel.value.getContact(),
                        onBack = { popIfInStack(id) },
                        onAddContact = { openAddContact(this@ContactListFragment) },
                        onUpdateContacts = peopleViewModel.value::updateContacts,
                        onDismiss = peopleViewModel.value::consumeContactsMessages,
                        contactTypeDialogHandler = ContactTypeDialogHandler(this@ContactListFragment),
                        composeStateAction = ContactComposeAction(this@apply, this@ContactListFragment),
                        contactTypeActionHandler = ContactTypeActionHandler(this@ContactListFragment),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. The matching ClosingAction goes out in onPause.
        trackingUtil.onError(ContactsEvent.OpeningAction)
    }

    override fun onPause() {
        super.onPause()
        // Sent before the fragment leaves the resumed state, paired with the OpeningAction sent in
        // onResume.
        trackingUtil.onError(ContactsEvent.ClosingAction)
    }
}
