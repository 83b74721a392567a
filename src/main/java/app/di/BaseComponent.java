package app.di;

/**
 * Base of SingletonComponent: it supplies the retained lifecycle and the activity component
 * builder.
 */
public abstract class BaseComponent implements app.hilt.ActivityComponents.BuilderEntryPoint,
        app.hilt.RetainedComponents.LifecycleEntryPoint, app.supplier.GeneratedComponent {
}
