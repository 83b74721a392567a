package app.di;

import app.contacts.ProductPanelPresenter;
import app.galmetro.LiveAppDelegate;
import app.media.BasePresenter;
import app.supplier.GeneratedComponent;

/**
 * Holds no presenters itself. Each getter reads through the component's provider on every call.
 */
public final class ManagerHolder implements LiveAppDelegate, GeneratedComponent
{
    public final AppComponent2 component;

    public ManagerHolder(final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final BasePresenter getBasePresenter() {
        return this.component.basePresenterProvider.get();
    }

    @Override
    public final ProductPanelPresenter getProductPanelPresenter() {
        return this.component.productPanelPresenterProvider.get();
    }
}
