package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

/**
 * InjectableFragment casts generatedComponent() to this type and calls inject at most once per fragment instance.
 */
public interface TwentyFourHoursUserInjector {
    void inject(TwentyFourHoursUserFragment twentyFourHoursUserFragment);
}
