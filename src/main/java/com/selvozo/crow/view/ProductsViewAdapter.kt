/*
 * Shows a list of products as rows, each with a label and an icon chosen by the item's type, and
 * passes a click on a row, with that row's Product, to an optional listener. Each bind first
 * restores the label's original letter spacing. Once the label has a known width, it compares the
 * measured text width with that width: above 0.9 the label becomes an abbreviated string, and
 * above 0.85 the letters are tightened. The original spacing is taken from the first bound row and
 * kept in adapter state, so recycled rows do not carry an earlier tightening forward.
 */
package com.selvozo.crow.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView

import com.selvozo.crow.R
import com.selvozo.models.product.AppType
import com.selvozo.models.product.Product
import com.selvozo.models.product.ProductType

/**
 * Letter spacing in ems, used when the label nearly fills its width; a negative value pulls the
 * characters together.
 */
const val SPACING = -0.05f
/**
 * Text-to-width ratio above which the abbreviated label is used; for example, 190px of text in a
 * 200px view gives 0.95.
 */
const val THRESHOLD_1 = 0.9f
/**
 * Ratio above which only the spacing is tightened when THRESHOLD_1 is not exceeded; for example,
 * 180/200 = 0.9 is not above 0.9 but is above 0.85.
 */
const val THRESHOLD_2 = 0.85f

class ProductsViewAdapter(
    context: Context?,
    private val data: List<Product>
) : RecyclerView.Adapter<ProductsViewAdapter.ViewHolder>() {

    /**
     * While this is null, row clicks are ignored.
     */
    internal var clickListener: ItemClickListener? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until the first bind; after that, it holds the spacing the inflated label had before
     * this adapter changed anything.
     */
    private var defaultLetterSpacing: Float? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.product_view_item, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the view and text view in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val productType = item.type

        val name = holder.name
        // Every bind resets the spacing to the stored value, because a recycled holder may still
        // carry SPACING from an earlier row.
        ensureLetterSpacingSet(name.letterSpacing)
        name.letterSpacing = defaultLetterSpacing!!

        // Lock and SmartPlug are matched by type and the other cases by equality; the same cases
        // recur below for the abbreviations and the icons.
        val itemName = when (productType) {
            ProductType.Video -> R.string.cameras
            is ProductType.Lock -> R.string.locks
            ProductType.Photo -> R.string.photo
            is ProductType.SmartPlug -> R.string.evdavo
            ProductType.Temperature -> R.string.temperature
            ProductType.History -> R.string.history
            AppType.Settings -> R.string.settings
        }
        name.setText(itemName)

        // A width is only used when the view is laid out and no layout is pending; otherwise the
        // same check runs on the view after its next layout pass.
        if (ViewCompat.isLaidOut(name) && !name.isLayoutRequested) {
            val ratio = name.paint.measureText(name.text.toString()) / name.width
            when {
                ratio > THRESHOLD_1 -> {
                    name.setText(
                        name.context.getString(
                            when (productType) {
                                ProductType.Video -> R.string.cameras_abbreviated
                                is ProductType.Lock -> R.string.locks_abbreviated
                                ProductType.Photo -> R.string.photo_abbreviated
                                is ProductType.SmartPlug -> R.string.evdavo_abbreviated
                                ProductType.Temperature -> R.string.temperature_abbreviated
                                ProductType.History -> R.string.history_abbreviated
                                AppType.Settings -> R.string.settings_abbreviated
                            }
                        )
                    )
                }
                ratio > THRESHOLD_2 -> name.letterSpacing = SPACING
            }
        } else {
            name.doOnLayout {
                val textView = it as TextView
                val ratio =
                    textView.paint.measureText(textView.text.toString()) / textView.width
                when {
                    ratio > THRESHOLD_1 -> textView.text =
                        textView.context.getString(
                            when (productType) {
                                ProductType.Video -> R.string.cameras_abbreviated
                                is ProductType.Lock -> R.string.locks_abbreviated
                                ProductType.Photo -> R.string.photo_abbreviated
                                is ProductType.SmartPlug -> R.string.evdavo_abbreviated
                                ProductType.Temperature -> R.string.temperature_abbreviated
                                ProductType.History -> R.string.history_abbreviated
                                AppType.Settings -> R.string.settings_abbreviated
                            }
                        )
                    ratio > THRESHOLD_2 -> textView.letterSpacing = SPACING
                }
            }
        }

        val image = holder.image
        val imageId = when (productType) {
            ProductType.Video -> R.drawable.ic_video
            is ProductType.Lock -> R.drawable.ic_locks
            ProductType.Photo -> R.drawable.ic_camera
            is ProductType.SmartPlug -> R.drawable.ic_smart_plugs
            ProductType.Temperature -> R.drawable.ic_temperature
            ProductType.History -> R.drawable.ic_history
            AppType.Settings -> R.drawable.ic_settings
        }
        image.setImageResource(imageId)
    }

    // total number of rows
    override fun getItemCount(): Int {
        return data.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var name: TextView = itemView.findViewById(R.id.name)
        var image: ImageView = itemView.findViewById(R.id.image)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position can be NO_POSITION, for example after the item was removed, so such
            // clicks are dropped instead of indexing data with -1.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (clickListener != null) clickListener?.onItemClick(view, getItem(position))
        }
    }

    // allows clicks events to be caught
    interface ItemClickListener {
        fun onItemClick(view: View?, product: Product)
    }

    // convenience method for getting data at click position
    private fun getItem(id: Int): Product {
        // Throws IndexOutOfBoundsException for a position outside data; callers pass bound or
        // checked adapter positions.
        return data[id]
    }

    private fun ensureLetterSpacingSet(initialSpacing: Float) {
        // Only the first call stores a value, so a later bind cannot replace the original spacing
        // with a tightened one.
        if (defaultLetterSpacing == null) defaultLetterSpacing = initialSpacing
    }
}
