/*
 * Gives data binding and live app state code access to text binders and presenters backed by the
 * app component. ServiceFactory creates one of these per getUiState() call. Every getter calls
 * translationService() again rather than caching, so whether two results share a service depends
 * on that method.
 */
package app.di;

import app.contacts.ProductPanelPresenter;
import app.galmetro.LiveAppDelegate;
import app.media.BasePresenter;
import com.selvozo.util.LegacyCompatibleTextBinder;
import com.selvozo.util.TextBinder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds no presenters itself. Each getter builds a new one over the component's translation service.
 */
public final class ManagerHolder implements LiveAppDelegate, com.selvozo.util.binding.BindingComponent,
        com.selvozo.util.binding.DataBindingEntryPoint, GeneratedComponent
{
    /**
     * Held only to reach translationService(); the getters read no other member of the component.
     */
    public final AppComponent2 component;

    public ManagerHolder(final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final TextBinder getTextBinder() {
        return new TextBinder(this.component.translationService());
    }

    @Override
    public final LegacyCompatibleTextBinder getLegacyCompatibleTextBinder() {
        return new LegacyCompatibleTextBinder(this.component.translationService());
    }

    @Override
    public final BasePresenter getBasePresenter() {
        return new BasePresenter(this.component.translationService());
    }

    public final ProductPanelPresenter getProductPanelPresenter() {
        return new ProductPanelPresenter(this.component.translationService());
    }
}
