/*
 * A plain view binding for the account invoices fragment layout, with no text and no observation:
 * inflate builds the layout without a parent and looks up three views by id.
 */
package app.ui.binding;

import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;

public final class SwipeExpandableBinding implements androidx.viewbinding.ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final Loader loader;

  public final ExpandableListView expandableList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public SwipeExpandableBinding(SwipeRefreshLayout rootView,
      Loader loader,
      ExpandableListView expandableList,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.expandableList = expandableList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
    @Override public SwipeRefreshLayout getRoot() { return rootView; }

  public static SwipeExpandableBinding inflate(android.view.LayoutInflater inflater) {
    SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(com.selvozo.tc.R.layout.account_invoices_fragment, null, false);
    // findViewById yields null for an id it cannot find, leaving that field null, and also matches
    // the root itself, so swipeRefreshLayout is the root when the root carries that id.
    return new SwipeExpandableBinding(root, root.findViewById(com.selvozo.tc.R.id.loader),
        root.findViewById(com.selvozo.tc.R.id.expandable_list), root.findViewById(com.selvozo.tc.R.id.swipe_refresh_layout));
  }
}
