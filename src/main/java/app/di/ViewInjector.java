package app.di;

import app.coroutines.AppDispatchers;
import app.doorlock.DoorLockRepository;
import app.ixrivia.GetLocksStatusUseCase;
import app.panel.client.PanelClient;
import app.panel.usecase.PmsGetPanelUseCase;
import app.panel.usecase.PmsRepositoryHolder;
import app.productpanel.ProductPanelInjector;
import app.products.ui.ProductListsInjector;
import app.products.ui.SmartPlugItem;
import app.products.ui.SmartPlugItemInjector;
import app.shared.Checks;
import app.supplier.GeneratedComponent;
import app.temperature.api.TemperatureReadingApi;
import app.temperature.usecase.TemperatureUseCaseDeps;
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
import ui.DispatcherProvider;

/**
 * Injects custom views. It needs the activity module as well as AppComponent2, because the lock
 * status use case takes its helper from that module.
 */
public final class ViewInjector implements
        TranslatedLayoutInjector,
        SliderInjector,
        TitleBarInjector,
        ProductPanelInjector,
        SmartPlugItemInjector,
        ProductListsInjector,
        PhoneNumberInjector,
        dagger.hilt.android.components.ViewComponent,
        GeneratedComponent
{
    public final AppComponent2 component;
    public final ActivityComponentImpl module;

    public ViewInjector(final AppComponent2 component, final ActivityComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void injectTranslatedLayout(final TranslatedLayout translatedLayout) {
        translatedLayout.translationService = this.component.provideTranslationsRepository();
    }

    @Override
    public final void injectSmartPlugItem(final SmartPlugItem smartPlugItem) {
        smartPlugItem.translationService = this.component.provideTranslationsRepository();
        smartPlugItem.turnOffSmartPlugUseCase = this.component.provideWidgetStatusUseCase();
        smartPlugItem.turnOnSmartPlugUseCase = this.component.provideWidgetPlugUseCase();
        smartPlugItem.trackingUtil = this.component.trackingUtilProvider.get();
    }

    @Override
    public final void injectProductLists(final ProductLists productLists) {
        productLists.login = this.component.provideLogin();
        productLists.evdaVoStatusUseCase = this.component.provideHomeScreenUseCase();
        productLists.panelIdUseCase = this.component.provideMaintenanceUseCase();
        final PmsRepositoryHolder provideMaintenanceUseCase = this.component.provideMaintenanceUseCase();
        final PmsGetPanelUseCase provideSignOutUseCase = this.component.provideSignOutUseCase();
        // The lock helper comes from the activity module, not from the application component.
        final DoorLockRepository createLockHelper = this.module.createLockHelper();
        final DispatcherProvider io = AppDispatchers.io;
        // Fails here, before any use case is built, if the IO dispatcher is not yet set.
        Checks.checkNotNull(io);
        productLists.locksStatusUseCase = new GetLocksStatusUseCase(provideMaintenanceUseCase, provideSignOutUseCase, createLockHelper, io);
        final TemperatureReadingApi provideTemperaturesRepository = this.component.provideTemperaturesRepository();
        // A new PanelClient wraps the temperatures repository for this one use case.
        final PanelClient provider = new PanelClient(provideTemperaturesRepository);
        final PmsRepositoryHolder provideMaintenanceUseCase2 = this.component.provideMaintenanceUseCase();
        Checks.checkNotNull(io);
        productLists.temperaturesUseCase = new TemperatureUseCaseDeps(provider, provideMaintenanceUseCase2, io);
        productLists.translationService = this.component.provideTranslationsRepository();
        productLists.trackingUtils = this.component.trackingUtilProvider.get();
    }

    @Override
    public final void injectProductPanel(final ProductPanel productPanel) {
        productPanel.translationService = this.component.provideTranslationsRepository();
    }

    @Override
    public final void injectPhoneNumberInputView(final PhoneNumberInputView phoneNumberInputView) {
        phoneNumberInputView.translationService = this.component.provideTranslationsRepository();
    }

    @Override
    public final void injectSlider(final Slider slider) {
        slider.translationService = this.component.provideTranslationsRepository();
    }

    @Override
    public final void injectTitleBar(final TitleBar titleBar) {
        titleBar.translationService = this.component.provideTranslationsRepository();
    }
}
