/*
 * A title bar that inflates AbstractDialogBinding into itself and shows a title, a close button
 * and a right button. The title comes either from the styleable attribute at index 0, translated
 * through TranslationService, or from the text property. Taps on both buttons go to listeners held
 * in fields, so the listeners can be set at any time after construction.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.selvozo.sectoralarm.R
import app.ui.binding.AbstractDialogBinding
import javax.inject.Inject
import com.selvozo.services.TranslationService
import widgets.BaseBindingLinearLayout

class TitleBar(context: Context, attrs: AttributeSet) : BaseBindingLinearLayout(context, attrs) {
  @Inject lateinit var translationService: TranslationService

  private var binding: AbstractDialogBinding
  private var backButtonListener: View.OnClickListener? = null
  private var rightButtonListener: View.OnClickListener? = null

  /**
   * Only values assigned here are stored. A title set from the XML attribute leaves this property
   * empty.
   */
  var text: String = ""
    set(value) {
      binding.titleView.text = value
      field = value
    }

  /**
   * Kept on the close button itself, with no field of its own.
   */
  var backButtonTint: ColorStateList?
    get() {
      return binding.closeButton.imageTintList
    }
    set(value) {
      binding.closeButton.imageTintList = value
    }

  init {
    val inflater = LayoutInflater.from(context)
    binding = AbstractDialogBinding.inflate(inflater, this, true)
    this.orientation = VERTICAL

    // Setup the custom attributes
    context.obtainStyledAttributes(attrs, R.styleable.TitleBar).run {
      for (i in 0 until indexCount) {
        when (val attr = getIndex(i)) {
          0 -> {
            binding.titleView.text = translationService.translate(getResourceId(attr, 0))
          }
        }
      }
      recycle()
    }

    // Setup listeners
    with(binding.closeButton) {
      // Inside with, this is the button, so the listener receives the tapped button. With no
      // listener set, the tap does nothing.
      setOnClickListener { backButtonListener?.onClick(this) }
    }

    with(binding.rightButton) {
      setOnClickListener { rightButtonListener?.onClick(this) }
    }
  }

  /** Sets listener for tap of the back button. */
  fun setBackButtonListener(onClickListener: View.OnClickListener) {
    this.backButtonListener = onClickListener
  }

  /** Sets listener for tap of the right button. */
  fun setRightButtonListener(onClickListener: View.OnClickListener) {
    this.rightButtonListener = onClickListener
  }
}
