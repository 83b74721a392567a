/*
 * Data-binding adapter for app:tint that resolves a color resource id and applies it as the
 * ImageView's color filter.
 */
@file:JvmName("CrowHistoryEventAdapterKt")

package com.selvozo.crow.home.products.history.events

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("app:tint")
fun ImageView.setImageTint(id: Int) {
    setColorFilter(ContextCompat.getColor(context, id))
}
