/*
 * Binds the history screen to a CrowHistoryViewModel. Three LiveData<Boolean> values from the view
 * model switch three containers between VISIBLE and GONE: the error panel, the slot-7 layout and
 * the no-history panel. On a full refresh, five text views get localized strings through the
 * component's TextBinder. Dirty bits record what must be recomputed: 0x1 showError, 0x2
 * showResults, 0x4 showNoHistory, 0x8 the view model reference and 0x10 everything. setViewmodel,
 * the LiveData callbacks and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the bits, then rereads only the affected values and writes only the affected views.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.home.products.history.CrowHistoryViewModel;
import com.selvozo.util.TextBinder;

public class CrowHistoryFragmentBindingImpl extends CrowHistoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only history and dividing_line are mapped by id, to slots 9 and 10. Slots 0 to 8 hold the
    // views that mapBindings finds through the layout's binding tags.
    sViewsWithIds.put(R.id.history, 9);
    sViewsWithIds.put(R.id.dividing_line, 10);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CrowHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, the eight tagged views and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CrowHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, one per observed LiveData. Slot 0 is showError, 1 is showResults and 2
    // is showNoHistory. These numbers must match onFieldChange and the updateLiveDataRegistration
    // calls.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Checks the binding component up front, because executeBindings calls getTextBinder() on it
    // whenever bit 0x10 is set.
    ensureBindingComponentIsNotNull(TextBinder.class);
    this.error.setTag(null);
    this.historyEndText.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
    this.mboundView7.setTag(null);
    this.noHistory.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone forces a full pass. Every mask tested in executeBindings (0x19, 0x1a, 0x1c and
      // 0x10) contains it, so all three LiveData are reread and all texts are localized again.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewmodel is accepted. Other ids return false and change nothing.
    if (BR.viewmodel == variableId) {
      setViewmodel((CrowHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable CrowHistoryViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized (this) {
      // 0x8 appears in 0x19, 0x1a and 0x1c. The next pass therefore fetches all three LiveData
      // from the new model and moves the observers to them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  /**
   * Runs when an observed LiveData emits. localFieldId is the slot given to
   * updateLiveDataRegistration. Returning true tells ViewDataBinding to schedule a rebind; unknown
   * slots return false.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewmodelShowError(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
      case 1:
        return onChangeViewmodelShowResults(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
      case 2:
        return onChangeViewmodelShowNoHistory(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelShowError(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowError, int fieldId) {
    // A LiveData change arrives with fieldId BR._all. Only that case sets 0x1, so the next pass
    // refreshes the error panel alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelShowResults(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowResults, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelShowNoHistory(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowNoHistory, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock. A change that arrives during the pass then sets
    // fresh bits and triggers a new rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelShowResultsViewVISIBLEViewGONE = 0;
    boolean viewmodelShowErrorValueInt0 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowError = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowResults = null;
    java.lang.Boolean viewmodelShowErrorValue = null;
    com.selvozo.crow.home.products.history.CrowHistoryViewModel viewmodel = mViewmodel;
    int viewmodelShowErrorViewVISIBLEViewGONE = 0;
    boolean viewmodelShowResultsValueInt1 = false;
    int viewmodelShowNoHistoryViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewmodelShowNoHistoryGetValue = null;
    boolean viewmodelShowNoHistoryValueInt2 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowNoHistory = null;
    java.lang.Boolean viewmodelShowResultsValue = null;

    // 0x1f is the union of the five bits. With none of them set, no value is read.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is 0x1 | 0x8 | 0x10: showError changed, the view model changed, or a full refresh was
      // requested.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.showError
          viewmodelShowError = viewmodel.getShowError();
        }
        // Moves the slot-0 observer to the current showError LiveData. When the view model is
        // null, the observer is removed and the value stays null.
        updateLiveDataRegistration(0, viewmodelShowError);

        if (viewmodelShowError != null) {
          // read viewmodel.showError.getValue()
          viewmodelShowErrorValue = viewmodelShowError.getValue();
        }

        // safeUnbox maps a null Boolean to false. A missing view model or an unset LiveData
        // therefore gives GONE.
        viewmodelShowErrorValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowErrorValue);
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewmodelShowErrorValueInt0) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showError.getValue())
        viewmodelShowErrorValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowErrorValue);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showError.getValue())) ? (View.VISIBLE) : (View.GONE)
        viewmodelShowErrorViewVISIBLEViewGONE = ((viewmodelShowErrorValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1a is 0x2 | 0x8 | 0x10. The result drives the LinearLayoutCompat in slot 7.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.showResults
          viewmodelShowResults = viewmodel.getShowResults();
        }
        updateLiveDataRegistration(1, viewmodelShowResults);

        if (viewmodelShowResults != null) {
          // read viewmodel.showResults.getValue()
          viewmodelShowResultsValue = viewmodelShowResults.getValue();
        }

        viewmodelShowResultsValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowResultsValue);
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewmodelShowResultsValueInt1) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showResults.getValue())
        viewmodelShowResultsValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowResultsValue);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showResults.getValue())) ? (View.VISIBLE) : (View.GONE)
        viewmodelShowResultsViewVISIBLEViewGONE = ((viewmodelShowResultsValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1c is 0x4 | 0x8 | 0x10. The result drives the noHistory panel.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.showNoHistory
          viewmodelShowNoHistory = viewmodel.getShowNoHistory();
        }
        updateLiveDataRegistration(2, viewmodelShowNoHistory);

        if (viewmodelShowNoHistory != null) {
          // read viewmodel.showNoHistory.getValue()
          viewmodelShowNoHistoryGetValue = viewmodelShowNoHistory.getValue();
        }

        viewmodelShowNoHistoryValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowNoHistoryGetValue);
        if ((dirtyFlags & 0x1cL) != 0) {
          if (viewmodelShowNoHistoryValueInt2) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showNoHistory.getValue())
        viewmodelShowNoHistoryValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(
            viewmodelShowNoHistoryGetValue);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showNoHistory.getValue())) ? (View.VISIBLE) : (View.GONE)
        viewmodelShowNoHistoryViewVISIBLEViewGONE = ((viewmodelShowNoHistoryValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // A view is written only when its own mask matched. For example, dirtyFlags 0x2 matches only
    // 0x1a, so just the slot-7 layout is updated.
    if ((dirtyFlags & 0x19L) != 0) {

      this.error.setVisibility(viewmodelShowErrorViewVISIBLEViewGONE);
    }
    // The texts depend on nothing that is observed. They are localized only when bit 0x10 is set,
    // which happens only through invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      // TextBinder receives each view with a string key, here "history_end". mboundView3, 5 and 6
      // are text views with no public field.
      this.mBindingComponent.getTextBinder().localizeText(this.historyEndText, "history_end");
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView3,
          "something_wrong");
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView5,
          "no_history");
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView6,
          "no_history_body");
      this.mBindingComponent.getTextBinder().localizeText(this.title, "history");
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView7.setVisibility(viewmodelShowResultsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.noHistory.setVisibility(viewmodelShowNoHistoryViewVISIBLEViewGONE);
    }
  }
}
