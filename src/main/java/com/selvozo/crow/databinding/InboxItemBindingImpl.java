/*
 * Binds one inbox row to a CrowInboxItemModel. The read flag picks which of two title views shows
 * the subject and shows the read icon when unread. The price-increase flag shows the info icon,
 * and the newsletter flag shows the preheader, whose text is localized through TextBinder. The
 * model's getters are read during each bind and nothing is observed, so later changes inside the
 * model reach the views only after another setData or invalidateAll.
 */
package com.selvozo.crow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.util.TextBinder;

public class InboxItemBindingImpl extends InboxItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_line and timestamp are found by id only (slots 6 and 7), and executeBindings does
        // not touch them.
        sViewsWithIds.put(R.id.title_line, 6);
        sViewsWithIds.put(R.id.timestamp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 to 5 come from tags and 6 to 7 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 infoIcon, 5 preheader, 1 readIcon, 7 timestamp, 4 titleIfRead, 3
        // titleIfUnread, 6 titleLine. No local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Fails at construction if the component cannot supply the TextBinder used for the
        // preheader.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.infoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preheader.setTag(null);
        this.readIcon.setTag(null);
        this.titleIfRead.setTag(null);
        this.titleIfUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the localized-preheader bit. Mask 0x3 includes it, so a full invalidation
                // also reapplies the data-driven visibilities and subject.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.selvozo.crow.home.inbox.CrowInboxItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvozo.crow.home.inbox.CrowInboxItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the data bit and triggers the visibility and subject updates, not the
            // preheader localization.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubject = null;
        boolean dataIsReadBoolean = false;
        int dataIsPriceIncreaseVISIBLEGONE = 0;
        int dataIsReadVISIBLEGONE = 0;
        int dataIsNewsletterVISIBLEGONE = 0;
        boolean dataIsPriceIncrease = false;
        int dataIsReadVISIBLEINVISIBLE = 0;
        com.selvozo.crow.home.inbox.CrowInboxItemModel data = mData;
        boolean dataIsNewsletter = false;


        // Runs when either the data bit or the preheader bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all three flags stay false and the subject stays null. Traced
                // below, that gives titleIfUnread and readIcon VISIBLE, titleIfRead, infoIcon and
                // preheader GONE, and both titles with null text.
                if (data != null) {
                    // read data.isPriceIncrease
                    dataIsPriceIncrease = data.isPriceIncrease();
                    // read data.isRead
                    dataIsReadBoolean = data.isRead();
                    // read data.isNewsletter
                    dataIsNewsletter = data.isNewsletter();
                    // read data.subject
                    dataSubject = data.getSubject();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataIsPriceIncrease) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records the read branch in the local copy of the flags, as listed in the flag
            // mapping.
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataIsReadBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataIsNewsletter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isPriceIncrease ? View.VISIBLE : View.GONE
                dataIsPriceIncreaseVISIBLEGONE = ((dataIsPriceIncrease) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.isRead ? View.VISIBLE : View.GONE
                dataIsReadVISIBLEGONE = ((dataIsReadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.isRead ? View.GONE : View.VISIBLE
                dataIsReadVISIBLEINVISIBLE = ((dataIsReadBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read data.isNewsletter ? View.VISIBLE : View.GONE
                dataIsNewsletterVISIBLEGONE = ((dataIsNewsletter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoIcon.setVisibility(dataIsPriceIncreaseVISIBLEGONE);
            this.preheader.setVisibility(dataIsNewsletterVISIBLEGONE);
            // readIcon and titleIfUnread share one value and titleIfRead gets the opposite, so
            // exactly one of the two title views is visible.
            this.readIcon.setVisibility(dataIsReadVISIBLEINVISIBLE);
            // Both title views receive the same subject, so switching the read state needs no new
            // text, only a visibility change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleIfRead, dataSubject);
            this.titleIfRead.setVisibility(dataIsReadVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleIfUnread, dataSubject);
            this.titleIfUnread.setVisibility(dataIsReadVISIBLEINVISIBLE);
        }
        // The preheader text is localized only when bit 0x2 is set (the first bind or
        // invalidateAll); setData changes only its visibility.
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.preheader, "message_preheader");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): localized preheader
        flag 2 (0x4L): data.isRead is false
        flag 3 (0x8L): data.isRead is true
        flag 4 (0x10L): data.isNewsletter is false
        flag 5 (0x20L): data.isNewsletter is true
        flag 6 (0x40L): data.isPriceIncrease is false
        flag 7 (0x80L): data.isPriceIncrease is true
        flag 8 (0x100L): data.isRead is false
        flag 9 (0x200L): data.isRead is true
    flag mapping end*/
}
