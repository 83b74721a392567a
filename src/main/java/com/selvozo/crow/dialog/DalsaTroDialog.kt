/*
 * Shows a consent prompt as a bottom sheet that fills the whole screen and reports the user's
 * choice to its parent through the fragment result API as a Consent value. The view binding lives
 * only between onCreateView and onDestroyView. Click and check listeners are attached in
 * onViewCreated after injection. Cancelling the sheet reports DELAYED. Consent is Parcelable so
 * that it can travel inside the result bundle.
 */
package com.selvozo.crow.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.crow.databinding.ContentArcDalsaTroDialogBinding
import com.selvozo.sectoralarm.R
import consent.ConsentCheckedListener
import ui.callbacks.ConsentClickListener
import injection.Injector
import listeners.ConsentCloseClickListener

class DalsaTroDialog : BottomSheetDialogFragment() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Nullable so the view hierarchy is not held after onDestroyView; the non-null assertions
     * below rely on being called only while the view exists.
     */
    private var binding: ContentArcDalsaTroDialogBinding? = null

    /**
     * The parent must listen on the "video-consent-dialog-result" request key and read the
     * "video-consent-result" entry from the bundle.
     */
    fun sendResult(consent: Consent) {
        setFragmentResult(
            "video-consent-dialog-result",
            bundleOf(
                "video-consent-result" to consent
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.content_arc_video_consent_dialog,
                container,
                true
            )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the dialog fragment does not hold the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Injector.inject(this)
        binding!!.consentCheckBox.setOnCheckedChangeListener(ConsentCheckedListener(this))
        binding!!.consentButton.setOnClickListener(ConsentClickListener(this, 0))
        binding!!.closeButton.setOnClickListener(ConsentCloseClickListener(this, 1))
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dismissing without a choice, for example by tapping outside or pressing back, is
        // reported as DELAYED rather than producing no result.
        sendResult(Consent.DELAYED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Setting the peek height to the full screen height, skipping the collapsed state and
            // disabling fit-to-contents makes the sheet open fully expanded to the parent height
            // and close straight from expanded when dragged down.
            behavior.apply {
                skipCollapsed = true
                peekHeight = getScreenHeight()
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = false
            }
        }
    }

    private fun getScreenHeight(): Int {
        // Reads the display metrics of the system resources rather than this fragment's context.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    enum class Consent : Parcelable {
        ACCEPTED,
        DECLINED,
        DELAYED;

        override fun describeContents(): Int {
            return DEFAULT_FLAGS
        }

        /**
         * Only the constant's name is written; createFromParcel maps it back with valueOf, so
         * renaming a constant changes the parcelled form.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Consent> = ConsentCreator()
        }

        private class ConsentCreator : Parcelable.Creator<Consent> {
            /**
             * A null string fails the non-null assertion, and a name with no matching constant
             * makes valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): Consent = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Consent?> = arrayOfNulls(size)
        }
    }
}
