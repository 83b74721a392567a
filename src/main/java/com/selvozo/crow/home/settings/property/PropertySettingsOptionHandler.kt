/*
 * Turns a PropertySettingsOption into an action on the fragment. Most options navigate through the
 * fragment's NavController with the option's string in a bundle. LocationDirections instead tries
 * a chain of external intents: a navigation-scheme intent first, then a web maps link pinned to
 * Chrome, then the same link for any app that can open it. Failures along that chain are logged
 * with Timber, not rethrown.
 */
package com.selvozo.crow.home.settings.property

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
class PropertySettingsOptionHandler(
    private val fragment: PropertySettingsFragment
) : (PropertySettingsOption) -> Unit {
    override fun invoke(option: PropertySettingsOption) {
        when (option) {
            is PropertySettingsOption.Name -> {
                // Name, SecurityQuestions and VideoPrivacy all put their string under the key
                // "name".
                fragment.findNavController().navigate(
                    R.id.action_showSettingsPropertyName,
                    bundleOf(Pair("name", option.name))
                )
            }
            is PropertySettingsOption.SecurityQuestions -> {
                fragment.findNavController().navigate(
                    R.id.action_showSettingsPropertySecurityQuestions,
                    bundleOf(Pair("name", option.name))
                )
            }
            is PropertySettingsOption.LocationDirections -> {
                // Runs in the fragment's lifecycleScope, so the intent start is tied to the
                // fragment's lifecycle and does not run once that scope is cancelled.
                fragment.lifecycleScope.launch {
                    try {
                        // Uri.encode escapes characters such as spaces and ampersands, so "a b&c"
                        // becomes "a%20b%26c" and the text stays a single q value.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${Uri.encode(option.name)}"))
                        // Any exception here, for example ActivityNotFoundException when no app
                        // handles the scheme, falls through to the web maps fallback.
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // The fallback puts the same encoded text into the daddr query of a web
                        // maps link.
                        val uri = Uri.parse("http://maps.google.com/maps?daddr=${Uri.encode(option.name)}")
                        val intent =
                            Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.chrome")
                        try {
                            fragment.startActivity(intent)
                        } catch (innerException: ActivityNotFoundException) {
                            // Chrome browser app not installed.
                            // Open link in any available browser:
                            intent.setPackage(null)
                            // This last attempt catches every Exception and only logs it, so a
                            // failed directions click leaves the screen as it was.
                            try {
                                fragment.startActivity(intent)
                            } catch (innerInnerException: Exception) {
                                // No map app / browser installed.
                                Timber.e(innerInnerException)
                            }
                        }
                    }
                }
            }
            is PropertySettingsOption.VideoPrivacy -> {
                fragment.findNavController().navigate(
                    R.id.action_showSettingsPropertyVideoPrivacy,
                    bundleOf(Pair("name", option.name))
                )
            }
            is PropertySettingsOption.BrameNia -> {
                // BrameNia and Sound pass the name as "backButtonLabel", not "name", because their
                // destinations read that key.
                fragment.findNavController().navigate(
                    R.id.action_showSettingsPropertyBrameNiaStatus,
                    bundleOf(Pair("backButtonLabel", option.name))
                )
            }
            is PropertySettingsOption.Sound -> {
                fragment.findNavController().navigate(
                    R.id.action_showSettingsPropertySound,
                    bundleOf(Pair("backButtonLabel", option.name))
                )
            }
        }
    }
}
