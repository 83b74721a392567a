/*
 * Declares the data-binding type for fragment_inbox_crow, exposing the title text view, the
 * messages RecyclerView, the SwipeRefreshLayout and a bindable CrowInboxViewModel. Its static bind
 * and inflate overloads pass this layout id through ViewDataBinding and cast the result. The
 * overloads without a component argument use DataBindingUtil's default component. Storing the
 * model and refreshing the views are left to the subclass's setViewmodel.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.crow.R;
import com.selvozo.crow.home.inbox.CrowInboxViewModel;

public abstract class FragmentInboxCrowBinding extends ViewDataBinding
{
    public final TextView fragmentTitleView;
    public final RecyclerView messagesRecycler;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until a subclass's setViewmodel stores a model; getViewmodel returns it unchanged.
     */
    @Bindable
    protected CrowInboxViewModel mViewmodel;
    
    /**
     * localFieldCount is the number of observable slots the subclass tracks.
     */
    protected FragmentInboxCrowBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView fragmentTitleView, final RecyclerView messagesRecycler, final SwipeRefreshLayout refreshLayout) {
        // The superclass keeps the component and root view and reserves the listener slots the
        // subclass observes.
        super(bindingComponent, view, localFieldCount);
        this.fragmentTitleView = fragmentTitleView;
        this.messagesRecycler = messagesRecycler;
        this.refreshLayout = refreshLayout;
    }
    
    /**
     * Uses the default component; the cast relies on the mapper producing this type for
     * fragment_inbox_crow.
     */
    public static FragmentInboxCrowBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInboxCrowBinding bind(final View view, final Object bindingComponent) {
        return (FragmentInboxCrowBinding)bind(bindingComponent, view, R.layout.fragment_inbox_crow);
    }
    
    /**
     * Inflates with no parent and no attachment, so the root receives no parent layout params.
     */
    public static FragmentInboxCrowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentInboxCrowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInboxCrowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true the root is attached to viewGroup, which must then be non-null.
        return (FragmentInboxCrowBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_inbox_crow, viewGroup, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static FragmentInboxCrowBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // A null parent with attachToRoot false matches the three-argument overload called without
        // a parent.
        return (FragmentInboxCrowBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_inbox_crow, null, false, bindingComponent);
    }
    
    public CrowInboxViewModel getViewmodel() {
        return this.mViewmodel;
    }
    
    /**
     * Subclasses decide how the new model reaches the views, typically by marking state dirty and
     * requesting a rebind.
     */
    public abstract void setViewmodel(final CrowInboxViewModel viewmodel);
}
