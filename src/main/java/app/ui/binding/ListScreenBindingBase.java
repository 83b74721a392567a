/*
 * Holds seven views of a list screen with a drop-down and a save button. LanguageBinding fills
 * them from mapped slots 7, 6, 5, 8, 9, 3 and 4 in parameter order and localizes only saveButton,
 * with the "save" key; the rest are stored for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.selvozo.tc.ui.controls.DropDownList;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final DropDownList dropDownList;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final ListView listView;
    public final FrameLayout frameLayout;
    /**
     * Filled from slot 3, a tagged view, so LanguageBinding clears its tag after construction.
     */
    public final CustomArcButton saveButton;
    public final TitleBar titleBar;

    public ListScreenBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, DropDownList dropDownList,
			ProgressBar progressBar, LinearLayout linearLayout, ListView listView, FrameLayout frameLayout,
			CustomArcButton saveButton, TitleBar titleBar) {
        // LOCAL_FIELD_COUNT 0 agrees with LanguageBinding, whose onFieldChange always returns false.
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.dropDownList = dropDownList;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.listView = listView;
        this.frameLayout = frameLayout;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
    }
    /**
     * Returns false for every id; no variable feeds these views.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
