/*
 * Image view for one code slot. It swaps its drawable to match an Empty, Filled or Error state.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.selvozo.sectoralarm.R

class SmsCodeDigitView(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr, 0) {

    /**
     * Each call fetches the matching drawable again through ContextCompat.
     */
    fun setState(state: State) {
        val drawableRes = when (state) {
            State.Empty -> R.drawable.digit_narrow
            State.Filled -> R.drawable.digit_narrow_filled
            State.Error -> R.drawable.digit_narrow_error
        }
        setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    enum class State {
        Empty, Filled, Error
    }

}
