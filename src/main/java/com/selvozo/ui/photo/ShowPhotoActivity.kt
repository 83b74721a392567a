/*
 * Shows a photo passed in the launching intent as raw image bytes with a text label, and lets the
 * user pinch to zoom it. onResume reads both extras every time the screen comes to the front,
 * decodes the bytes into a bitmap, shows the save button and stamps capturedAt. If no usable bytes
 * arrived, or the user presses back, the screen finishes with result 61053. Touches reach a
 * ScaleGestureDetector, whose listener keeps a running zoom factor and applies it to the photo
 * view.
 */
package com.selvozo.ui.photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import databinding.PhotoShowBinding
import com.selvozo.common.show
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import listeners.CloseClickListener
import listeners.SaveClickListener

class ShowPhotoActivity : BaseBindingFragmentActivity() {

    lateinit var binding: PhotoShowBinding
    lateinit var gestureDetector: ScaleGestureDetector
    /**
     * Starts at construction time and is replaced on each resume that shows a photo, so it holds
     * the time of the latest display.
     */
    var capturedAt: Date = Date()

    override fun onBackPressed() {
        // 61053 tells the calling photo screen to close as well
        setResult(61053)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancel.setOnClickListener(CloseClickListener(this, 13))
        binding.save.setOnClickListener(SaveClickListener(this, 9))
        gestureDetector = ScaleGestureDetector(this, ScaleListener())
    }

    override fun onResume() {
        with(binding) {
            super.onResume()
            val labelText = intent.getStringExtra("com.selvozo.intent.extra.label")
            val bytes = intent.getByteArrayExtra("com.selvozo.intent.extra.bytes")
            // An empty array is treated the same as a missing extra, because there would be
            // nothing to decode.
            if (bytes == null || bytes.isEmpty()) {
                setResult(61053)
                finish()
            } else {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                save.show()
                photo.setImageBitmap(bitmap)
                label.text = labelText
                capturedAt = Date()
            }
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(motionEvent)
        // Returns true for every event, so the activity consumes all touches it receives whether
        // or not a scale gesture is in progress.
        return true
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Kept across gestures, so each pinch continues from the previous zoom. For example, 4.0
         * followed by a factor of 3 gives 12, which is clamped to 10.
         */
        var scale = 1f

        override fun onScale(detector: ScaleGestureDetector?): Boolean {
            // A null detector counts as a factor of 1, leaving the scale unchanged.
            scale *= detector?.scaleFactor ?: 1f
            // Keep the zoom between 0.1x and 10x
            scale = max(0.1f, min(scale, 10.0f))
            binding.photo.scaleX = scale
            binding.photo.scaleY = scale
            return true
        }
    }
}
