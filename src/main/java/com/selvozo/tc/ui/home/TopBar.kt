/*
 * A top bar view showing a title, an expander icon whose visibility depends on how many panels are
 * listed, and click callbacks for the bar and the account image.
 */
package com.selvozo.tc.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.settings.temperature.setGoneIf
import app.ui.binding.ImageTextHolder
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.tc.R

class TopBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: ImageTextHolder

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // can be bound to exactly that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.top_bar, this, false)
        addView(view)
        binding = ImageTextHolder.bind(view)
    }

    fun setTitle(displayName: String) {
        binding.textView.text = displayName
    }

    fun setList(panels: List<PanelListItemModel>?) {
        // A null list counts as zero panels, so the expander's visibility is decided as for an
        // empty list.
        val count = panels?.size ?: 0
        binding.alarmSystemExpanderIcon.setGoneIf(count > 1)
    }

    fun setOnExpandClickListener(function: () -> Unit) {
        // Each call replaces the previous click listener on the layout; only the latest function
        // is invoked.
        binding.layout.setOnClickListener {
            function.invoke()
        }
    }

    fun setOnAccountClickedListener(function: () -> Unit) {
        binding.imageView.setOnClickListener {
            function.invoke()
        }
    }
}
