/*
 * Custom keypad that inflates ten digit buttons and a backspace button, then reports each tap as a
 * KeyPress to one listener lambda. Each digit button is paired with its text, so one loop can wire
 * all ten buttons and setEnabled can reach them.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import databinding.NumberpadBinding

class NumberPadView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    val binding: NumberpadBinding
    /**
     * Stays null until set. The safe call in each click handler drops taps made before then.
     */
    var listener: ((KeyPress) -> Unit)? = null
    private val buttons: List<Pair<Button, String>>

    sealed class KeyPress {
        class Digit(val digit: String) : KeyPress()
        object Backspace : KeyPress()
    }

    init {
        binding = NumberpadBinding.inflate(LayoutInflater.from(context), this, true)

        buttons = listOf(
            binding.button0 to "0",
            binding.button1 to "1",
            binding.button2 to "2",
            binding.button3 to "3",
            binding.button4 to "4",
            binding.button5 to "5",
            binding.button6 to "6",
            binding.button7 to "7",
            binding.button8 to "8",
            binding.button9 to "9"
        )

        // Each button sends the text it is paired with, so tapping button7 emits Digit("7").
        buttons.forEach { (view, txt) ->
            view.setOnClickListener {
                listener?.invoke(KeyPress.Digit(txt))
            }
        }

        // Backspace is not in the buttons list. It is wired separately and sends the shared
        // Backspace object.
        binding.backspace.setOnClickListener {
            listener?.invoke(KeyPress.Backspace)
        }
    }

    // Only the digit buttons are toggled; the view itself keeps its state.
    override fun setEnabled(enabled: Boolean) {
        buttons.forEach { (button, _) -> button.isEnabled = enabled }
    }

    /**
     * Replaces any earlier listener. It has the same effect as assigning the listener property
     * directly.
     */
    fun setOnChangeListener(listener: (KeyPress) -> Unit) {
        this.listener = listener
    }

}
