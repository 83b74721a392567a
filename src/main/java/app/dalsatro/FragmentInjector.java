package app.dalsatro;

import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment;

/**
 * HiltFragmentBase casts generatedComponent() to this type to inject VideoPrivacySettingsFragment once.
 */
public interface FragmentInjector {
	void injectFragment(VideoPrivacySettingsFragment videoPrivacySettingsFragment);
}
