/*
 * Binds the inbox screen layout to a CrowInboxViewModel. Three LiveData<Boolean> values on the
 * view model (showError, showIsEmpty, showMessages) set the visibility of an included error
 * layout, an empty-state block and the messages list. Two text views get localized strings through
 * the TextBinder of the binding component. Setters and LiveData callbacks only raise bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. The included error binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.selvozo.crow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvozo.crow.BR;
import com.selvozo.util.TextBinder;

public class FragmentInboxCrowBindingImpl extends FragmentInboxCrowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The included layout is placed inside the view in slot 1
        // (contentLayout), and its binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"something_went_wrong"},
            new int[] {6},
            new int[] {com.selvozo.crow.R.layout.something_went_wrong});
        // No views are mapped by id alone; every bound view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.selvozo.crow.databinding.SomethingWentWrongBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentInboxCrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-element array; the private
        // constructor reads views from it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInboxCrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches ids 0 to 2 in onFieldChange.
        // Slots 2, 5 and 0 become the title view, the recycler and the refresh layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // executeBindings calls getTextBinder on the component, so this check fails at
        // construction when the component has no TextBinder, not at the first bind.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clearing the tags that mapBindings used to find the views leaves those tags free for
        // other code.
        this.fragmentTitleView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.selvozo.crow.databinding.SomethingWentWrongBinding) bindings[6];
        // Registers the included binding as a child of this one, so it is handled together with
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messagesRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the localized-text bit. The masks 0x19, 0x1a and 0x1c in executeBindings
                // all contain it, so this single bit also recomputes all three visibilities.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included error layout as well, so it rebinds fully along with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included binding has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false so the caller knows the
        // variable was not handled here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.selvozo.crow.home.inbox.CrowInboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.selvozo.crow.home.inbox.CrowInboxViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of all three visibility masks, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration in
        // executeBindings: 0 is showError, 1 is showIsEmpty, 2 is showMessages. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMessages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowErrorGetValue = null;
        int viewmodelShowErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelShowMessagesGetValue = null;
        java.lang.Boolean viewmodelShowIsEmptyGetValue = null;
        int viewmodelShowIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowMessages = null;
        int viewmodelShowMessagesViewVISIBLEViewGONE = 0;
        com.selvozo.crow.home.inbox.CrowInboxViewModel viewmodel = mViewmodel;
        boolean viewmodelShowIsEmptyBoolean = false;
        boolean viewmodelShowErrorBoolean = false;
        boolean viewmodelShowMessagesBoolean = false;

        // 0x1f covers bits 0 to 4. If none is set, the visibility blocks are skipped and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: when only showIsEmpty changed, dirtyFlags is 0x2. Then 0x2 & 0x19 is 0, so
            // this block is skipped, and 0x2 & 0x1a is 0x2, so only the empty-state block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewmodel.showError
                    viewmodelShowError = (viewmodel != null) ? viewmodel.getShowError() : null;

                    // Switches observation to the current LiveData, or drops it when that is null,
                    // so later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelShowError);


                // A null view model, a null LiveData or a null value leaves the Boolean null.
                // safeUnbox turns that into false, so the view ends up GONE.
                if (viewmodelShowError != null) {
                    // read viewmodel.showError.getValue()
                    viewmodelShowErrorGetValue = viewmodelShowError.getValue();
                }


                // read safeUnbox(viewmodel.showError.getValue())
                viewmodelShowErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowErrorGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelShowErrorBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewmodel.showError.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowErrorViewVISIBLEViewGONE = ((viewmodelShowErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a is the showIsEmpty bit plus the view model and localized-text bits,
            // following the same pattern as the showError block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewmodel.showIsEmpty
                    viewmodelShowIsEmpty = (viewmodel != null) ? viewmodel.getShowIsEmpty() : null;

                    updateLiveDataRegistration(1, viewmodelShowIsEmpty);


                if (viewmodelShowIsEmpty != null) {
                    // read viewmodel.showIsEmpty.getValue()
                    viewmodelShowIsEmptyGetValue = viewmodelShowIsEmpty.getValue();
                }


                // read safeUnbox(viewmodel.showIsEmpty.getValue())
                viewmodelShowIsEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowIsEmptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelShowIsEmptyBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewmodel.showIsEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowIsEmptyViewVISIBLEViewGONE = ((viewmodelShowIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c adds the showMessages bit. The result decides the visibility of the
            // recycler.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewmodel.showMessages
                    viewmodelShowMessages = (viewmodel != null) ? viewmodel.getShowMessages() : null;

                    updateLiveDataRegistration(2, viewmodelShowMessages);


                if (viewmodelShowMessages != null) {
                    // read viewmodel.showMessages.getValue()
                    viewmodelShowMessagesGetValue = viewmodelShowMessages.getValue();
                }


                // read safeUnbox(viewmodel.showMessages.getValue())
                viewmodelShowMessagesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMessagesGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelShowMessagesBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewmodel.showMessages.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowMessagesViewVISIBLEViewGONE = ((viewmodelShowMessagesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x10 is set by invalidateAll and is also present in the all-ones starting value. The
        // texts are localized on the first bind and after a full invalidation, not when the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // The string keys are handed to the TextBinder, which sets the text on the given view.
            mBindingComponent.getTextBinder().localizeText(this.fragmentTitleView, "inbox");
            mBindingComponent.getTextBinder().localizeText(this.mboundView4, "inbox_empty");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is applied to the root of the included layout, not to contentLayout,
            // which contains it.
            this.mboundView1.getRoot().setVisibility(viewmodelShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewmodelShowIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.messagesRecycler.setVisibility(viewmodelShowMessagesViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included layout after this binding has set its own
        // views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showError
        flag 1 (0x2L): viewmodel.showIsEmpty
        flag 2 (0x4L): viewmodel.showMessages
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): localized texts
        flag 5 (0x20L): viewmodel.showIsEmpty is false
        flag 6 (0x40L): viewmodel.showIsEmpty is true
        flag 7 (0x80L): viewmodel.showMessages is false
        flag 8 (0x100L): viewmodel.showMessages is true
        flag 9 (0x200L): viewmodel.showError is false
        flag 10 (0x400L): viewmodel.showError is true
    flag mapping end*/
}
