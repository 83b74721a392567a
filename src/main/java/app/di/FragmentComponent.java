package app.di;

/**
 * Exposes only the view-model factories entry point and injects nothing itself.
 */
public abstract class FragmentComponent implements app.hilt.lifecycle.ViewModelFactory.FactoriesEntryPoint,
        app.supplier.GeneratedComponent {
}
