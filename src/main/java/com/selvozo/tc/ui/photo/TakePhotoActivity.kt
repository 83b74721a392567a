/*
 * Requests a photograph for the device id carried in the intent, then drives the status views and
 * timed follow-up actions. onResume starts this flow once. A missing or blank id finishes the
 * screen; otherwise a coroutine awaits takePictureContinuation. On a non-empty image it shows a
 * processing caption and the thumbnail, zooms in the keypad view and schedules further actions. On
 * failure it shows the API error and finishes. Whatever the outcome, a DialogActionTask is also
 * posted 7 s after the coroutine is launched.
 */
package com.selvozo.tc.ui.photo

import app.actions2.DialogActionTask
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import camera.TakePictureUseCase
import com.selvozo.domain.camera.model.PhotographModel
import com.selvozo.tc.R
import app.ui.binding.PhotoGridBinding
import result.Result
import app.photo.ui.ColorFilterUpdateListener
import photobase.PhotoBaseActivity
import app.contacts.postDelayed
import camera.takePictureContinuation
import com.selvozo.models.error.ApiError
import app.systemaccess.MultiAction
import app.ui.listeners.ScreenClickListener
import app.automation.ui3.DeferredUiAction
import app.settings.temperature.SectorUtils as ViewUtils

class TakePhotoActivity : PhotoBaseActivity() {

  /**
   * Must be set before the first onResume that finds a device id, because the coroutine reads it
   * there.
   */
  lateinit var takePictureUseCase: TakePictureUseCase

  lateinit var binding: PhotoGridBinding

  lateinit var zoomIn: Animation

  lateinit var zoomOut: Animation

  /**
   * label and image are filled only from a successful result and stay null until then.
   */
  var label: String? = null

  var image: String? = null

  /**
   * Set only when a non-blank device id is found, before the request finishes, so a resume during
   * the pending request already returns early.
   */
  private var photoFlowStarted = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PhotoGridBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.photoBottom.setOnClickListener(ScreenClickListener(this, 5))
    // The backwards frame animation is started once and not kept, while zoomIn and zoomOut are
    // loaded once and reused by later calls.
    AnimationUtils.loadAnimation(this, R.anim.animate_frame_backwards).also { anim -> binding.photoFront.startAnimation(anim) }
    zoomIn = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in)
    zoomOut = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_out)
  }

  override fun onResume() {
    super.onResume()
    // The flow runs on the first resume only, so coming back to this screen does not request the
    // picture and queue the timed steps again.
    if (photoFlowStarted) return
    intent.getStringExtra("extra.device.id")?.takeIf { it.isNotBlank() }
      ?.let { deviceId ->
        photoFlowStarted = true
        // lifecycleScope cancels this coroutine when the activity is destroyed, and
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
          when (val result = takePictureContinuation(takePictureUseCase, deviceId) as Result<ApiError, PhotographModel>) {
            is Result.Success -> {
              val model: PhotographModel = result.value
              image = model.image
              label = model.label
              // A successful result with a null or empty image finishes the screen without showing
              // any error.
              if (!image.isNullOrEmpty()) {
                binding.apply {
                  captionLabel.text = getTranslatedString(R.string.PROCESSING)
                  statusLabel.text = ""
                  thumbnail3.apply {
                    setImageResource(R.drawable.wl_c)
                    ViewUtils.setVisible(this)
                  }
                  // MultiAction(3, …) is the callback that zoomInView hands to DeferredUiAction
                  // about 1 s after the zoom starts.
                  zoomInView(checkKeypad) { MultiAction(3, binding, this@TakePhotoActivity).invoke() }
                  ViewUtils.setInvisible(loader3)
                  // Timing example: if the picture arrives 2 s after launch, this runs at about 3
                  // s, and the task posted at launch still runs at about 7 s.
                  postDelayed(1000L) { DialogActionTask(5, this@TakePhotoActivity).invoke() }
                }
              } else {
                finish()
              }
            }
            is Result.Failure -> {
              showApiError(result.error)
              finish()
            }
          }
        }.also { postDelayed(7000L) { DialogActionTask(5, this).invoke() } }
      } ?: finish()
  }

  /**
   * Makes the view visible, starts the shared zoomIn animation, and after 1000 ms passes the view
   * and callback to DeferredUiAction with 1.
   */
  fun zoomInView(view: ImageView, onSuccess: () -> Unit) {
    ViewUtils.setVisible(view)
    view.startAnimation(zoomIn)
    postDelayed(1000L) { DeferredUiAction(view, this, onSuccess, 1).invoke() }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (resultCode) {
      // Set by ShowPhotoActivity when it is closed
      61053 -> finish()
    }
  }

  companion object {
    const val DEFAULT_FLAGS = 0


    /**
     * Animates from `from` to `to` over 900 ms; ArgbEvaluator interpolates each colour channel,
     * and every frame goes to ColorFilterUpdateListener with the given binding.
     */
    fun animateColor(binding: PhotoGridBinding, from: Int, to: Int) {
      ValueAnimator().run {
        setIntValues(from, to)
        setEvaluator(ArgbEvaluator())
        addUpdateListener(ColorFilterUpdateListener(binding))
        duration = 900
        start()
      }
    }
  }
}
