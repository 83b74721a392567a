package app.di.providers2;

import app.interop.MeasurementConfigProvider;

import dagger.internal.c_2;

import dispatch.Dispatchers;
import dispatch.UiService;

import mappers.PasswordCommandMapper;

import ui.DefaultDispatchers;
import ui.DispatcherProvider;

public final class UiServiceFactory implements c_2 {
    /**
     * The mapper argument is never read; the result is always the DefaultDispatchers singleton,
     * checked for null before it is returned.
     */
    public static UiService provideUiService(PasswordCommandMapper passwordcommandmapper) {
        // Read only so that Dispatchers is initialized first.
        DispatcherProvider dispatcherProvider = Dispatchers.dispatcherProvider;
        DefaultDispatchers instance = DefaultDispatchers.INSTANCE;
        MeasurementConfigProvider.checkNotNull(instance);
        return instance;
    }
}
