/*
 * Shows a photo that arrives as base64 text together with a label, and lets pinch gestures scale
 * it. onCreate inflates the layout, attaches the click listeners and builds the scale detector.
 * onResume decodes the extras each time it runs, and closes the screen with result 61053 when
 * there is no image. onTouchEvent passes every touch to the detector, whose listener keeps a
 * running scale factor and applies it to both axes of the image.
 */
package com.selvozo.tc.ui.photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import app.consent2.BaseActivity
import app.ui.binding.BaseImageButtonBinding
import app.handlers.MultiClickListener
import app.settings.temperature.setVisible
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R
import app.wizard.coroutines.StartClickListener
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class ShowPhotoActivity : BaseActivity() {

  lateinit var binding: BaseImageButtonBinding
  lateinit var gestureDetector: ScaleGestureDetector
  /**
   * Reset to the current time each time onResume decodes an image, so it holds the time of the
   * last display and not the time of creation.
   */
  var loadedAt: Date = Date()

  override fun onBackPressed() {
    // Result code that makes the calling activity finish as well
    setResult(61053)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.photo_show, null, false)
    setContentView(binding.root)
    binding.logoImage.setOnClickListener(MultiClickListener(this, 2))
    binding.actionButton.setOnClickListener(StartClickListener(1, this))
    gestureDetector = ScaleGestureDetector(this, ScaleListener())
  }

  override fun onResume() {
    binding.run {
      // super.onResume runs inside binding.run, so binding must already have been assigned in
      // onCreate.
      super.onResume()
      val title = intent.getStringExtra("com.selvozo.intent.extra.label")
      val image = intent.getStringExtra("com.selvozo.intent.extra.base64image")
      // A null or empty image extra closes the screen with the same result code that back uses.
      if (!image.isNullOrEmpty()) {
        val decodedString = Base64.decode(image, Base64.DEFAULT)
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, and
        // that null is what the image view then receives.
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        actionButton.setVisible()
        secondaryImage.setImageBitmap(decodedByte)
        titleText.text = title
        loadedAt = Date()
      } else {
        setResult(61053)
        finish()
      }
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    gestureDetector.onTouchEvent(event)
    // Returning true consumes every touch, whether or not the detector recognised a gesture.
    return true
  }

  inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * Running product of the gesture factors, kept for the life of the detector, so a new pinch
     * continues from the last scale.
     */
    var mScaleFactor = 1f
    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
      mScaleFactor *= scaleGestureDetector.scaleFactor
      // Clamped to the range 0.1–10; for example, 8 × 1.5 = 12 becomes 10, and 0.2 × 0.25 = 0.05
      // becomes 0.1.
      mScaleFactor = max(0.1f, min(mScaleFactor, 10.0f))
      binding.secondaryImage.scaleX = mScaleFactor
      binding.secondaryImage.scaleY = mScaleFactor
      return true
    }
  }
}
