/*
 * Ignores any broadcast other than the SMS retrieved action, then reads the Status from the extras
 * and dispatches on its code. A missing bundle, a non-Status value and any code other than SUCCESS
 * or TIMEOUT are all dropped silently. While listener is null, results are discarded.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION from the SMS User Consent API and hands the consent
 * intent, or the timeout, to [listener].
 */
class SmsReceiver : BroadcastReceiver() {

    var listener: Listener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras: Bundle = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                @Suppress("DEPRECATION")
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A success without a consent intent notifies nothing, so onTimeout is the only
                // other callback.
                if (consentIntent != null) listener?.onSmsIntent(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }

    interface Listener {
        fun onSmsIntent(intent: Intent)

        fun onTimeout()
    }
}
