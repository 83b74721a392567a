/*
 * Shows a bottom sheet that asks the user for consent and hands the answer to the parent through
 * the fragment result API under the key "video-consent-dialog-result". The first button sends
 * ACCEPTED, the second sends DECLINED, and cancelling sends DELAYED. Consent is Parcelable so that
 * it can travel inside the result Bundle. The binding is set in onCreateView and cleared in
 * onDestroyView, so it is only usable between those two calls.
 */
package com.selvozo.tc.ui.settings.dalsatro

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.sectoralarm.R
import app.ui.binding.AbstractVideoControlDialogBinding
import app.media.matchParentHeight
import ui.callbacks.DalsaTroRadioListener

class DalsaTroDialog : BottomSheetDialogFragment() {

    @JvmField var binding: AbstractVideoControlDialogBinding? = null

    enum class Consent : Parcelable {
        ACCEPTED, DECLINED, DELAYED;

        override fun describeContents() = 0

        /**
         * Only the constant name is written, and ConsentCreator reads it back with valueOf, so the
         * two must stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Consent> = ConsentCreator()
        }

        class ConsentCreator : Parcelable.Creator<Consent> {
            /**
             * A null string fails at the !! and an unknown name makes valueOf throw, so a bad
             * parcel raises an exception instead of returning a default.
             */
            override fun createFromParcel(`in`: Parcel) = Consent.valueOf(`in`.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Consent>(size)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.content_arc_video_consent_dialog,
            container,
            true
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any binding!! after
        // this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()
        binding!!.settingsOptions.setOnCheckedChangeListener(
            DalsaTroRadioListener(
                this
            )
        )
        binding!!.secondButton.setOnClickListener { sendConsentResult(Consent.DECLINED) }
        binding!!.firstButton.setOnClickListener { sendConsentResult(Consent.ACCEPTED) }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the sheet still produces a result, so the parent always gets one of the three
        // answers.
        sendConsentResult(Consent.DELAYED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { sheetDialog ->
            sheetDialog.behavior.apply {
                skipCollapsed = true
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                state = 3
                isHideable = false
            }
        }
    }

    /**
     * Only posts the result; the sheet is not dismissed here, and the parent must listen on the
     * same request key to receive it.
     */
    fun sendConsentResult(consent: Consent) {
        setFragmentResult(
            "video-consent-dialog-result",
            bundleOf("video-consent-result" to consent)
        )
    }

    companion object {
        const val initialValue = 0
    }
}
