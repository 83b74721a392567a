package app.settings4;

import com.selvozo.tc.ui.settings.SecurityQuestion2Fragment;

/**
 * SecurityQuestion2FragmentBase casts the result of generatedComponent() to this type, so that object must
 * implement it.
 */
public interface SecurityQuestion2FragmentInjector {
    void injectSecurityQuestion2Fragment(SecurityQuestion2Fragment securityQuestion2Fragment);
}
