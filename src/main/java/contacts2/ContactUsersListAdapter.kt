/*
 * Shows contacts in a RecyclerView as three groups, each opened by a header row that isStickyItem
 * reports as sticky. submitData flattens a ContactUsersModel into ContactListItem rows on a
 * background coroutine, then swaps in the new list and redraws on the main thread. getItemViewType
 * maps each row kind to a view-type constant, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills the contact and header rows. Contact rows pass clicks and drag-handle
 * touches to the listener.
 */
package contacts2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.ui.people.model.ContactUserItemModel
import com.selvozo.ui.people.model.ContactUsersModel
import com.selvozo.ui.sticky.ActiveScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.StringProvider
import people.binding.ContactUserBinding
import people.binding.EmptyStateBinding
import people.binding.LimitBinding
import people.binding.SummaryBinding
import com.selvozo.R

class ContactUsersListAdapter(
  private val listener: ContactDependencies,
  private val translator: StringProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ActiveScreen {
  /**
   * Runs the grouping work in submitData off the main thread. The items field is only reassigned
   * inside that method's main-thread block.
   */
  private val scope = CoroutineScope(Dispatchers.Default)
  private var items: List<ContactListItem> = emptyList()

  override fun isStickyItem(position: Int) = items[position] is ContactListItem.HeaderItem

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int) = when (items[position]) {
    is ContactListItem.HeaderItem -> STICKY_ITEM_TYPE
    is ContactListItem.ContactItem -> USER_ITEM_TYPE
    ContactListItem.EmptyItem -> DIVIDER_ITEM_TYPE
    ContactListItem.LimitReachedItem -> LIMIT_ITEM_TYPE
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // DividerViewHolder and FooterViewHolder match no branch, so empty and limit rows show their
    // inflated layout unchanged.
    when (holder) {
      is ContactViewHolder -> {
        // This cast holds because only ContactItem gets USER_ITEM_TYPE, and that type is the only
        // one that creates a ContactViewHolder.
        val item = items[position] as ContactListItem.ContactItem
        with(holder) {
          val contactUser = item.user

          binding.user = contactUser
          binding.root.setOnClickListener(ContactClickListener(listener, contactUser, this))

          // The handle shows only if another contact of the same type is listed. For example, a
          // lone neighbour gets View.GONE, and two neighbours both get View.VISIBLE.
          binding.dragHandle.visibility =
            if (holder.isDragEnabled(contactUser)) View.VISIBLE else View.GONE
          // Holders are recycled, so each bind reattaches listeners built for the current contact.
          binding.dragHandle.setOnTouchListener(
            ContactTouchListener(
              binding.dragHandle,
              listener,
              this
            )
          )
          binding.dragHandle.setOnClickListener(ContactDefaultClickListener())

          binding.executePendingBindings()
        }
      }
      is HeaderViewHolder -> {
        val item = items[position] as ContactListItem.HeaderItem
        with(holder) {
          // The summary text is formatted with the group's count. The title below comes from a
          // fixed string per group.
          val headerSummary = when (val group = item.group) {
            is ContactGroup2.EmergencyGroup ->
              translator.getFormattedStringById(R.string.resident_contact_header_emergency_contacts, group.count)
            is ContactGroup2.NeighbourGroup ->
              translator.getFormattedStringById(R.string.resident_contact_header_neighbours, group.count)
            is ContactGroup2.PermanentGroup ->
              translator.getFormattedStringById(R.string.resident_contact_header_permanent_contacts, group.count)
          }

          val headerTitle = when (item.group) {
            is ContactGroup2.EmergencyGroup ->
              translator.getString2(R.string.resident_contact_header_emergency_contacts_info)
            is ContactGroup2.NeighbourGroup ->
              translator.getString2(R.string.resident_contact_header_neighbours_info)
            is ContactGroup2.PermanentGroup ->
              translator.getString2(R.string.resident_contact_header_permanent_contacts_info)
          }

          binding.valueText.text = headerSummary
          binding.titleText.text = headerTitle

          binding.executePendingBindings()
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder = when (viewType) {
    STICKY_ITEM_TYPE -> SummaryBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).let(::HeaderViewHolder)
    DIVIDER_ITEM_TYPE -> EmptyStateBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).root.let(::DividerViewHolder)
    // isDragEnabled is bound to hideWhenTheOnlyContact, which reads the adapter's items field each
    // time it is called.
    USER_ITEM_TYPE -> ContactViewHolder(
      items = items,
      binding = ContactUserBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      isDragEnabled = ::hideWhenTheOnlyContact
    )
    LIMIT_ITEM_TYPE -> LimitBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).root.let(::FooterViewHolder)
    else -> throw ClassCastException("Unknown viewType $viewType")
  }

  // True when another contact of the same type is in the list
  private fun hideWhenTheOnlyContact(user: ContactUserItemModel): Boolean =
    items.any {
      // The check compares with !=, which uses equals on ContactUserItemModel, so an entry equal
      // to the user itself is never counted.
      it is ContactListItem.ContactItem &&
      it.user.let { model ->
        model != user && model.type == user.type
      }
    }

  // Builds the grouped list in the background and publishes it on the main thread
  fun submitData(model: ContactUsersModel) {
    scope.launch {
      // mapOf keeps insertion order, so the groups appear as permanent, then neighbours, then
      // emergency. Each key holds its count and limit.
      val grouped: Map<ContactGroup2, List<ContactUserItemModel>> = mapOf(
        ContactGroup2.PermanentGroup(model.residents.count(), model.limits.residents.limit) to model.residents,
        ContactGroup2.NeighbourGroup(model.neighbours.count(), model.limits.neighbours.limit) to model.neighbours,
        ContactGroup2.EmergencyGroup(model.emergency.count(), model.limits.emergency.limit) to model.emergency
      )

      val items = grouped.flatMap { (group, contacts) ->
        listOf(ContactListItem.HeaderItem(group)) +
        if (contacts.isNotEmpty()) {
          contacts.map(ContactListItem::ContactItem).let {
            // For example, with a limit of 3, three contacts give a header, three contact rows and
            // a limit row. Two contacts give no limit row.
            if (it.size >= group.limit) it + ContactListItem.LimitReachedItem else it
          }
        } else {
          // An empty group still gets its header, followed by one EmptyItem row.
          listOf(ContactListItem.EmptyItem)
        }
      }

      // RecyclerView must be changed on the main thread. notifyDataSetChanged rebinds every row,
      // headers included.
      withContext(Dispatchers.Main) {
        this@ContactUsersListAdapter.items = items
        notifyDataSetChanged()
      }
    }
  }

  class ContactViewHolder(
    val items: List<ContactListItem>,
    val binding: ContactUserBinding,
    val isDragEnabled: (ContactUserItemModel) -> Boolean
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object {
      const val defaultFlags = 0
    }
  }

  class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
  class HeaderViewHolder(val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root)
  class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

  companion object {
    /**
     * Each value picks one row kind in getItemViewType and onCreateViewHolder. Any other value
     * makes onCreateViewHolder throw.
     */
    const val STICKY_ITEM_TYPE = 101
    const val USER_ITEM_TYPE = 102
    const val DIVIDER_ITEM_TYPE = 103
    const val LIMIT_ITEM_TYPE = 104
  }
}
