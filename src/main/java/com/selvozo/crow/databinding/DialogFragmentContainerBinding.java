/*
 * Binds the dialog_fragment_container layout, whose ConstraintLayout root must hold a
 * FragmentContainerView with id dialog_fragment_container. inflate builds the view unattached,
 * adds it to the parent only when requested and passes it to bind. If the container is missing,
 * bind throws a NullPointerException naming that id.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.crow.R;

public final class DialogFragmentContainerBinding implements ViewBinding
{
    public final FragmentContainerView dialogFragmentContainer;
    private final ConstraintLayout rootView;
    
    private DialogFragmentContainerBinding(final ConstraintLayout rootView, final FragmentContainerView dialogFragmentContainer) {
        this.rootView = rootView;
        this.dialogFragmentContainer = dialogFragmentContainer;
    }
    
    /**
     * Casts the root to ConstraintLayout, so a layout with any other root type fails with a
     * ClassCastException.
     */
    public static DialogFragmentContainerBinding bind(final View view) {
        final int dialog_fragment_container = R.id.dialog_fragment_container;
        final FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, dialog_fragment_container);
        if (fragmentContainerView != null) {
            return new DialogFragmentContainerBinding((ConstraintLayout)view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(dialog_fragment_container)));
    }
    
    public static DialogFragmentContainerBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflating with attachToRoot false keeps the parent's layout params; when b is true,
     * viewGroup must be non-null for addView.
     */
    public static DialogFragmentContainerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_fragment_container, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
