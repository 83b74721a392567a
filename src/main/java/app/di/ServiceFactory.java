/*
 * Supplies live app state: each getUiState() call returns a new ManagerHolder over the same app
 * component.
 */
package app.di;

public final class ServiceFactory implements app.galmetro.LiveAppStateProvider
{
    public final AppComponent2 component;

    public ServiceFactory(final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final ManagerHolder getUiState() {
        return new ManagerHolder(this.component);
    }
}
