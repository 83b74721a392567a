/*
 * Shows a list of contact users in a RecyclerView with sticky headers, drag handles and item
 * decorations, and offers close, done, info and back handling. Data comes from
 * ContactUsersListViewModel, built from state held in a ContactsSharedViewModel scoped to the
 * add_contact_users_list navigation graph. Each LiveData emission updates the count text, the
 * adapter, the loading view or the done button. Tapping a row opens the edit destination in
 * editing mode and the details destination otherwise. Back presses go through confirmDiscard,
 * which checks the adapter for changes before leaving.
 */
package com.selvozo.crow.home.people.contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.databinding.ContactUsersListFragmentBinding
import com.selvozo.crow.home.people.models.ContactUserItemModel
import com.selvozo.models.error.SmsCodeError
import com.selvozo.ui.sticky.StickyHeadersLinearLayoutManager
import common.SpacingItemDecoration
import app.media.smsCodeErrorMessageId
import common.navigateTo
import contacts.CloseButtonClickListener
import contacts.ContactUserDetailsDirections
import contacts.ContactUsersDestinationListener
import contacts.ContactUsersTouchCallback
import contacts.DiscardDialogAlternateListener
import contacts.DiscardDialogCancelListener
import contacts.DiscardDialogConfirmListener
import contacts.DoneButtonClickListener
import contacts.EditContactUsersDirections
import contacts.InfoButtonClickListener
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import decoration.ContactDividerDecoration
import decoration.ContactHeaderDecoration
import di.PeopleComponentHandler
import di.PeopleEntryPoint
import javax.inject.Inject
import people.ContactsSharedViewModel
import snackbar.setInfiniteLines
import translation.GetTranslation
import com.selvozo.extensions.viewBinding

@AndroidEntryPoint
class ContactUsersListFragment : Fragment(R.layout.contact_users_list_fragment) {
    val binding by viewBinding(ContactUsersListFragmentBinding::bind)
    val sharedViewModel: ContactsSharedViewModel by hiltNavGraphViewModels(R.id.add_contact_users_list)

    /**
     * The factory block runs lazily on first access and reads the injected fields, so viewModel
     * must not be touched before Hilt has injected this fragment.
     */
    val viewModel: ContactUsersListViewModel by viewModels {
        val contactUsersModel = sharedViewModel.contactUsersModel
        val shared = sharedViewModel
        val factory = contactUsersViewModelFactory
        val repository = EntryPoints.get(peopleComponentHandler, PeopleEntryPoint::class.java)
            .peopleViewModelCachedRepository()
        ContactUsersListViewModelProviderFactory(factory, contactUsersModel, shared.contactsSharedState, repository)
    }

    @Inject
    lateinit var contactUsersViewModelFactory: ContactUsersListViewModel.Factory

    @Inject
    lateinit var getTranslation: GetTranslation

    @Inject
    lateinit var peopleComponentHandler: PeopleComponentHandler

    lateinit var itemTouchHelper: ItemTouchHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered on every view creation; it is removed only in confirmDiscard's unchanged
        // branch, using the same backStackListener instance.
        findNavController().addOnDestinationChangedListener(backStackListener)
        val adapter =
            ContactUsersAdapter(ContactUsersAdapterCallbacks({ contact: ContactUserItemModel, position: Int ->
                if (viewModel.isEditing.value == true) {
                    navigateTo(
                        this@ContactUsersListFragment,
                        EditContactUsersDirections(viewModel.contactUsers.value!!, contact, position)
                    )
                } else {
                    navigateTo(this@ContactUsersListFragment, ContactUserDetailsDirections(contact))
                }
            }, { viewHolder: ContactUsersAdapter.ViewHolder ->
                itemTouchHelper.startDrag(viewHolder)
            }), getTranslation
        )

        binding.closeButton.setOnClickListener(CloseButtonClickListener(adapter, this))

        // Bound to viewLifecycleOwner, so the callback is dropped with the view, and every back
        // press is routed through confirmDiscard.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmDiscard(adapter)
        }

        viewModel.isDoneEnabled.observe(viewLifecycleOwner) {
            binding.doneButton.isEnabled = it
        }
        binding.doneButton.setOnClickListener(DoneButtonClickListener(adapter, this))

        val itemTouchHelperCallback =
            ContactUsersTouchCallback(adapter, this)

        // The drag lambda above reads this lateinit field only when it is invoked, so any drag
        // must start after this assignment.
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

        viewModel.contactUsers.observe(viewLifecycleOwner) { model ->
            binding.countText.text = getTranslation.format(arrayOf<Any>(model.count), R.string.res_groups)
            adapter.submitUsers(model)

            // Runs on every emission, but ItemTouchHelper returns early when it is already
            // attached to the same RecyclerView.
            itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.viewModel = viewModel
        binding.recyclerView.apply {
            layoutManager =
                StickyHeadersLinearLayoutManager<ContactUsersAdapter>(requireContext())

            // Decorations are applied in the order they are added: spacing first, then dividers,
            // then headers.
            addItemDecoration(SpacingItemDecoration(resources, R.dimen.unit_margin_small))
            addItemDecoration(ContactDividerDecoration(resources, R.dimen.addressbook_divider))
            addItemDecoration(ContactHeaderDecoration(resources, R.dimen.addressbook_header))

            this.adapter = adapter
        }

        sharedViewModel.error.observe(viewLifecycleOwner, ::onError)

        // Needed so binding expressions that read LiveData from binding.viewModel update with the
        // view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.infoButton.setOnClickListener(InfoButtonClickListener(this, 0))
    }

    /**
     * Maps the SmsCodeError to a string resource id and shows that message in the snackbar.
     */
    private fun onError(error: SmsCodeError) {
        showSnackbar(smsCodeErrorMessageId(error))
    }

    fun showSnackbar(@StringRes resId: Int) {
        val snackbar = Snackbar.h(binding.coordinator, resId)
        snackbar.setInfiniteLines()
        // Caps the snackbar message at four lines.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 4
        snackbar.show()
    }

    fun confirmDiscard(adapter: ContactUsersAdapter) {
        // When the adapter reports changes, a builder styled with UnderstoodAlertDialog gets
        // cancel, confirm and alternate listeners; the confirm and alternate listeners receive the
        // adapter and this fragment.
        if (!adapter.isUnchanged()) {
            val builder = k5.b_2(requireContext(), R.style.UnderstoodAlertDialog)
            builder.h()
            builder.c()
            val params = builder.a
            params.k = params.a.getText(R.string.discard_changes_dismiss)
            params.l = DiscardDialogCancelListener()
            builder.d(DiscardDialogConfirmListener(adapter, this))
            builder.f(DiscardDialogAlternateListener(adapter, this))
            builder.b()
        } else {
            // Removing the listener first means it is not notified of the destination change that
            // popBackStack itself causes.
            findNavController().removeOnDestinationChangedListener(backStackListener)
            findNavController().popBackStack()
        }
    }

    /**
     * A single instance created with the fragment, so the add in onViewCreated and the remove in
     * confirmDiscard refer to the same listener object.
     */
    val backStackListener = ContactUsersDestinationListener(this)
}
