/*
 * Holds an app bar, a toolbar and a ComposeView as final fields, assigned once in the constructor;
 * there is no binding logic or state beyond these references.
 */
package app.binding;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding {

    public final AppBarLayout appBar;
    public final ComposeView composeView;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(AppBarLayout appBarLayout, ComposeView composeView, MaterialToolbar materialToolbar) {
        this.appBar = appBarLayout;
        this.composeView = composeView;
        this.toolbar = materialToolbar;
    }
}
