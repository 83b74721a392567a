/*
 * Abstract binding base for a screen with three list-and-container pairs, a scroll view, a content
 * frame, summary text and a title bar. All of these are stored as final fields from the
 * constructor. It registers no observable fields, because it passes 0 to ViewDataBinding, and it
 * accepts no variables. UsersSettingsBinding fills it from mapped view slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.tc.ui.controls.TitleBar;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;

    public final ListView topList;
    public final LinearLayout topContainer;
    public final ScrollView scrollView;
    public final FrameLayout contentFrame;
    public final ListView middleList;
    public final LinearLayout middleContainer;
    public final TextView summaryText;
    public final TitleBar titleBar;
    public final ListView bottomList;
    public final LinearLayout bottomContainer;

    static {
        NO_ID = 0;
    }

    /**
     * Each view is stored exactly as passed. The argument order must match what callers map. For
     * example, UsersSettingsBinding passes slot 13 as topList and slot 8 as bottomContainer.
     */
    public ListScreenBinding(androidx.databinding.DataBindingComponent component, View root, ListView topList, LinearLayout topContainer, ScrollView scrollView, FrameLayout contentFrame, ListView middleList, LinearLayout middleContainer, TextView summaryText, TitleBar titleBar, ListView bottomList, LinearLayout bottomContainer) {
        super(component, root, 0);
        this.topList = topList;
        this.topContainer = topContainer;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.middleList = middleList;
        this.middleContainer = middleContainer;
        this.summaryText = summaryText;
        this.titleBar = titleBar;
        this.bottomList = bottomList;
        this.bottomContainer = bottomContainer;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
