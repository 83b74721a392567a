package databinding;

/**
 * Holds the views of main_screen that the panel screen reaches: the navigation toolbar, the top bar
 * with the account and panel-list buttons, the loading spinner and the server button.
 */
public final class FragmentPanelBinding implements androidx.viewbinding.ViewBinding {
   // fields
   public final android.widget.LinearLayout rootView;
   public final androidx.appcompat.widget.Toolbar toolbar;
   public final com.selvozo.tc.ui.home.TopBar topBar;
   public final android.widget.ProgressBar loadingSpinner;
   public final android.widget.Button btnServer;
   // methods
   public FragmentPanelBinding(android.widget.LinearLayout rootView, androidx.appcompat.widget.Toolbar toolbar, com.selvozo.tc.ui.home.TopBar topBar, android.widget.ProgressBar loadingSpinner, android.widget.Button btnServer) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.topBar = topBar;
      this.loadingSpinner = loadingSpinner;
      this.btnServer = btnServer;
   }
    @Override public android.widget.LinearLayout getRoot() { return rootView; }

    public static FragmentPanelBinding bind(android.view.View view) {
      return new FragmentPanelBinding((android.widget.LinearLayout) view, view.findViewById(com.selvozo.tc.R.id.toolbar),
          view.findViewById(com.selvozo.tc.R.id.top_bar), view.findViewById(com.selvozo.tc.R.id.loading_spinner), view.findViewById(com.selvozo.tc.R.id.btn_server));
    }
}
