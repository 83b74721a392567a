/*
 * Calls must come in order: service() stores a non-null service, and build() fails through
 * checkBuilderRequirement if it was never set. The injector it returns is built from the app
 * component alone.
 */
package services;

import android.app.Service;
import app.di.AppComponent2;
import app.di.WidgetServiceInjector;
import dagger.internal.Preconditions;

/**
 * Builds the service component (WidgetServiceInjector) over the app component.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponent2 component;
    private Service service;

    public ServiceComponentBuilder(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // A null is rejected here, so build() can fail only when service() was never called.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public WidgetServiceInjector build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new WidgetServiceInjector(component);
    }
}
