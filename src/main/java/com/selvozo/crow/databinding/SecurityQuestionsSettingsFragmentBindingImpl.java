/*
 * Localizes the fixed texts of the security questions settings screen through the TextBinder
 * supplied by the binding component. The layout has no variables and observes nothing, so only
 * invalidateAll sets dirty bit 0x1. On that bit, executeBindings writes eight strings:
 * localizePlaceholder for the two input layouts and localizeText for the six text views, each
 * looked up by a string key. The constructor checks for a binding component before the first pass
 * runs.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.R;
import com.selvozo.util.TextBinder;

public class SecurityQuestionsSettingsFragmentBindingImpl extends SecurityQuestionsSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so they sit in slots 9 to 11 and keep
        // their tags; slots 1 to 8 are the views with bound text.
        sViewsWithIds.put(R.id.start_guide, 9);
        sViewsWithIds.put(R.id.end_guide, 10);
        sViewsWithIds.put(R.id.answer_edit, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SecurityQuestionsSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, with 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SecurityQuestionsSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (Guideline) bindings[10]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Guideline) bindings[9]
            , (TextView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getTextBinder(), so a missing binding component
        // is reported here when the view is bound instead of at the first rebind.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.answer.setTag(null);
        this.answerDescription.setTag(null);
        this.answerTitle.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.questionDescription.setTag(null);
        this.questionTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; nothing else sets it, so the texts are rewritten only after
                // an invalidation.
                mDirtyFlags = 0x1L;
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
        // With no variables, nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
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
        // Each pass after an invalidation rewrites all eight texts at once.
        if ((dirtyFlags & 0x1L) != 0) {

                // Placeholder keys go to the TextInputLayouts answer and question, while plain
                // text keys go to the TextViews.
                mBindingComponent.getTextBinder().localizePlaceholder(this.answer, "security_questions_answer_hint");
                mBindingComponent.getTextBinder().localizeText(this.answerDescription, "security_questions_answer_description");
                mBindingComponent.getTextBinder().localizeText(this.answerTitle, "security_questions_answer_title");
                mBindingComponent.getTextBinder().localizeText(this.description, "security_questions_description");
                mBindingComponent.getTextBinder().localizePlaceholder(this.question, "security_questions_question_hint");
                mBindingComponent.getTextBinder().localizeText(this.questionDescription, "security_questions_question_description");
                mBindingComponent.getTextBinder().localizeText(this.questionTitle, "security_questions_question_title");
                mBindingComponent.getTextBinder().localizeText(this.title, "security_questions_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
