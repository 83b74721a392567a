/*
 * Holds fifteen views of a list screen: a title bar, an add button, a loader, and three
 * title-and-list pairs set in five LinearLayouts. The 0 passed to ViewDataBinding means no field
 * is observed, and setVariable accepts no variable, so nothing here changes the views after
 * creation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;

public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout topLayout;
  public final FloatingActionButton addButton;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final TextView firstTitle;
  public final ListView firstList;
  public final LinearLayout thirdLayout;
  public final LinearLayout fourthLayout;
  public final TextView secondTitle;
  public final ListView secondList;
  public final TitleBar titleBar;
  public final LinearLayout fifthLayout;
  public final TextView thirdTitle;
  public final ListView thirdList;
  public final Loader loader;
  /**
   * Five LinearLayout, three TextView and three ListView parameters share types, so a call that
   * swaps firstList and secondList still compiles and stores the wrong list; the order must match
   * what the caller passes.
   */
  public BaseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , LinearLayout topLayout
  , FloatingActionButton addButton
  , LinearLayout firstLayout
  , LinearLayout secondLayout
  , TextView firstTitle
  , ListView firstList
  , LinearLayout thirdLayout
  , LinearLayout fourthLayout
  , TextView secondTitle
  , ListView secondList
  , TitleBar titleBar
  , LinearLayout fifthLayout
  , TextView thirdTitle
  , ListView thirdList
  , Loader loader
  ) {
    super(bindingComponent, root, 0);
    this.topLayout = topLayout;
    this.addButton = addButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTitle = firstTitle;
    this.firstList = firstList;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.secondTitle = secondTitle;
    this.secondList = secondList;
    this.titleBar = titleBar;
    this.fifthLayout = fifthLayout;
    this.thirdTitle = thirdTitle;
    this.thirdList = thirdList;
    this.loader = loader;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
