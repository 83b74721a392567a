/*
 * Provider method that returns the dispatcher stored in Dispatchers.dispatcherProvider after
 * passing it to MeasurementConfigProvider.checkNotNull.
 */
package app.di.providers2;

import app.interop.MeasurementConfigProvider;

import dagger.internal.c_2;

import dispatch.Dispatchers;

import mappers.PasswordCommandMapper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UiBindingFactory implements c_2 {
    /**
     * passwordcommandmapper is never read; every call returns the same static field.
     */
    public static CoroutineDispatcher provideUiBinding(PasswordCommandMapper passwordcommandmapper) {
        CoroutineDispatcher dispatcherProvider = Dispatchers.dispatcherProvider;
        MeasurementConfigProvider.checkNotNull(dispatcherProvider);
        return dispatcherProvider;
    }
}
