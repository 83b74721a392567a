/*
 * A Material card that inflates the message row layout into itself and switches its icon between
 * read and unread.
 */
package com.selvozo.ui.home.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.selvozo.databinding.ContentViewMessageBinding
import com.selvozo.sectoralarm.R
import viewstate.ViewState

class MessageMetaDataView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs, R.attr.materialCardViewStyle) {
    
    val viewState = ViewState()
    
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card
     * as soon as it is constructed.
     */
    val binding = ContentViewMessageBinding.inflate(LayoutInflater.from(context), this, true)
    
    fun setIsRead(isRead: Boolean) {
        
        binding.icon.setImageResource(when (isRead) {
            true -> R.drawable.ic_email_read
            false -> R.drawable.ic_email_unread
        })
    }
    
}
