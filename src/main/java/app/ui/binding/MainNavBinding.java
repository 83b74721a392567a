package app.ui.binding;

/**
 * Holds the root layout and its bottom navigation view. Both are stored exactly as passed.
 */
public final class MainNavBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    public MainNavBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
    ) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }
    @Override public androidx.constraintlayout.widget.ConstraintLayout getRoot() { return rootView; }
}
