/*
 * Runs a timed photo-capture screen for the device named in "extra.device.id". On the first resume
 * it does two independent things. It starts a coroutine that requests the photo from the API
 * client. It also schedules a 7-second step that marks the first loader done, fades the background
 * from black to red and schedules FlashEndAction. When an image arrives, the screen updates its
 * text and plays the zoom sequence on the keypad check, then posts PhotoReceivedAction after one
 * second. A null image goes to handleFailure and finishes the screen.
 */
package com.selvozo.ui.photo

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.contacts.postDelayed
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import com.selvozo.sectoralarm.R
import databinding.PhotoTakeBinding
import extensions.makeInvisible
import com.selvozo.common.show
import listeners.ChooseContactClickListener
import photoflow.FlashEndAction
import photoflow.LoaderCheckedAction
import photoflow.PhotoCheckedAction
import photoflow.PhotoReceivedAction

class TakePhotoActivity : BaseBindingFragmentActivity() {

    lateinit var binding: PhotoTakeBinding
    lateinit var zoomIn: Animation
    lateinit var zoomOut: Animation
    /**
     * Both stay null until the request returns; only the image decides success, so the label may
     * stay null.
     */
    var photoImage: ByteArray? = null
    var photoLabel: String? = null
    /**
     * Set only after the device id check passes, so a blank id finishes the screen without marking
     * the flow as started.
     */
    private var photoFlowStarted = false

    companion object {

        /**
         * ArgbEvaluator interpolates each colour channel separately, so the background passes
         * through blended shades rather than arbitrary colours from interpolating the packed int.
         */
        fun animateColorFade(duration: Long, binding: PhotoTakeBinding, fromColor: Int, toColor: Int) {
            val bCol: ValueAnimator = ValueAnimator()
                .apply {
                    setIntValues(fromColor, toColor)
                    setEvaluator(ArgbEvaluator())
                    addUpdateListener { valueAnimator -> binding.root.setBackgroundColor(valueAnimator.animatedValue as Int) }
                    setDuration(duration)
                }
            bCol.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoTakeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelButton.setOnClickListener(ChooseContactClickListener(this, 13))
        binding.buttonProgressImage.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.rotate_slow)
        )
        // Loaded once and reused by every playZoomIn call.
        zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo screen asked to close the whole flow
        if (resultCode == 61053) {
            finish()
        }
    }

    override fun onResume() {
        // Everything below runs only on the first resume, so coming back to this screen without
        // finishing does not repeat the request and the timed steps.
        super.onResume()
        if (photoFlowStarted) return
        val deviceId = intent.getStringExtra("extra.device.id")
        if (deviceId.isNullOrBlank()) {
            finish()
            return
        }
        photoFlowStarted = true
        // The block waits while the activity is below STARTED, and the request races the 7-second
        // timer below, so either may update the screen first.
        lifecycleScope.launchWhenStarted {
            val result = getApiClient().getPhoto(deviceId)
            photoImage = result.image
            photoLabel = result.label
            if (photoImage != null) {
                with(binding) {
                    instruction.text = localizedString(R.string.photo_received)
                    buttonCancel.text = ""
                    buttonSpinner.setImageResource(R.drawable.half_circle_done)
                    buttonSpinner.show()
                    playZoomIn(checkKeypad, PhotoCheckedAction(this, this@TakePhotoActivity))
                    loader3.makeInvisible()
                    postDelayed(1000L, PhotoReceivedAction(this@TakePhotoActivity))
                }
            } else {
                handleFailure(result)
                finish()
            }
        }

        // Not tied to the request outcome, so it runs even if the photo has already arrived.
        postDelayed(7000L) {
            with(binding) {
                loader1.setImageResource(R.drawable.arc_done)
                loader1.show()
                playZoomIn(loader1Check, LoaderCheckedAction.INSTANCE)
                instruction.text = localizedString(R.string.taking_photo)
                animateColorFade(900L, this, Color.BLACK, Color.RED)
                postDelayed(900L, FlashEndAction(900L, this, this@TakePhotoActivity))
            }
        }
    }

    /**
     * Timeline: at 0 ms the view is shown and starts zooming in, at 1000 ms it starts zooming out,
     * and at 1100 ms a ZoomOutEndAction holding the view and the listener is posted.
     */
    fun playZoomIn(view: ImageView, listener: () -> Unit) {
        view.show()
        view.startAnimation(zoomIn)
        postDelayed(1000L) {
            view.startAnimation(zoomOut)
            postDelayed(100L, ZoomOutEndAction(view, listener))
        }
    }
}
