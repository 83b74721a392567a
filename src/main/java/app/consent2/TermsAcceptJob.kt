/*
 * Accepts the terms for the account and then routes the terms screen. On failure, the checkbox and
 * agree button come back with an API error. On success, the acceptance is recorded on the login.
 * The job then either opens the DIY info screen or waits for the view model's dalsaTro answer to
 * choose the next screen.
 */
package app.consent2

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.ui.DiyInfoActivity
import com.selvozo.tc.ui.LegacyDalsaTroActivity
import com.selvozo.tc.ui.TermsActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger
import result.Result

internal class TermsAcceptJob(private val termsActivity: TermsActivity) {

    suspend operator fun invoke() {
        val res = termsActivity.accountRepository.acceptTerms()
        // The loader is hidden before branching, so neither outcome leaves it showing.
        termsActivity.binding.termsLoader.setGone()
        when (res) {
            is Result.Failure -> {
                termsActivity.binding.termsCheck.setVisible()
                termsActivity.binding.agreeButton.setVisible()
                termsActivity.showApiError(res.error)
            }
            is Result.Success -> {
                // The acceptance is recorded before either navigation path starts.
                termsActivity.login.setTermsAccepted()

                if (termsActivity.intent.getBooleanExtra("terms.diy", false)) {
                    Logger.log("showDiy")

                    // This re-reads the same extra, so the forwarded flag is always true in this
                    // branch.
                    val isDiy = termsActivity.intent.getBooleanExtra("terms.diy", false)
                    val intent = Intent(termsActivity, DiyInfoActivity::class.java).apply {
                        putExtra("terms.diy", isDiy)
                    }
                    // Request code 1 identifies this launch when the DIY screen returns its
                    // result.
                    termsActivity.startActivityForResult(intent, 1)
                } else {
                    termsActivity.lifecycleScope.launch {
                        // Waits for the video consent answer while the screen is resumed.
                        termsActivity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            // Null is skipped: the panel fetch has not ended yet.
                            termsActivity.viewModel.dalsaTro.filterNotNull().collect {
                                // True opens the legacy dalsaTro screen and finishes with no
                                // result set; false finishes with result code 2131.
                                if (it) {
                                    Logger.log("showDalsaTro")
                                    termsActivity.run {
                                        startActivity(
                                            Intent(this, LegacyDalsaTroActivity::class.java)
                                        )
                                        finish()
                                    }
                                } else {
                                    Logger.log("finish")
                                    termsActivity.setResult(2131)
                                    termsActivity.finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
