/*
 * Card view for one inbox message row that inflates its content binding into itself and swaps its
 * envelope icon by read state.
 */
package com.selvozo.tc.ui.home.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.card.MaterialCardView
import com.selvozo.sectoralarm.R

import databinding.ContentViewMessageBinding

import state.PressState

internal class MessageMetaDataView(context: Context, attributeSet: AttributeSet?)  : MaterialCardView(context, attributeSet, R.attr.materialCardViewStyle)
{
  val pressState = PressState(0)
  val binding = ContentViewMessageBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Read messages get the read envelope icon, others the unread one.
   */
  fun setIsRead(isRead: Boolean) {
    binding.emailIcon.setImageResource(
      when (isRead) {
       true -> R.drawable.ic_email_read
       false -> R.drawable.ic_email_unread
      }
    )
  }
}
