/*
 * Declares the data-binding type for crow_message_fragment: typed fields for the message screen's
 * views plus a bindable CrowMessageViewModel. Its static bind and inflate overloads route through
 * ViewDataBinding with this layout id and cast the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component. CrowMessageFragmentBindingImpl
 * fills the fields from its mapped view array and implements setViewmodel, which stores the model
 * and schedules a rebind that pushes the model's LiveData into these views.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.selvozo.crow.R;
import com.selvozo.crow.home.inbox.message.CrowMessageViewModel;

public abstract class CrowMessageFragmentBinding extends ViewDataBinding
{
    public final LinearLayoutCompat content;
    public final TextView date1;
    public final TextView date2;
    public final TextView greeting1;
    public final TextView greeting2;
    public final ShapeableImageView image;
    public final View line;
    public final TextView link;
    /**
     * Holds the model the layout expressions read. It is null until setViewmodel runs, and the
     * subclass then treats every LiveData as absent.
     */
    @Bindable
    protected CrowMessageViewModel mViewmodel;
    public final RecyclerView paragraphs;
    public final SwipeRefreshLayout refresh;
    public final TextView title;
    public final TextView title2;
    public final MaterialToolbar toolbar;
    
    /**
     * localFieldCount is the number of observable slots the subclass tracks. The implementation passes 4, one
     * per observed LiveData.
     */
    protected CrowMessageFragmentBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayoutCompat content, final TextView date1, final TextView date2, final TextView greeting1, final TextView greeting2, final ShapeableImageView image, final View line, final TextView link, final RecyclerView paragraphs, final SwipeRefreshLayout refresh, final TextView title, final TextView title2, final MaterialToolbar toolbar) {
        // The superclass keeps the binding component and root view and reserves the listener slots
        // later used by updateLiveDataRegistration.
        super(bindingComponent, view, localFieldCount);
        // Fields are assigned from the subclass's view array, so each one is exactly the view the
        // layout mapped to that slot.
        this.content = content;
        this.date1 = date1;
        this.date2 = date2;
        this.greeting1 = greeting1;
        this.greeting2 = greeting2;
        this.image = image;
        this.line = line;
        this.link = link;
        this.paragraphs = paragraphs;
        this.refresh = refresh;
        this.title = title;
        this.title2 = title2;
        this.toolbar = toolbar;
    }
    
    /**
     * Uses the default component, so callers need not supply one; the cast relies on the binding
     * mapper producing this type for crow_message_fragment.
     */
    public static CrowMessageFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CrowMessageFragmentBinding bind(final View view, final Object bindingComponent) {
        return (CrowMessageFragmentBinding)bind(bindingComponent, view, R.layout.crow_message_fragment);
    }
    
    /**
     * Inflates with no parent and no attachment, leaving the root without parent-supplied layout
     * params.
     */
    public static CrowMessageFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static CrowMessageFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CrowMessageFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true the root is attached to viewGroup, which must then be non-null.
        return (CrowMessageFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.crow_message_fragment, viewGroup, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static CrowMessageFragmentBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // Passing a null parent with attachToRoot false gives the same result as the
        // three-argument overload called with no parent.
        return (CrowMessageFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.crow_message_fragment, null, false, bindingComponent);
    }
    
    /**
     * Returns whatever setViewmodel last stored, possibly null.
     */
    public CrowMessageViewModel getViewmodel() {
        return this.mViewmodel;
    }
    
    /**
     * The subclass stores the model, marks the model bit dirty, notifies BR.viewmodel and requests
     * a rebind, so views update on the next binding pass rather than immediately.
     */
    public abstract void setViewmodel(final CrowMessageViewModel viewmodel);
}
