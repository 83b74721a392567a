package app.settings4;

import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment;

/**
 * SecurityQuestion1FragmentBase casts the result of generatedComponent() to this type, so that object must
 * implement it.
 */
public interface SecurityQuestion1FragmentInjector {
    void injectSecurityQuestion1Fragment(SecurityQuestion1Fragment securityQuestion1Fragment);
}
