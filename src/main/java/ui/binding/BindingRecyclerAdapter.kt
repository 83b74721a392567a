package ui.binding

import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.R

/**
 * Inflates layoutId for every row and passes each row's binding and item to bindAction, along with
 * flags for the list's first and last rows.
 */
class BindingRecyclerAdapter<I : Any, B : ViewDataBinding>(
    private val layoutId: Int,
    var items: List<I>,
    private val bindAction: (B, I, first: Boolean, last: Boolean) -> Unit,
) : RecyclerView.Adapter<BindingRecyclerAdapter<I, B>.ViewHolder>() {

    /**
     * While this is null, row clicks are ignored.
     */
    var listener: ItemClickListener<I>? = null

    /**
     * The number of items available.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Binds data to the views.
     *
     * @param holder   The [ViewHolder].
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: I = items[position]
        // With a single item, both flags are true. With 3 items, position 2 gets first=false and
        // last=true.
        bindAction(holder.binding, item, position == 0, position == items.size - 1)
        holder.binding.executePendingBindings()
    }

    /**
     * Creates a new ViewHolder for list item.
     *
     * @param parent The parent the view will be attached to.
     * @param viewType The view type of the new View
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    /**
     * A simple [RecyclerView.ViewHolder] that also holds a reference to the binding.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * Holds the View Binding in order to access the views.
         */
        val binding: B = getBinding(view)

        /**
         * Associate views loaded from the XML to the properties of the generated binding class.
         *
         * @param view The [View] inflated in [BindingRecyclerAdapter.onCreateViewHolder]
         * @return The [B] holding the properties from the XML.
         * @throws IllegalArgumentException If the [view] is not a binding layout.
         */
        // R.id.binding_recycler_adapter is the id of the tag under which a bound view keeps its binding
        @Suppress("UNCHECKED_CAST")
        private fun getBinding(view: View): B =
            (view.getTag(R.id.binding_recycler_adapter) as ViewDataBinding?
                ?: run {
                    // This path runs only when no binding is stored under that tag id. The plain
                    // tag must then be the layout name as a String.
                    val tag = view.tag
                    val layoutName = (tag as? String)
                        ?: throw IllegalArgumentException("View is not a binding layout")
                    val binderMapper = MergedDataBinderMapper().apply { addMapper(com.selvozo.DataBinderMapperImpl()) }
                    val layoutId: Int = binderMapper.getLayoutId(layoutName)
                    // A layout id of 0 from the mapper is treated as an unknown layout and
                    // rejected.
                    if (layoutId == 0) {
                        throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
                    }
                    binderMapper.getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId)
                }) as B

        override fun onClick(v: View?) {
            // The position is read at click time, so the item matches the row's current place in
            // the adapter rather than where it was first bound.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            listener?.onItemClick(items[position])
        }

        init {
            // The listener is set once per holder and stays through every rebind.
            view.setOnClickListener(this)
        }
    }

    interface ItemClickListener<I> {
        fun onItemClick(item: I)
    }
}
