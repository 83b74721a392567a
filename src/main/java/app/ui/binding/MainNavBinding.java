/*
 * Wraps a layout whose root is a ConstraintLayout holding one bottom navigation view. Both inflate
 * overloads end in bind, which looks the navigation view up by id and fails at once if it is
 * absent.
 */
package app.ui.binding;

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

    public static MainNavBinding bind(android.view.View view) {
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNav =
            view.findViewById(com.selvozo.R.id.bottom_nav);
        // Fails fast, naming the missing id's resource, rather than returning a binding with a
        // null field.
        if (bottomNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(com.selvozo.R.id.bottom_nav));
        }
        // The root itself must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new MainNavBinding((androidx.constraintlayout.widget.ConstraintLayout) view, bottomNav);
    }

    public static MainNavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // This always inflates unattached and adds the view itself. When attachToParent is true,
        // parent must be non-null or addView throws.
        android.view.View root = inflater.inflate(com.selvozo.R.layout.main_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
