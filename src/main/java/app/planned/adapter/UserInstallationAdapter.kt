/*
 * Shows planned-installation models as data-bound rows. Each row gets a click listener that moves
 * the single selection to that row and calls onItemClick. Assigning items does not notify the
 * adapter by itself; only the click listener calls notifyDataSetChanged.
 */
package app.planned.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlannedItemBinding
import com.selvozo.crow.R
import com.selvozo.crow.planned.presentation.model.UserPlannedInstallationModel

class UserInstallationAdapter : RecyclerView.Adapter<UserInstallationAdapter.UserInstallationViewHolder>() {

    var items: List<UserPlannedInstallationModel> = emptyList()
    var onItemClick: (Int) -> Unit = { }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates whatever id it
     * receives.
     */
    override fun getItemViewType(position: Int): Int = R.layout.planned_item

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): UserInstallationViewHolder {
        val binding =
                DataBindingUtil.inflate<PlannedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )
        return UserInstallationViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UserInstallationViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setModel(item)
        // The listener captures the position at bind time, so it relies on rows being rebound
        // whenever the items change.
        holder.binding.root.setOnClickListener(InstallationItemClickListener(this, position))
        // Applies the model to the views right away instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    inner class UserInstallationViewHolder(val binding: PlannedItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
