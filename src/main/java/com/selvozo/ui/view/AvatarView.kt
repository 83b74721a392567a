/*
 * An avatar view that inflates its layout into itself, applies ViewStyler.styleAvatar and takes
 * its starting initials from the AvatarView styleable attributes.
 */
package com.selvozo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvozo.sectoralarm.R
import l2.ViewStyler
import lg.AvatarViewBinding

class AvatarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding: AvatarViewBinding = AvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ViewStyler.styleAvatar(this)
        // Index 0 is the first AvatarView attribute. If it is unset, getString returns null and
        // the text is cleared. The typed array is recycled after reading.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0).apply {
            setInitials(getString(0))
            recycle()
        }
    }

    fun setInitials(initials: String?) {
        binding.initials.text = initials
    }
}
