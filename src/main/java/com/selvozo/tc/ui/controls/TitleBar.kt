/*
 * A vertical title bar that inflates the dialog header binding into itself and takes its initial
 * title from the XML title attribute. That title is a resource id, looked up through the injected
 * string provider. Clicks on the close and right buttons go to whichever listener fields are set
 * when the click happens, so listeners can be assigned or swapped after construction.
 */
package com.selvozo.tc.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.AbstractDialogBinding
import app.ui.views.BaseLinearLayout
import com.selvozo.tc.R
import javax.inject.Inject
import localization.StringProvider

class TitleBar(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {

    @Inject
    lateinit var translationService: StringProvider

    val binding: AbstractDialogBinding
    @JvmField var clickListener: View.OnClickListener? = null
    @JvmField var rightButtonListener: View.OnClickListener? = null

    /**
     * The setter writes the view before storing the value; a title set only through the XML
     * attribute goes straight to the view, so this property stays "" until assigned.
     */
    var text: String = ""
        set(value) {
            binding.titleView.text = value
            field = value
        }

    /**
     * There is no backing field: reads and writes go directly to the close button's imageTintList,
     * so the view itself is the only copy.
     */
    var backButtonTint: ColorStateList?
        get() {
            return binding.closeButton.imageTintList
        }
        set(backButtonTint) {
            binding.closeButton.imageTintList = backButtonTint
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = AbstractDialogBinding.inflate(inflater, this, true)

        orientation = VERTICAL

        // translationService must already be injected when this runs, because reading an unset
        // lateinit property throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0)

        val n = typedArray.indexCount
        // indexCount covers only attributes actually present in the XML, so a bar with no title
        // attribute skips the lookup and keeps the layout's default text.
        for (j in 0..<n) {
            val attr = typedArray.getIndex(j)
            when (attr) {
                R.styleable.TitleBar_title -> {
                    // A title attribute that is not a resource reference yields id 0 here, and
                    // that 0 is still passed to the string provider.
                    val id = typedArray.getResourceId(attr, 0)
                    binding.titleView.text = translationService.getStringById(id)
                }
            }
        }
        // The TypedArray has to be recycled once, and only after the last read from it.
        typedArray.recycle()

        // The listener is read at click time, not captured here, so a later setBackButtonListener
        // call takes effect without rebinding.
        binding.closeButton.setOnClickListener {
            clickListener?.onClick(binding.closeButton)
        }
        binding.rightButton.setOnClickListener {
            rightButtonListener?.onClick(binding.rightButton)
        }
    }

    fun setBackButtonListener(onClickListener: View.OnClickListener) {
        clickListener = onClickListener
    }

    fun setRightButtonListener(onClickListener: View.OnClickListener) {
        rightButtonListener = onClickListener
    }

}
