/*
 * Binds the crow_home_fragment_content layout to typed view fields. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * finds the app bar, nav host container and toolbar by id under that root. The root is itself the
 * SwipeRefreshLayout that fills both rootView and homeContent. If a required child is absent, bind
 * throws a NullPointerException that names the resource id it failed to find.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvozo.crow.R;

public final class CrowHomeFragmentContentBinding implements ViewBinding
{
    public final AppBarLayout appBar;
    public final FragmentContainerView crowHomeFragmentNavHost;
    /**
     * Same instance as rootView: bind passes the cast root view for both constructor arguments.
     */
    public final SwipeRefreshLayout homeContent;
    private final SwipeRefreshLayout rootView;
    public final MaterialToolbar toolbar;
    
    private CrowHomeFragmentContentBinding(final SwipeRefreshLayout rootView, final AppBarLayout appBar, final FragmentContainerView crowHomeFragmentNavHost, final SwipeRefreshLayout homeContent, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.crowHomeFragmentNavHost = crowHomeFragmentNavHost;
        this.homeContent = homeContent;
        this.toolbar = toolbar;
    }
    
    /**
     * Looks up app bar, then nav host, then toolbar, stopping at the first null. Because id is
     * reassigned before each lookup, the exception message names exactly the view that was
     * missing. For example, a layout lacking only the toolbar reports R.id.toolbar.
     */
    public static CrowHomeFragmentContentBinding bind(final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.appBar;
        final AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.crow_home_fragment_nav_host;
            final FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                // The root is cast rather than searched for, so a layout whose root is not a
                // SwipeRefreshLayout fails here with a ClassCastException.
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view;
                id = R.id.toolbar;
                final MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                if (materialToolbar != null) {
                    return new CrowHomeFragmentContentBinding(swipeRefreshLayout, appBarLayout, fragmentContainerView, swipeRefreshLayout, materialToolbar);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the int
        // id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static CrowHomeFragmentContentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflating with attachToRoot false lets viewGroup supply layout params without adding the
     * view. The view is then added explicitly when b is true, so viewGroup must be non-null in
     * that case or addView throws.
     */
    public static CrowHomeFragmentContentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.crow_home_fragment_content, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind runs on the fresh root whether or not it was attached, so a missing child still
        // throws after the view has been added to viewGroup.
        return bind(inflate);
    }
    
    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
