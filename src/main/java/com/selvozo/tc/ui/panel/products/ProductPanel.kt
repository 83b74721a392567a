/*
 * Shows a header with a collapsible item list. A header tap toggles the list between hidden and
 * its measured full height with linear animations, rotates the arrow icon and swaps the header's
 * spoken hint between two translated strings. The private expanded flag is the one state that
 * onClick, collapse, collapseIfExpanded and setText share, and each change to it is passed to the
 * open listener. translationService must be injected before any toggle or setText call, since all
 * of them read it.
 */
package com.selvozo.tc.ui.panel.products

import expandable.ExpandablePanel
import app.products.ui.HeightAnimation
import databinding.ProductPanelBinding
import app.ui.common.TranslatedLayout
import com.selvozo.tc.R
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import localization.StringProvider
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.view.animation.Transformation
import android.widget.LinearLayout
import app.productpanel.ProductPanelInjector
import dagger.hilt.android.internal.managers.ViewComponentManager

class ProductPanel(context: Context, attrs: AttributeSet) : ExpandablePanel(context, attrs), View.OnClickListener {

    /**
     * Declared before the init block, so the views are inflated and the header click listener is
     * set before injection runs.
     */
    val binding: ProductPanelBinding = createBinding(context, attrs)

    private var expanded = false

    val isOpen: Boolean get() = expanded

    lateinit var translationService: StringProvider

    private var onOpenListener: ((expanded: Boolean) -> Unit)? = null

    /** Its translation service comes from the view component of its Hilt host, as ProductPanelInjector says. */
    init {
        // In edit mode nothing is injected, so translationService stays unset there.
        if (!isInEditMode) {
            (ViewComponentManager(this, false).generatedComponent() as ProductPanelInjector).injectProductPanel(this)
        }
    }

    private fun createBinding(context: Context, attrs: AttributeSet): ProductPanelBinding {
        val root = ProductPanelBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL
        root.headerLayout.setOnClickListener(this)
        root.itemList.showBorders = false
        // Only attributes present in attrs are visited. A headerIcon that is not a resource falls
        // back to pf_question.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProductPanel)
        (0 until a.indexCount).forEach {
            val attr = a.getIndex(it)
            if (attr == R.styleable.ProductPanel_headerIcon) {
                root.icon.setImageResource(a.getResourceId(attr, R.drawable.pf_question))
            }
        }
        a.recycle()
        return root
    }

    fun collapseIfExpanded() {
        if (expanded) {
            collapse(binding.itemList, 0)
        }
    }

    /**
     * A duration of zero or more is used for both animations. A negative one gives the arrow 250
     * ms and the list one millisecond per dp of its height, so 300 px at density 2.0 gives 150 ms.
     */
    fun collapse(view: View, animationDuration: Int) {
        val numtheHeight = view.measuredHeight
        val animation = CollapseAnimation(view, numtheHeight)
        animation.interpolator = LinearInterpolator()
        animation.duration = if (animationDuration > -1) {
            animationDuration.toLong()
        } else {
            (numtheHeight / view.context.resources.displayMetrics.density).toLong()
        }
        view.startAnimation(animation)
        val rotateAnimation = RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = if (animationDuration > -1) {
            animationDuration.toLong()
        } else {
            250
        }
        rotateAnimation.fillAfter = true
        binding.expandIcon.startAnimation(rotateAnimation)
        val longClickDescription = translationService.getStringById(id = R.string.long_click_for_more_desc)
        binding.headerLayout.contentDescription = "${binding.titleView.text}. $longClickDescription"
        // expanded and the listener change as soon as the animations start, not when they end.
        expanded = false
        onOpenListener?.invoke(expanded)
    }

    val items: ArrayList<*>
        get() = binding.itemList.getItems()

    fun setChildrenLoading() {
        val v = binding.itemList
        for (i in 0 until v.childCount) {
            val child = v.getChildAt(i)
            if (child is TranslatedLayout) {
                child.setLoading(true)
            }
        }
    }

    override fun onClick(view: View) {
        if (expanded) {
            collapse(binding.itemList, 250)
        } else {
            val v: View = binding.itemList
            // Measured at the panel's exact width with unbounded height, which gives the full
            // height the list grows to.
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val numtheHeight = v.measuredHeight
            // The list starts at 1 px, and HeightAnimation is given the measured height as its
            // target.
            v.layoutParams.height = 1
            v.setVisible()
            val heightAnimation = HeightAnimation(v, numtheHeight)
            heightAnimation.interpolator = LinearInterpolator()
            heightAnimation.duration = 250
            binding.itemList.startAnimation(heightAnimation)
            val rotateAnimation = RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // The rotation and a 13 px shift left run together for 250 ms. fillAfter keeps the
            // arrow in its end pose until collapse rotates it back.
            val translateAnimation = TranslateAnimation(0.0f, -13.0f, 0.0f, 0.0f)
            val animSet = AnimationSet(true)
            animSet.addAnimation(rotateAnimation)
            animSet.addAnimation(translateAnimation)
            animSet.duration = 250
            animSet.fillAfter = true
            binding.expandIcon.startAnimation(animSet)
            val shortClickDescription = translationService.getStringById(id = R.string.short_click_for_less_desc)
            binding.headerLayout.contentDescription = "${binding.titleView.text}. $shortClickDescription"
            expanded = true
            onOpenListener?.invoke(expanded)
        }
    }

    fun setOnOpenListener(listener: (expanded: Boolean) -> Unit) {
        onOpenListener = listener
    }

    /** Drops the open listener, so a destroyed screen is no longer called back. */
    fun recycle() {
        onOpenListener = null
    }

    fun setText(text: String) {
        binding.titleView.text = text
        // The hint follows the current state and pairs the same strings with expanded and
        // collapsed as onClick and collapse do.
        val descriptionStringId = if (expanded) translationService.getStringById(id = R.string.short_click_for_less_desc) else translationService.getStringById(id = R.string.long_click_for_more_desc)
        binding.headerLayout.contentDescription = "$text. $descriptionStringId"
    }

    /**
     * Shrinks the view from targetHeight to zero. At interpolated time 0.25, a height of 200
     * becomes 200 - 50 = 150. At exactly 1 the view is made gone instead, leaving its last height
     * in layoutParams until onClick sets it to 1.
     */
    private class CollapseAnimation(
            private val view: View,
            private val targetHeight: Int
    ) : Animation() {

        override fun willChangeBounds() = true

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                view.setGone()
            } else {
                val layoutParams = view.layoutParams
                layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
}
