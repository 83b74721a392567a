/*
 * Shows a property's settings page in Compose from a SettingsViewModel shared across the activity.
 * Its LiveData state is turned into a flow and collected into a SettingsModel for
 * SettingsProperty. Option clicks go to a PropertySettingsOptionHandler holding this fragment, and
 * onClickDirections lets it launch a view intent for a directions link.
 */
package com.selvozo.crow.home.settings.property

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.branding.Branding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import app.settings.property.SettingsProperty
import app.ui2.JupiterPage
import com.selvozo.domain.settings.model.SettingsModel
import com.selvozo.extensions.viewBinding
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.settings.SettingsViewModel
import app.settings.property.HiltPropertySettingsFragment
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import javax.inject.Inject

/**
 * A [HiltPropertySettingsFragment] displaying the settings for a property.
 */
class PropertySettingsFragment : HiltPropertySettingsFragment(R.layout.empty_compose_fragment) {
    @Inject lateinit var getTranslation: RealTranslationService
    @Inject lateinit var branding: Branding

    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)
    /**
     * Scoped to the activity, so this page reads the same settings instance as other fragments of
     * that activity.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    // Opens the directions link in whichever app handles it.
    internal fun onClickDirections(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.composeView) {
            // The flow is built inside remember so recompositions keep one flow and collectAsState
            // does not restart its collection each time.
            setContent {
                JupiterTheme(getTranslation, branding) {
                    // The fragment itself handles the option clicks, so it can navigate.
                    JupiterPage {
                        // Empty strings and false flags are shown until the settings emit.
                        val model by remember { viewModel.uiState.asFlow() }.collectAsState(
                            SettingsModel("", false, "", false, false, false, false, false, false, false, false, false)
                        )
                        SettingsProperty(
                            settings = model,
                            onClick = remember(this@PropertySettingsFragment) {
                                // Keyed on the fragment, the handler is built once for this
                                // fragment instance, so recomposition passes SettingsProperty the
                                // same onClick object.
                                PropertySettingsOptionHandler(this@PropertySettingsFragment)
                            }
                        )
                    }
                }
            }
        }
    }
}
