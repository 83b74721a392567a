/*
 * Shows an initials string in an inflated image-and-text layout, taking the starting text from the
 * view's `initials` XML attribute and animating child size changes over 300 ms.
 */
package com.selvozo.commons.views

import com.selvozo.R
import app.databinding.ImageTextItemBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.animation.LayoutTransition

class AvatarView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: ImageTextItemBinding =
        ImageTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val transition = LayoutTransition().apply {
            setDuration(300)
            enableTransitionType(LayoutTransition.CHANGING)
        }
        layoutTransition = transition
        // The attribute string is copied out before the typed array is recycled; if the attribute
        // is absent, getString returns null and the text is cleared.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0)

        val initials = typedArray.getString(R.styleable.AvatarView_initials)
        typedArray.recycle()
        setInitials(initials)
    }

    fun setInitials(initials: String?) {
        binding.textView.text = initials
    }

}
