package app.di;

/**
 * Builds the data-binding component over the app component (case 1 of AppComponent2). App keeps
 * the provider and builds one when it installs the default binding component.
 */
public final class AppDependencies implements com.selvozo.util.binding.BindingComponentBuilder {
    public final AppComponent2 component;

    public AppDependencies(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ManagerHolder build() {
        return new ManagerHolder(component);
    }
}
