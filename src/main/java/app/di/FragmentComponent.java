/*
 * Marks the fragment-level component that exposes Hilt's default view model factories.
 */
package app.di;

public abstract class FragmentComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
