/*
 * Binds the empty compose layout, whose root is the ComposeView itself, so bind only checks for
 * null and casts.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.selvozo.crow.R;

/**
 * View binding for the empty_compose_fragment layout: its root is the one ComposeView, composeView.
 */
public final class EmptyComposeFragmentBinding implements ViewBinding
{
    public final ComposeView composeView;
    private final ComposeView rootView;

    /**
     * Both fields hold the same view.
     */
    private EmptyComposeFragmentBinding(final ComposeView rootView, final ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    /**
     * The view must itself be a ComposeView: the layout's root is its only view.
     */
    public static EmptyComposeFragmentBinding bind(final View view) {
        // A null view throws with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any view that is not a ComposeView throws ClassCastException here.
        final ComposeView composeView = (ComposeView)view;
        return new EmptyComposeFragmentBinding(composeView, composeView);
    }

    public static EmptyComposeFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EmptyComposeFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates without attaching, then adds the view to a non-null parent when b is true; a
        // null parent with b true throws.
        final View inflate = layoutInflater.inflate(R.layout.empty_compose_fragment, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ComposeView getRoot() {
        return this.rootView;
    }
}
