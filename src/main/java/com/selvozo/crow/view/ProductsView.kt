/*
 * Displays products in a grid whose span count and item spacing come from the ProductsView XML
 * attributes. setData builds a fresh adapter for each list, and setOnProductClickListener reaches
 * only the adapter present at the moment of the call. A click listener therefore has to be set
 * after setData, and again after every later setData.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.crow.R
import com.selvozo.crow.view.decoration.SpacesItemDecoration
import com.selvozo.models.product.Product

class ProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        private const val defaultSpan = 4
        /**
         * Used when the layout omits an attribute: four columns with no gap.
         */
        private const val defaultSpacing = 0
    }

    init {
        val typedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.ProductsView, 0, 0)

        val spacing = typedArray
            .getDimensionPixelSize(R.styleable.ProductsView_spacing, defaultSpacing)
        val spanCount = typedArray
            .getInteger(R.styleable.ProductsView_spanCount, defaultSpan)
        // Recycled once both values are read; the array must not be used after this.
        typedArray.recycle()
        layoutManager = GridLayoutManager(context, spanCount)
        addItemDecoration(SpacesItemDecoration(spanCount, spacing))
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
    }

    fun setData(data: List<Product>) {
        adapter = ProductsViewAdapter(context, data)
    }

    fun setOnProductClickListener(listener: ProductsViewAdapter.ItemClickListener) {
        (adapter as? ProductsViewAdapter)?.setClickListener(listener)
    }
}
