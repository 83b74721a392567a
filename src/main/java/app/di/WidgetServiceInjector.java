/*
 * Service-level component that injects the plugs widget service from the app component.
 */
package app.di;

import com.selvozo.widgets.PlugsWidgetService;

import dagger.hilt.internal.GeneratedComponent;
import com.selvozo.widgets.PlugsWidgetService_GeneratedInjector;

public final class WidgetServiceInjector implements PlugsWidgetService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

    public final AppComponent2 component;

    public WidgetServiceInjector(final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void injectPlugsWidgetService(final PlugsWidgetService plugsWidgetService) {
        // Four fields are set: translation from translationService(), login from login(), and
        // widget state and language utilities from providers read on each call.
        plugsWidgetService.translationService = this.component.translationService();
        plugsWidgetService.widgetStateService = this.component.widgetStateServiceProvider.get();
        plugsWidgetService.login = this.component.login();
        plugsWidgetService.languageUtil = this.component.languageUtilProvider.get();
    }
}
