/*
 * Injects dependencies into custom views by assigning their public fields from the app component,
 * and for product lists from the activity component as well. ModuleArgs.build() creates it with
 * both components. Each method only writes fields, so running it again on a view simply reassigns
 * them. Most methods set just a translation service; SmartPlugItem and ProductLists also receive
 * use cases and tracking.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import repository.DoorLockRepository;
import app.ixrivia.GetLocksStatusUseCase;
import panel.PanelClient;
import app.panel.usecase.PmsGetPanelUseCase;
import app.panel.usecase.PmsRepositoryHolder;
import app.productpanel.ProductPanelInjector;
import app.products.ui.ProductListsInjector;
import app.products.ui.SmartPlugItem;
import app.products.ui.SmartPlugItemInjector;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;
import app.temperature.api.TemperatureReadingApi;
import app.temperature.usecase.GetTcTemperaturesUseCase;
import app.ui.common.SliderInjector;
import app.ui.common.TitleBarInjector;
import app.ui.common.TranslatedLayout;
import app.ui.common.TranslatedLayoutInjector;
import app.ui.phone.PhoneNumberInjector;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.panel.products.ProductPanel;
import com.selvozo.ui.people.view.PhoneNumberInputView;
import com.selvozo.crow.home.propertypanel.PropertyPanelView;
import com.selvozo.crow.home.propertypanel.PropertyPanelView_GeneratedInjector;

public final class ViewInjector implements
        TranslatedLayoutInjector,
        SliderInjector,
        TitleBarInjector,
        ProductPanelInjector,
        SmartPlugItemInjector,
        ProductListsInjector,
        PhoneNumberInjector,
        PropertyPanelView_GeneratedInjector,
        com.selvozo.ui.controls.TitleBar_GeneratedInjector,
        com.selvozo.ui.controls.Slider_GeneratedInjector,
        dagger.hilt.android.components.ViewComponent,
        GeneratedComponent
{
    public final AppComponent2 component;
    /**
     * Activity-scoped component; only injectProductLists reads it, for the door lock repository.
     */
    public final ActivityComponentImpl module;

    public ViewInjector(final AppComponent2 component, final ActivityComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void injectTranslatedLayout(final TranslatedLayout translatedLayout) {
        translatedLayout.translationService = this.component.translationService();
    }

    @Override
    public final void injectSmartPlugItem(final SmartPlugItem smartPlugItem) {
        smartPlugItem.translationService = this.component.translationService();
        smartPlugItem.turnOffSmartPlugUseCase = this.component.turnOffSmartPlugUseCase();
        smartPlugItem.turnOnSmartPlugUseCase = this.component.turnOnSmartPlugUseCase();
        // trackingUtilProvider is read through get() on each injection, so whether views share one
        // tracker depends on how that provider is scoped.
        smartPlugItem.trackingUtil = this.component.trackingUtilProvider.get();
    }

    @Override
    public final void injectProductLists(final ProductLists productLists) {
        productLists.login = this.component.login();
        productLists.getEvdaVoStatusUseCase = this.component.getEvdaVoStatusUseCase();
        // Three separate pmsRepositoryHolder() calls feed getPanelIdUseCase and the two use cases
        // built below; whether they share one instance depends on that method.
        productLists.getPanelIdUseCase = this.component.pmsRepositoryHolder();
        // GetLocksStatusUseCase is assembled here rather than taken from the component. Its
        // inputs, in constructor order, are the repository holder, the panel getter, the
        // activity's door lock repository and the IO dispatcher.
        final PmsRepositoryHolder provideMaintenanceUseCase = this.component.pmsRepositoryHolder();
        final PmsGetPanelUseCase provideSignOutUseCase = this.component.pmsGetPanelUseCase();
        final DoorLockRepository createLockHelper = this.module.createLockHelper();
        // The dispatcher is read once and handed to both use cases. checkNotNullFromProvides
        // throws NullPointerException if the dispatchers module returned null.
        final CoroutineDispatcher io = this.component.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(io);
        productLists.getLocksStatusUseCase = new GetLocksStatusUseCase(provideMaintenanceUseCase, provideSignOutUseCase, createLockHelper, io);
        final TemperatureReadingApi provideTemperaturesRepository = this.component.temperaturesService();
        // Temperature readings reach the use case through a PanelClient wrapping the temperatures
        // API.
        final PanelClient provider = new PanelClient(provideTemperaturesRepository);
        final PmsRepositoryHolder provideMaintenanceUseCase2 = this.component.pmsRepositoryHolder();
        Preconditions.checkNotNullFromProvides(io);
        productLists.getTemperaturesUseCase = new GetTcTemperaturesUseCase(provider, provideMaintenanceUseCase2, io);
        productLists.translationService = this.component.translationService();
        productLists.trackingUtils = this.component.trackingUtilProvider.get();
    }

    @Override
    public final void injectProductPanel(final ProductPanel productPanel) {
        productPanel.translationService = this.component.translationService();
    }

    /**
     * PhoneNumberInjector names its method attach; it sets the same translation service as the
     * other views.
     */
    @Override
    public final void attach(final PhoneNumberInputView phoneNumberInputView) {
        phoneNumberInputView.translationService = this.component.translationService();
    }

    @Override
    public final void injectPropertyPanelView(final PropertyPanelView propertyPanelView) {
        // The property panel's field is named translate but receives the same service.
        propertyPanelView.translate = this.component.translationService();
    }

    @Override
    public final void injectSlider(final Slider slider) {
        slider.translationService = this.component.translationService();
    }

    @Override
    public final void injectTitleBar(final TitleBar titleBar) {
        titleBar.translationService = this.component.translationService();
    }

    /**
     * Overload for the Slider in com.selvozo.ui.controls, distinct from the tc.ui.controls Slider
     * above; both get the same translation service source.
     */
    @Override
    public final void injectSlider(final com.selvozo.ui.controls.Slider slider) {
        slider.translationService = this.component.translationService();
    }

    /**
     * Same split as the sliders: this is the com.selvozo.ui.controls TitleBar.
     */
    @Override
    public final void injectTitleBar(final com.selvozo.ui.controls.TitleBar titleBar) {
        titleBar.translationService = this.component.translationService();
    }
}
