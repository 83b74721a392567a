/*
 * Pushes CrowMessageViewModel state into the crow_message_fragment views. The constructor maps 16
 * layout nodes into an array: bound views, the views listed in sViewsWithIds, and the included
 * something_went_wrong binding at slot 11. It assigns the fields and invalidates everything. A new
 * model, or a change in any of four LiveData sources (showError, date1Text, message, date2Text),
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits under the lock, re-registers the LiveData, reads the current values and writes only the
 * view groups whose bits were set. The included error binding is invalidated, executed and given
 * the lifecycle owner along with this one.
 */
package com.selvozo.crow.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.home.inbox.MessageState;
import com.selvozo.crow.home.inbox.message.CrowMessageViewModel;

public class CrowMessageFragmentBindingImpl extends CrowMessageFragmentBinding
{
    /**
     * Declares one include: node 1, the ConstraintLayout, contains something_went_wrong, whose
     * binding lands in array slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed array slots so mapBindings places refresh at 12, image at 13,
     * paragraphs at 14 and toolbar at 15.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 showError, 0x2 date1Text, 0x4 message, 0x8 date2Text, 0x10 a new model, 0x20 full
     * invalidation. Writes to it are guarded by synchronized (this).
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Binding of the included error layout; executeBindings sets its root visibility from
     * showError, opposite to content.
     */
    private final SomethingWentWrongBinding mboundView11;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(16)).setIncludes(1, new String[] { "something_went_wrong" }, new int[] { 11 }, new int[] { R.layout.something_went_wrong });
        sViewsWithIds = new SparseIntArray();
        CrowMessageFragmentBindingImpl.sViewsWithIds.put(R.id.refresh, 12);
        CrowMessageFragmentBindingImpl.sViewsWithIds.put(R.id.image, 13);
        CrowMessageFragmentBindingImpl.sViewsWithIds.put(R.id.paragraphs, 14);
        CrowMessageFragmentBindingImpl.sViewsWithIds.put(R.id.toolbar, 15);
    }
    
    public CrowMessageFragmentBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 16 is the total node count, matching the IncludedLayouts size and the length of the
        // array the private constructor indexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, CrowMessageFragmentBindingImpl.sIncludes, CrowMessageFragmentBindingImpl.sViewsWithIds));
    }
    
    private CrowMessageFragmentBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order comes from the layout: for example, 2 is title, 3 content, 4 title2, 5 date1,
        // 9 date2 and 10 line.
        super(dataBindingComponent, view, 4, (LinearLayoutCompat)array[3], (TextView)array[5], (TextView)array[9], (TextView)array[7], (TextView)array[8], (ShapeableImageView)array[13], (View)array[10], (TextView)array[6], (RecyclerView)array[14], (SwipeRefreshLayout)array[12], (TextView)array[2], (TextView)array[4], (MaterialToolbar)array[15]);
        // All bits set, so anything that checks pending state before invalidateAll runs sees the
        // binding as dirty.
        this.mDirtyFlags = -1L;
        // Clears the marker tags mapBindings used to locate each bound view, leaving those tags
        // free for other use.
        this.content.setTag((Object)null);
        this.date1.setTag((Object)null);
        this.date2.setTag((Object)null);
        this.greeting1.setTag((Object)null);
        this.greeting2.setTag((Object)null);
        this.line.setTag((Object)null);
        this.link.setTag((Object)null);
        this.mboundView0 = (CoordinatorLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ConstraintLayout)array[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView11 = (SomethingWentWrongBinding)array[11];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding((ViewDataBinding)this.mboundView11);
        this.title.setTag((Object)null);
        this.title2.setTag((Object)null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Reacts only to BR._all, the id LiveData changes arrive with. A new date1Text value sets 0x2
     * and returns true so a rebind is scheduled; any other id returns false and changes nothing.
     */
    private boolean onChangeViewmodelDate1Text(final LiveData<String> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewmodelDate2Text(final LiveData<String> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewmodelMessage(final LiveData<MessageState> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * showError owns the lowest bit, 0x1, which is also part of the 0x31 mask that drives the
     * content and error visibility.
     */
    private boolean onChangeViewmodelShowError(final LiveData<Boolean> liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every getter below uses the same model even if setViewmodel runs
        // meanwhile.
        final CrowMessageViewModel mViewmodel = this.mViewmodel;
        int contentVisibility = 0;
        int errorVisibility = 0;
        String date1Value = null;
        String date2Value = null;
        String greeting1 = null;
        String greeting2 = null;
        String subject = null;
        Spanned linkText = null;
        int greeting1Visibility = 0;
        int greeting2Visibility = 0;
        int lineVisibility = 0;
        int linkVisibility = 0;
        // 0x3F covers all six state bits. With none set, no LiveData is re-read and only the
        // included binding executes.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 combines the showError bit with the model and full-invalidation bits. A new
            // model re-fetches every LiveData because it may return different instances.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> showError = null;
                if (mViewmodel != null) {
                    showError = mViewmodel.getShowError();
                }
                // Slot 0 is bound to this LiveData: the observer moves when the instance changes
                // and is removed when it is null. Slot numbers match the onFieldChange cases.
                this.updateLiveDataRegistration(0, showError);
                // safeUnbox maps a null Boolean to false, so with no model or no value the content
                // shows and the error layout stays GONE.
                final boolean safeUnbox = ViewDataBinding.safeUnbox((showError != null) ? showError.getValue() : null);
                if ((mDirtyFlags & 0x31L) != 0x0L) {
                    if (safeUnbox) {
                        mDirtyFlags |= 0x800L | 131072L;
                    }
                    else {
                        mDirtyFlags |= 0x400L | 65536L;
                    }
                }
                // Example: showError true gives content GONE and the error root VISIBLE; false
                // gives the reverse.
                contentVisibility = safeUnbox ? View.GONE : View.VISIBLE;
                errorVisibility = safeUnbox ? View.VISIBLE : View.GONE;
            }
            // 0x32 is date1Text's bit plus the model and invalidation bits. The message (0x34) and
            // date2Text (0x38) blocks follow the same pattern.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                LiveData<String> date1Text = null;
                if (mViewmodel != null) {
                    date1Text = mViewmodel.getDate1Text();
                }
                this.updateLiveDataRegistration(1, date1Text);
                if (date1Text != null) {
                    date1Value = date1Text.getValue();
                }
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                LiveData<MessageState> message = null;
                if (mViewmodel != null) {
                    message = mViewmodel.getMessage();
                }
                this.updateLiveDataRegistration(2, message);
                MessageState messageState = null;
                if (message != null) {
                    messageState = message.getValue();
                }
                boolean showGreeting2 = false;
                boolean showGreeting1 = false;
                boolean showLine = false;
                boolean showLink = false;
                // A null MessageState leaves every text null and every flag false, so both
                // greetings, the line and the link end up GONE.
                if (messageState != null) {
                    showGreeting2 = messageState.getShowGreeting2();
                    showGreeting1 = messageState.getShowGreeting1();
                    greeting1 = messageState.getGreeting1();
                    greeting2 = messageState.getGreeting2();
                    showLine = messageState.getShowLine();
                    showLink = messageState.getShowLink();
                    subject = messageState.getSubject();
                    linkText = messageState.getLinkText();
                }
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    mDirtyFlags |= showGreeting2 ? 32768L : 16384L;
                }
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    mDirtyFlags |= showGreeting1 ? 128L : 64L;
                }
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    mDirtyFlags |= showLine ? 512L : 256L;
                }
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    mDirtyFlags |= showLink ? 8192L : 4096L;
                }
                greeting2Visibility = showGreeting2 ? View.VISIBLE : View.GONE;
                greeting1Visibility = showGreeting1 ? View.VISIBLE : View.GONE;
                lineVisibility = showLine ? View.VISIBLE : View.GONE;
                linkVisibility = showLink ? View.VISIBLE : View.GONE;
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                LiveData<String> date2Text = null;
                if (mViewmodel != null) {
                    date2Text = mViewmodel.getDate2Text();
                }
                this.updateLiveDataRegistration(3, date2Text);
                if (date2Text != null) {
                    date2Value = date2Text.getValue();
                }
            }
        }
        // Views are written only for groups whose bits are set, so untouched groups keep their
        // current text and visibility.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.content.setVisibility(contentVisibility);
            this.mboundView11.getRoot().setVisibility(errorVisibility);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.date1, (CharSequence)date1Value);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.date2, (CharSequence)date2Value);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.greeting1, (CharSequence)greeting1);
            this.greeting1.setVisibility(greeting1Visibility);
            TextViewBindingAdapter.setText((TextView)this.greeting2, (CharSequence)greeting2);
            this.greeting2.setVisibility(greeting2Visibility);
            this.line.setVisibility(lineVisibility);
            TextViewBindingAdapter.setText((TextView)this.link, (CharSequence)linkText);
            this.link.setVisibility(linkVisibility);
            // One subject string feeds both title and title2.
            TextViewBindingAdapter.setText((TextView)this.title, (CharSequence)subject);
            TextViewBindingAdapter.setText((TextView)this.title2, (CharSequence)subject);
        }
        // Runs the included binding's pass on every call, whether or not any of this binding's
        // bits were set.
        executeBindingsOn((ViewDataBinding)this.mboundView11);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or the included binding reports its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every group mask, so the next pass re-registers all four LiveData
            // and rewrites every view. The included binding is invalidated as well.
            this.mDirtyFlags = 32L;
        }
        this.mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it synchronously.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot passed to updateLiveDataRegistration: 0 showError, 1 date1Text, 2 message,
        // 3 date2Text. Unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewmodelDate2Text((LiveData<String>)o, n2);
            }
            case 2: {
                return this.onChangeViewmodelMessage((LiveData<MessageState>)o, n2);
            }
            case 1: {
                return this.onChangeViewmodelDate1Text((LiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeViewmodelShowError((LiveData<Boolean>)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its LiveData under the same
        // lifecycle as this binding.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // viewmodel is the only variable handled here; any other id returns false to signal the
        // variable was not accepted.
        if (BR.viewmodel == n) {
            this.setViewmodel((CrowMessageViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewmodel(final CrowMessageViewModel mViewmodel) {
        this.mViewmodel = mViewmodel;
        synchronized (this) {
            // 0x10 belongs to every group mask, so a new model refreshes all views and
            // re-registers every LiveData on the next pass.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
}
