/*
 * Shows the user's inbox messages in a list and opens a tapped one in a message screen. Two
 * view-model streams drive the view: the fetch-in-progress flag clears the list and toggles a
 * spinner, and the response fills the list or shows an empty or error text. Tapping a row flags it
 * read in the loaded response and swaps in a MessageFragment with that message's id and subject,
 * added to the back stack.
 */
package com.selvozo.tc.ui.home.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.selvozo.sectoralarm.R

import common.VerticalPaddingItemDecoration
import com.selvozo.common.hide
import com.selvozo.common.show

import databinding.FragmentInboxBinding

import errors.showErrorDialogForChat

import inbox.InboxAdapter
import inbox.InboxBaseFragment
import com.selvozo.ui.home.inbox.InboxViewModel

import javax.inject.Inject

import com.selvozo.ui.home.inbox.message.MessageFragment

import navigation.Navigator

import response.ResponseHandler

import com.selvozo.services.TranslationService

class InboxFragment : InboxBaseFragment(){

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding : FragmentInboxBinding

    private val viewModel: InboxViewModel by viewModels()
    @Inject
    lateinit var navigator : Navigator
    @Inject
    lateinit var translationService : TranslationService
    /**
     * The click lambda runs later, on a tap, so it can safely reach the view model and fragment
     * manager; it is the tapped item.
     */
    private val adapter = InboxAdapter{
        // Mark the opened message as read in the already loaded list
        val response = viewModel.messageMetaDataResponse.value
        if (response is ResponseHandler.Success) {
            for (item in response.data) {
                if (item.id == it.id) {
                    // Changes the item in place without notifying the adapter.
                    item.isRead = true
                }
            }
        }
        val transaction = parentFragmentManager.beginTransaction()
        val messageFragment = MessageFragment()
        // A null subject becomes an empty title.
        messageFragment.arguments = bundleOf("message_id" to it.id, "title" to (it.subject ?: ""))
        transaction.replace(R.id.message_fragment_container_view, messageFragment, null)
        transaction.setReorderingAllowed(true)
        // The back stack entry lets back navigation return to the list.
        transaction.addToBackStack("mf")
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(VerticalPaddingItemDecoration(binding.recyclerView.getResources(), R.dimen.tc_item_vertical_padding))

        viewModel.isFetchInProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Emptying the list while loading keeps stale rows from showing under the spinner.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                binding.spinner.show()
            } else {
                binding.spinner.hide()
            }
        }


        viewModel.fetchMessageMetaDataResponse.observe(viewLifecycleOwner) { responseHandler ->
            when (responseHandler){
                is ResponseHandler.Success -> {
                    val list = responseHandler.data

                    // An empty success shows the no-history text instead of a blank list.
                    if(list.isEmpty()) {
                        binding.errorMessage.text = getString(R.string.no_history)
                        binding.errorMessage.show()
                    } else {
                        binding.errorMessage.hide()
                    }

                    // Full replacement, so each response redraws the whole list.
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                is ResponseHandler.Failure -> {
                    val error = responseHandler.error
                    binding.errorMessage.text = getString(R.string.oops_something_wrong)
                    binding.errorMessage.show()
                    // The dialog is skipped when the fragment has no context.
                    context?.let { showErrorDialogForChat(it, error, translationService) }
                }
            }
        }
    }


    companion object{
        const val defaultPosition = 0
    }
}
