/*
 * Row of code slots inflated from a binding. Its digits list is rebuilt from a code string and an
 * error flag on every setState call.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import databinding.SmsCodeDigitsBinding

import java.util.ArrayList

class SmsCodeDigitsView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    data class State(
        val code: String,
        val isError: Boolean
    )

    val binding: SmsCodeDigitsBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SmsCodeDigitsBinding.inflate(inflater, this, true)
    }

    /**
     * A null state or null code counts as zero entered digits. An error marks all six slots as
     * Error. Otherwise the first code.length slots are Filled, so "123" gives three Filled slots
     * and then three Empty ones. A code longer than six still fills only six slots.
     */
    fun setState(state: State?) {
        val input = state?.code
        val enteredDigits = if (state != null && input != null) input.length else 0
        val error = state?.isError ?: false

        val digits = List(6) { position ->
            when {
                error -> SmsCodeDigitView.State.Error
                position < enteredDigits -> SmsCodeDigitView.State.Filled
                else -> SmsCodeDigitView.State.Empty
            }
        }

        binding.digits = ArrayList(digits)
    }

}
