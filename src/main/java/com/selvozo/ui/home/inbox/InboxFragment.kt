/*
 * Shows the inbox as a RecyclerView driven by InboxViewModel's loading flag and message list, and
 * opens a single message on tap. A tap marks the matching entry as read, then swaps a new
 * MessageFragment into the message container and adds it to the back stack. The adapter is created
 * during construction with the click lambda, so the lambda has to be initialized first. The
 * binding is set in onCreateView and used in onViewCreated, so those calls must come in that
 * order.
 */
package com.selvozo.ui.home.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.selvozo.databinding.FragmentInboxBinding
import com.selvozo.models.MessageMetaData
import com.selvozo.sectoralarm.R
import decoration.SpacingItemDecoration
import inbox.InboxAdapter
import inbox.ScreenFragment
import loading.IsLoadingObserver
import messagelist.MessagesObserver
import com.selvozo.ui.home.inbox.message.MessageFragment
import com.selvozo.services.TranslationService

class InboxFragment : ScreenFragment() {
    
    companion object {
        
        private const val INITIAL_INDEX = 0
    }
    
    private lateinit var binding: FragmentInboxBinding
    
    private val viewModel: InboxViewModel by viewModels()
    
    var factory: TranslationService? = null
    
    /**
     * Sets isRead directly on the objects already held in messagesData without posting a new
     * value, so LiveData observers are not notified by this step.
     */
    private val onMessageClicked: (MessageMetaData) -> Unit = { message: MessageMetaData ->
        with(viewModel.messagesData.value) {
            // Mark message as read after clicking on it
            this?.forEach {
                if (it.id == message.id) {
                    it.isRead = true
                }
            }
        }
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.message_fragment_container_view,
                MessageFragment().apply {
                    // The MessageFragment reads the id under "message_id" and the subject under
                    // "title"; a null subject is passed as an empty string.
                    arguments = bundleOf(
                        "message_id" to message.id,
                        "title" to (message.subject ?: "")
                    )
                })
            .setReorderingAllowed(true)
            .addToBackStack("mf")
            .commit()
    }
    
    /**
     * Built while the fragment is constructed, so it relies on onMessageClicked being declared
     * above it; moving that property below would hand the adapter an uninitialized value.
     */
    private val adapter = InboxAdapter(onMessageClicked)
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentInboxBinding>(
            inflater,
            R.layout.fragment_inbox,
            container,
            false
        )
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = this@InboxFragment.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources,
                    R.dimen.tc_item_vertical_padding
                )
            )
        }
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again for each new view.
        viewModel.isLoading.observe(viewLifecycleOwner, IsLoadingObserver(this, binding, 1))
        viewModel.messages.observe(viewLifecycleOwner, MessagesObserver(binding, this, 1))
    }
}
