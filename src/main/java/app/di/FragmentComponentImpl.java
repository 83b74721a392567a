package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component. It gives fragments their activity's view-model factories; the fragment
 * injectors gathered in {@link ScopedComponent} are not implemented by it yet.
 */
public final class FragmentComponentImpl extends FragmentComponent implements dagger.hilt.android.components.FragmentComponent {
    public final AppComponent2 appComponent;
    public final SingletonComponent retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent2 appComponent, SingletonComponent retainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
