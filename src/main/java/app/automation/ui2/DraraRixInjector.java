package app.automation.ui2;

import com.selvozo.crow.home.products.automation.fragments.DraraRixFragment;

public interface DraraRixInjector {
    /**
     * Called at most once per fragment instance, from BaseDraraRixFragment.inject.
     */
    void inject(DraraRixFragment automationrulesfragment);
}
