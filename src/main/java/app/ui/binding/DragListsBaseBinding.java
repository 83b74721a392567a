package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.woxthebox.draglistview.DragListView;

/**
 * class DragListsBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class DragListsBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    /**
     * All eighteen view fields are final and set exactly once, from the constructor.
     */
    public final DragListView mFirstDragList;
    public final DragListView mSecondDragList;
    public final DragListView mThirdDragList;
    public final FloatingActionButton mFab;
    public final ScrollView mScrollView;
    public final TitleBar mTitleBar;
    public final Loader mLoader;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final TextView mThirdLabel;
    public final TextView mFourthLabel;
    public final TextView mFifthLabel;
    public final TextView mSixthLabel;
    public final TextView mSeventhLabel;
    public final LinearLayout mFirstContainer;
    public final LinearLayout mSecondContainer;
    public final LinearLayout mThirdContainer;
    public final LinearLayout mFourthContainer;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param firstContainer       first container view field
     * @param firstLabel           first label view field
     * @param secondContainer      second container view field
     * @param secondLabel          second label view field
     * @param thirdContainer       third container view field
     * @param thirdLabel           third label view field
     * @param scrollView           scroll view view field
     * @param loader               loader view field
     * @param fab                  fab view field
     * @param fourthContainer      fourth container view field
     * @param fourthLabel          fourth label view field
     * @param firstDragList        first drag list view field
     * @param fifthLabel           fifth label view field
     * @param sixthLabel           sixth label view field
     * @param secondDragList       second drag list view field
     * @param seventhLabel         seventh label view field
     * @param thirdDragList        third drag list view field
     * @param titleBar             title bar view field
     */
    public DragListsBaseBinding(BindingComponent component, View view, LinearLayout firstContainer, TextView firstLabel, LinearLayout secondContainer, TextView secondLabel, LinearLayout thirdContainer, TextView thirdLabel, ScrollView scrollView, Loader loader, FloatingActionButton fab, LinearLayout fourthContainer, TextView fourthLabel, DragListView firstDragList, TextView fifthLabel, TextView sixthLabel, DragListView secondDragList, TextView seventhLabel, DragListView thirdDragList, TitleBar titleBar) {
        // Parameters pair containers with labels for the first three, then break that pattern with
        // scrollView, loader and fab. Seven TextView, four LinearLayout and three DragListView
        // parameters are passed by position, so swapping same-typed neighbours compiles and binds
        // the wrong view.
        super(component, view, UNSET);
        mFirstContainer = firstContainer;
        mFirstLabel = firstLabel;
        mSecondContainer = secondContainer;
        mSecondLabel = secondLabel;
        mThirdContainer = thirdContainer;
        mThirdLabel = thirdLabel;
        mScrollView = scrollView;
        mLoader = loader;
        mFab = fab;
        mFourthContainer = fourthContainer;
        mFourthLabel = fourthLabel;
        mFirstDragList = firstDragList;
        mFifthLabel = fifthLabel;
        mSixthLabel = sixthLabel;
        mSecondDragList = secondDragList;
        mSeventhLabel = seventhLabel;
        mThirdDragList = thirdDragList;
        mTitleBar = titleBar;
    }
}
