/*
 * Displays a single inbox message. It reads the message id and title from the fragment arguments,
 * sets up the title bar and a vertical list backed by MessageBodyAdapter, then asks the view model
 * to load the message. While loading is true, the loader replaces the body view. Each non-null
 * message the view model emits goes through bindToMessage, which sets the template image, the
 * subject and the list rows. newInstance builds the arguments that onViewCreated expects, and
 * requireArguments throws if they are absent.
 */
package com.selvozo.ui.home.inbox.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvozo.R
import com.selvozo.common.hide
import com.selvozo.common.show
import com.selvozo.databinding.FragmentMessageBinding
import com.selvozo.models.Message
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageFragment: Fragment(R.layout.fragment_message){
    companion object {
        private const val MESSAGE_ID_BUNDLE_KEY = "message_id"
        private const val TITLE_KEY = "title"

        /**
         * Stores the id and title under the same keys that onViewCreated reads back.
         */
        fun newInstance(messageId: Int, title: String): MessageFragment {
            return MessageFragment().apply {
                arguments = bundleOf(MESSAGE_ID_BUNDLE_KEY to messageId, TITLE_KEY to title)
            }
        }
    }
    lateinit var bindings: FragmentMessageBinding
    val viewModel: MessageViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance, so it survives view recreation and is
     * attached to each new RecyclerView.
     */
    val messageBodyAdapter: MessageBodyAdapter = MessageBodyAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings = FragmentMessageBinding.bind(view)
        bindings.titleBar.setBackButtonListener { findNavController().popBackStack() }
        bindings.titleBar.setText(requireArguments().getString(TITLE_KEY, ""))
        // Build the RecyclerView for message details
        bindings.recyclerView.run {
            // Using a layout manager from Androidx
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Store the adapter that we defined earlier
            adapter = messageBodyAdapter
        }
        // Null emissions are ignored, which leaves the previously bound content on screen.
        viewModel.message.observe(viewLifecycleOwner) { it?.let { message -> bindToMessage(message) } }
        viewModel.isLoadingMessage().observe(viewLifecycleOwner) {
            when(it) {
                true -> {
                    bindings.messageBodyView.hide()
                    bindings.messageLoader.show()
                }
                false -> {
                    bindings.messageLoader.hide()
                    bindings.messageBodyView.show()
                }
            }
        }
        // Bundle.getInt returns 0 when the key is missing, so a fragment built without newInstance
        // requests message 0.
        val messageId = requireArguments().getInt(MESSAGE_ID_BUNDLE_KEY)
        viewModel.getMessage(messageId)
    }

    fun bindToMessage(message: Message) {
        // A templateId of 2 selects the second image; any other value falls back to the first.
        val templateDrawable = if(message.templateId == 2) R.drawable.img_message_template2 else R.drawable.img_message_template1
        bindings.imageView.setImageResource(templateDrawable)
        bindings.titleField.text = message.subject

        messageBodyAdapter.setData(message)
        // A full refresh is required because setData swaps the whole sections array without
        // notifying the adapter.
        messageBodyAdapter.notifyDataSetChanged()
    }
}
