package app.di;

import com.selvozo.widgets.PlugsWidgetService;

import app.supplier.GeneratedComponent;
import app.widget.PlugsWidgetServiceInjector;

public final class WidgetServiceInjector implements PlugsWidgetServiceInjector, GeneratedComponent {

    public final AppComponent2 component;

    public WidgetServiceInjector(final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void injectPlugsWidgetService(final PlugsWidgetService plugsWidgetService) {
        // Assigns the service's fields directly, so they must stay writable from this package.
        // Calling this again replaces all four with fresh lookups.
        plugsWidgetService.translationService = this.component.provideTranslationsRepository();
        plugsWidgetService.widgetStateService = this.component.widgetStateProvider.get();
        plugsWidgetService.login = this.component.provideLogin();
        plugsWidgetService.languageUtil = this.component.languageUtilProvider.get();
    }
}
