/*
 * Holds a CoordinatorLayout root and the ComposeView inside it, both set once by the constructor
 * and exposed as final fields with no further behavior.
 */
package app.binding;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ComposeContainerBinding {

    public final CoordinatorLayout rootView;
    public final ComposeView composeView;

    public ComposeContainerBinding(CoordinatorLayout coordinatorLayout, ComposeView composeView) {
        this.rootView = coordinatorLayout;
        this.composeView = composeView;
    }
}
