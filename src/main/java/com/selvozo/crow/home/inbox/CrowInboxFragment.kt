/*
 * Shows a swipe-refreshable list of inbox messages backed by CrowInboxViewModel. onViewCreated
 * wires data binding, the refresh spinner and the RecyclerView. It then turns each successful
 * messages result into CrowInboxItem rows and hands them to the shared adapter. For each row, the
 * adapter's bind callback formats the date and picks an icon from the row's selection and read
 * state. Tapping a row marks its id as selected and navigates to the template inbox destination.
 */
package com.selvozo.crow.home.inbox

import adapters.ViewHolderAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowInboxItemHolder
import dates.DateFormatter
import androidx.fragment.app.Fragment as BaseFragment
import inbox.CrowInboxItem
import com.selvozo.crow.home.inbox.CrowInboxViewModel
import ui.listeners.RefreshListener
import javax.inject.Inject
import result.Result as ApiResult
import com.selvozo.services.TranslationService
import ui.ListDividerDecoration
import com.selvozo.extensions.viewBinding

class CrowInboxFragment : BaseFragment(R.layout.fragment_inbox_crow) {

    /**
     * Resolved through CrowInboxViewBinder, which calls the generated bind on the fragment's root
     * view.
     */
    private val binding by viewBinding(CrowInboxViewBinder)
    private val viewModel: CrowInboxViewModel by viewModels()

    @Inject
    lateinit var translationService: TranslationService

    private val dateFormatter = DateFormatter(0)

    /**
     * Built when the fragment is constructed and starts empty; its bind lambda runs each time a
     * row is bound, not once per item list.
     */
    private val adapter = ViewHolderAdapter<CrowInboxItem, CrowInboxItemHolder>(
        R.layout.inbox_list_item, emptyList()
    ) { holder, item, isInSelection, isRead ->
        holder.bind(item)
        // Today's messages show a relative time, a date matching the formatter's current date
        // shows a translated label, anything else shows month and day.
        val dateString = item.createdDate
            .let { date ->
                when {
                    dateFormatter.isToday(date) -> DateFormatter.relative(date)
                    DateFormatter.year(DateFormatter.absolute(date)) == dateFormatter.currentDate ->
                        translationService.translate(R.string.inbox_date)
                    else -> dateFormatter.format(date, "MMM dd")
                }
            }
        holder.date.text = dateString
        // Selection is checked first, so a message that is both read and selected shows the black
        // icon, not the flat-line one.
        val iconRes = when {
            isInSelection -> R.drawable.ic_description_black_20dp
            isRead -> R.drawable.ic_description_flat_line_20dp
            else -> R.drawable.ic_description_solid_20dp
        }
        holder.icon.background = ContextCompat.getDrawable(requireContext(), iconRes)
    }.apply {

        onItemClick = ViewHolderAdapter.OnItemClickListener { item ->
            viewModel.selectedIds.value += item.id
            // A missing subject is passed as an empty title rather than null.
            val title = item.subject ?: ""
            val bundle = bundleOf(
                "messageId" to item.id,
                "title" to title,
                "templateId" to item.templateId
            )

            // The bundle keys are the argument names the destination receives.
            findNavController().navigate(R.id.nav_template_inbox, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            // Lets LiveData expressions in the layout update, tied to the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CrowInboxFragment.viewModel
            swipeRefresh.setOnRefreshListener(RefreshListener(this@CrowInboxFragment))

            // Keeps the spinner in step with the view model, so it stops once a refresh finishes.
            this@CrowInboxFragment.viewModel.refreshing.observe(viewLifecycleOwner) { swipeRefresh.isRefreshing = it }

            recyclerView.apply {
                adapter = this@CrowInboxFragment.adapter
                addItemDecoration(
                    ListDividerDecoration(resources, R.color.colorOnSurfaceVar30)
                )
            }
        }

        // Only Success results are drawn; any other result leaves the current rows on screen
        // unchanged.
        viewModel.messages.observe(
            viewLifecycleOwner,
            { apiResult ->
                if (apiResult is ApiResult.Success) {
                    adapter.apply {
                        items = apiResult.data.map { message ->
                            CrowInboxItem(
                                message.id,
                                message.subject,
                                message.isRead,
                                message.templateId,
                                message.createdDate
                            )
                        }
                        // The whole list is replaced at once, so every row is redrawn.
                        notifyDataSetChanged()
                    }
                }
            }
        )
    }

}
