package app.di;

/**
 * A plain holder; its three final fields are set once in the constructor.
 */
public final class ModuleArgs {
    public final AppComponent2 component;
    public final SingletonComponent singleton;
    public final ActivityComponentImpl provider;

    public ModuleArgs(final AppComponent2 component, final SingletonComponent singleton, final ActivityComponentImpl provider) {
        this.component = component;
        this.singleton = singleton;
        this.provider = provider;
    }
}
