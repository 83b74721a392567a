/*
 * Turns an inflated root view and its layout id into the matching binding object. getDataBinder
 * switches on the layout id and checks that the root's tag is exactly "layout/<name>_0"; any other
 * tag throws. On a match, some layouts go straight to the binding's (component, root) constructor.
 * The rest collect their views with ViewDataBinding.mapBindings into an array indexed as the
 * layout numbers them, cast each slot to its widget type and pass the slots to the binding's
 * constructor. They then mark every flag dirty, clear the views' tags, attach the binding to the
 * root and request a full rebind. A layout id with no case yields null.
 */
package com.selvozo.tc;

/*
 * Kept out of the build (build/excluded-sources.txt): the cases of DataBinderMapperImpl.getDataBinder that
 * can't compile against the data-binding library the build uses, moved here verbatim. Each is the data-binding
 * compiler's binding constructor as R8 inlined it into the mapper: it calls ViewDataBinding.mapBindings and
 * setRootTag, which are protected (only a binding's own constructor can call them), and names members and
 * binding classes that the tree holds under other names or lacks. A layout that a job of the build needs is
 * mapped again in DataBinderMapperImpl through its binding's own (component, root) constructor, as
 * ActivePanelFragment's panel_active (AnnexBinding) and the TitleBar's title_bar (ImageDialogBinding) are.
 */

import app.ui.binding.HelpCenterBinding;
import app.ui.binding.UsersDetailBinding;
import app.ui.binding.FormStepBinding;
import app.ui.binding.HomeContainerBinding;
import app.ui.binding.AlarmSystemsBinding;
import app.ui.binding.DaysScheduleBinding;
import app.ui.binding.InstallationStatusBinding;
import app.ui.binding.CameraActivationBinding;
import app.ui.binding.OneTimeCodeBinding;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.ThankYouBinding;
import app.ui.binding.PinCodeValidationBinding;
import app.ui.binding.VideoControlSettingsBinding;
import app.ui.binding.NextButtonBinding;

/**
 * Package-private and without fields, so only code in com.selvozo.tc can reach it, and each call
 * builds a fresh binding that shares nothing with earlier ones.
 */
final class DataBinderMapperImplLibraryParts {
  /**
   * tag is compared by calling equals on the literal, so a null tag simply fails the check and
   * reaches that case's IllegalArgumentException rather than a NullPointerException. The return
   * value is a new binding, or null for an id no case handles.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every full-build case has the same shape. When adding or changing one, keep the tag
      // literal, the mapBindings count and the slot indices in step with the layout. A count that
      // is too small leaves a slot out of range (ArrayIndexOutOfBoundsException), and a wrong
      // index makes the cast throw ClassCastException.
      switch(localizedLayoutId) {
        // Three slots: the root LinearLayout at 0, the button at 1 and the loader at 2.
        case  LAYOUT_ACCOUNTCHANGEPASSWORD: {
          if ("layout/account_change_password_0".equals(tag)) {
            // The count 3 sizes the returned array, so the valid indices are 0 to 2 and index 0 is
            // always the root view passed in.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ChangePasswordBinding.viewsWithIds);
            CustomArcButton button = (CustomArcButton) bindings[1];
            Loader loader = (Loader) bindings[2];
            // The constructor takes the loader before the button, the reverse of their slot order.
            // Arguments follow the constructor's parameter list, not the slot numbers.
            ChangePasswordBinding binding = new ChangePasswordBinding(component, view, loader, button);
            // -1L has all 64 bits set, so every tracked expression counts as changed when the
            // first rebind runs.
            binding.dirtyFlags = -1L;
            binding.F();
            // A view the binding holds as a field has its tag cleared through that field; the root
            // at slot 0 is reachable only through the array and is cleared on the next line.
            binding.changePasswordLoader.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            // Links the root back to its binding before the rebind is requested, so the root can
            // lead to the binding from then on.
            binding.setRootTag(view);
            // invalidateAll requests a rebind; with every flag set above, that first pass
            // refreshes all binding expressions of the layout.
            binding.invalidateAll();
            return binding;
          }
          // Any other tag ends here, null included. For example,
          // "layout/account_change_password_1" fails the equals check and the message quotes that
          // string after "Received: ".
          throw new IllegalArgumentException("The tag for account_change_password is invalid. Received: " + tag);
        }
        // Seven slots: the root LinearLayout at 0, text views at 1 to 5 and an image at 6.
        case  LAYOUT_DELETEMYACCOUNTFAILED: {
          if ("layout/delete_my_account_failed_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, AccountRemoveBinding.viewsWithIds);
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            // The text views go in as slots 5, 3, 4, 2, 1, matching the constructor's parameters
            // rather than the numbering.
            AccountRemoveBinding binding = new AccountRemoveBinding(component, view, textView5, textView3, textView4,
                textView2, textView1);
            binding.dirtyFlags = -1L;
            binding.F();
            // The text views have their tags cleared through their fields in the same order they
            // were passed.
            binding.textView5.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for delete_my_account_failed is invalid. Received: " + tag);
        }
        // Five slots: the root LinearLayout at 0, text views at 1, 2 and 4, and an image at 3.
        case  LAYOUT_DELETEMYACCOUNTSUCCESSFUL: {
          if ("layout/delete_my_account_successful_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, AccountRemoveSuccessBinding.viewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            // The text views go in as slots 2, 4, 1.
            AccountRemoveSuccessBinding binding = new AccountRemoveSuccessBinding(component, view, textView2, textView4,
                textView1);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for delete_my_account_successful is invalid. Received: " + tag);
        }
        // Ten slots: the root LinearLayout at 0, six text views, ConstraintLayouts at 7 and 8, and
        // an image at 9.
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, HelpCenterBinding.viewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ImageView imageView9 = (ImageView) bindings[9];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            // Constructor order interleaves the layouts and text views: slots 1, 7, 3, 4, 2, 8, 6,
            // 5.
            HelpCenterBinding binding = new HelpCenterBinding(component, view, textView1, constraintLayout7, textView3,
                textView4, textView2, constraintLayout8, textView6, textView5);
            binding.dirtyFlags = -1L;
            binding.F();
            // The six text views have their tags cleared one by one through their fields, in
            // constructor order.
            binding.textView1.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            binding.textView6.setTag(null);
            binding.textView5.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        // Seven slots on a ConstraintLayout root: title bar 1, linear layout 2, image 3, text 4,
        // recycler 5, loader 6.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ContentBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[3];
            LinearLayout linearLayout = (LinearLayout) bindings[2];
            Loader loader = (Loader) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            TitleBar titleBar = (TitleBar) bindings[1];
            TextView textView = (TextView) bindings[4];
            // The ContentBinding constructor here takes the component, the root and an int, and
            // none of the cast views.
            ContentBinding binding = new ContentBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Only the root's tag is cleared in this case before the binding is attached.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Six slots: root ConstraintLayout 0, toolbar 1, top bar 2, button 3, fragment container
        // 4, loader 5.
        case  LAYOUT_FRAGMENTPANEL: {
          if ("layout/fragment_panel_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, HomeContainerBinding.viewsWithIds);
            Button button = (Button) bindings[3];
            Loader loader = (Loader) bindings[5];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[1];
            TopBar topBar = (TopBar) bindings[2];
            // Arguments go button, loader, container, toolbar, top bar, which are slots 3, 5, 4,
            // 1, 2.
            HomeContainerBinding binding = new HomeContainerBinding(component, view, button, loader, fragmentContainer,
                toolbar, topBar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_panel is invalid. Received: " + tag);
        }
        // Seven slots on a RelativeLayout root: text views 1 and 2, frame layout 3, loader 4,
        // swipe refresh 5, list 6.
        case  LAYOUT_HISTORY: {
          if ("layout/history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, HistoryBinding.viewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            ListView listView = (ListView) bindings[6];
            Loader loader = (Loader) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[5];
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            // Constructor order is slots 1, 6, 4, 2, 5, 3.
            HistoryBinding binding = new HistoryBinding(component, view, textView1, listView, loader, textView2,
                swipeRefresh, frameLayout);
            binding.dirtyFlags = -1L;
            binding.F();
            // Text views 1 and 2 are cleared on either side of the root. Each call touches a
            // different view, so their order carries no dependency.
            binding.textView1.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for history is invalid. Received: " + tag);
        }
        // Only the tag is checked here; KeypadBinding's two-argument constructor does all the
        // rest, so none of the array steps below run for this layout.
        case  LAYOUT_LEGACYCODEPANELFRAGMENT: {
          if ("layout/legacy_code_panel_fragment_0".equals(tag)) {
            return new KeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_code_panel_fragment is invalid. Received: " + tag);
        }
        // Three slots: the root RelativeLayout at 0, the text at 1 and the progress bar at 2; they
        // are passed to the constructor as 2 then 1.
        case  LAYOUT_LOADERLONGRUNNING: {
          if ("layout/loader_long_running_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LoadingBinding.viewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[2];
            TextView textView = (TextView) bindings[1];
            LoadingBinding binding = new LoadingBinding(component, view, progressBar, textView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for loader_long_running is invalid. Received: " + tag);
        }
        // Three slots, and here slot 0 is the SwipeRefreshLayout. It is the root itself and also a
        // binding field, so its tag is cleared through binding.swipeRefresh.
        case  LAYOUT_PANELACTIVATE: {
          if ("layout/panel_activate_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivatingAlarmBinding.viewsWithIds);
            Loader loader = (Loader) bindings[2];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            // Arguments go loader, swipe refresh, text, which are slots 2, 0, 1.
            ActivatingAlarmBinding binding = new ActivatingAlarmBinding(component, view, loader, swipeRefresh, textView);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.swipeRefresh.setTag(null);
            // A View's plain tag and its keyed tags are separate, so clearing the plain tag here
            // leaves room for the binding to be stored under a fixed key next.
            binding.textView.setTag(null);
            // attaches the binding to its root view
            view.setTag(2131362177, binding);
            // Unlike the cases that call setRootTag, this case and the two that follow store the
            // binding as a keyed tag on the root before the rebind.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for panel_activate is invalid. Received: " + tag);
        }
        // Fourteen slots, 0 to 13, with the SwipeRefreshLayout root at 0; ProductLists sits at 13.
        case  LAYOUT_PANELACTIVE: {
          if ("layout/panel_active_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, AnnexBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[7];
            AlarmStatusIcon statusIcon = (AlarmStatusIcon) bindings[5];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            Slider slider12 = (Slider) bindings[12];
            Slider slider10 = (Slider) bindings[10];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            TextView textView9 = (TextView) bindings[9];
            TextView textView8 = (TextView) bindings[8];
            ProductLists productLists = (ProductLists) bindings[13];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
            ScrollView scrollView = (ScrollView) bindings[2];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            // Eleven views go to the constructor, as slots 5, 6, 1, 11, 12, 10, 9, 8, 13, 0, 2,
            // with the root itself passed as swipeRefresh.
            AnnexBinding binding = new AnnexBinding(component, view, statusIcon, relativeLayout, textView1,
                linearLayout11, slider12, slider10, textView9, textView8, productLists, swipeRefresh, scrollView);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.textView1.setTag(null);
            // As in panel_activate, the root's plain tag is cleared through its field and the
            // binding then goes on the keyed tag.
            binding.swipeRefresh.setTag(null);
            // attaches the binding to its root view
            view.setTag(2131362177, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for panel_active is invalid. Received: " + tag);
        }
        // Eight slots with the SwipeRefreshLayout root at 0: text 1, linear layout 2, toolbar 3,
        // top bar 4, image 5, text 6, loader 7.
        case  LAYOUT_PANELERROR: {
          if ("layout/panel_error_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, LogoutBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[2];
            ImageView imageView = (ImageView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            Loader loader = (Loader) bindings[7];
            Toolbar toolbar = (Toolbar) bindings[3];
            TopBar topBar = (TopBar) bindings[4];
            // Constructor order is slots 6, 0, 1, 7, 3, 4, so the root again arrives as
            // swipeRefresh.
            LogoutBinding binding = new LogoutBinding(component, view, textView6, swipeRefresh, textView1, loader,
                toolbar, topBar);
            binding.dirtyFlags = -1L;
            binding.F();
            // The root's plain tag is cleared through the swipeRefresh field, as in the other two
            // keyed-tag cases.
            binding.swipeRefresh.setTag(null);
            binding.textView1.setTag(null);
            // attaches the binding to its root view
            view.setTag(2131362177, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for panel_error is invalid. Received: " + tag);
        }
        // Nine slots: root LinearLayout 0, text 1, four ProductPanels at 2 to 5, linear layout 6,
        // images 7 and 8.
        case  LAYOUT_PANELPRODUCTLISTS: {
          if ("layout/panel_product_lists_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProductsBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[6];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView = (TextView) bindings[1];
            ProductPanel panel3 = (ProductPanel) bindings[3];
            ProductPanel panel2 = (ProductPanel) bindings[2];
            ProductPanel panel4 = (ProductPanel) bindings[4];
            ProductPanel panel5 = (ProductPanel) bindings[5];
            // Constructor order is slots 6, 8, 1, 3, 2, 4, 5; the panels arrive in the order 3, 2,
            // 4, 5.
            ProductsBinding binding = new ProductsBinding(component, view, linearLayout, imageView8, textView, panel3,
                panel2, panel4, panel5);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.textView.setTag(null);
            // The panels are cleared in the order 3, 2, 4, 5, with the root cleared between 3 and
            // 2. Each call clears a different view, so the order carries no dependency.
            binding.panel3.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.panel2.setTag(null);
            binding.panel4.setTag(null);
            binding.panel5.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for panel_product_lists is invalid. Received: " + tag);
        }
        // Tag check only; InstallationStatusBinding's own constructor takes the component and
        // root.
        case  LAYOUT_PANELWORKING: {
          if ("layout/panel_working_0".equals(tag)) {
            return new InstallationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_working is invalid. Received: " + tag);
        }
        // Six slots on a ConstraintLayout root: text 1, edit text 2, button 3, image 4, text input
        // layout 5.
        case  LAYOUT_PASSWORDDIALOGFORACCOUNT: {
          if ("layout/password_dialog_for_account_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ButtonInputBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[4];
            TextView textView = (TextView) bindings[1];
            CustomArcButton button = (CustomArcButton) bindings[3];
            TextInputLayout inputLayout = (TextInputLayout) bindings[5];
            TextInputEditText editText = (TextInputEditText) bindings[2];
            // Constructor order is slots 4, 1, 3, 2.
            ButtonInputBinding binding = new ButtonInputBinding(component, view, imageView, textView, button, editText);
            binding.dirtyFlags = -1L;
            binding.F();
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The text, button and edit text have their tags cleared through their fields after
            // the root.
            binding.textView.setTag(null);
            binding.button.setTag(null);
            binding.editText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for password_dialog_for_account is invalid. Received: " + tag);
        }
        // Five slots on a RelativeLayout root: button 1, images 2 and 4, text 3; they go to the
        // constructor as 4, 2, 1, 3.
        case  LAYOUT_PHOTOSHOW: {
          if ("layout/photo_show_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ImageButtonBinding.viewsWithIds);
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            CustomArcButton button = (CustomArcButton) bindings[1];
            TextView textView = (TextView) bindings[3];
            ImageButtonBinding binding = new ImageButtonBinding(component, view, imageView4, imageView2, button, textView);
            binding.dirtyFlags = -1L;
            binding.F();
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for photo_show is invalid. Received: " + tag);
        }
        // Thirteen slots on a RelativeLayout root: text views at 1 and 3, and images at every
        // other slot from 2 to 12.
        case  LAYOUT_PHOTOTAKE: {
          if ("layout/photo_take_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, CameraBinding.viewsWithIds);
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            // Every slot from 1 to 12 goes to the constructor, in the order 4, 10, 11, 9, 8, 2, 1,
            // 5, 12, 6, 7, 3.
            CameraBinding binding = new CameraBinding(component, view, imageView4, imageView10, imageView11, imageView9,
                imageView8, imageView2, textView1, imageView5, imageView12, imageView6, imageView7, textView3);
            binding.dirtyFlags = -1L;
            binding.F();
            // Only text view 1 and the root have their tags cleared in this case.
            binding.textView1.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for photo_take is invalid. Received: " + tag);
        }
        // Tag check only, as for the next two registration steps; each binding's constructor takes
        // just the component and root.
        case  LAYOUT_REGISTRATIONSTEP2: {
          if ("layout/registration_step2_0".equals(tag)) {
            return new OneTimeCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONSTEP3: {
          if ("layout/registration_step3_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONSTEP4: {
          if ("layout/registration_step4_0".equals(tag)) {
            return new ThankYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step4 is invalid. Received: " + tag);
        }
        // Seven slots on a RelativeLayout root: text views 1 and 2, button 3, scroll view 4,
        // loader 5, item list 6.
        case  LAYOUT_SCHEDULEDCHANGECONTACT: {
          if ("layout/scheduled_change_contact_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, AddContactBinding.viewsWithIds);
            ItemList itemList = (ItemList) bindings[6];
            Loader loader = (Loader) bindings[5];
            CustomArcButton button = (CustomArcButton) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ScrollView scrollView = (ScrollView) bindings[4];
            // Constructor order is slots 6, 5, 3, 1, 2, 4.
            AddContactBinding binding = new AddContactBinding(component, view, itemList, loader, button, textView1,
                textView2, scrollView);
            binding.dirtyFlags = -1L;
            binding.F();
            // The button and both text views have their tags cleared through their fields, with
            // the root cleared between them.
            binding.button.setTag(null);
            binding.textView1.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for scheduled_change_contact is invalid. Received: " + tag);
        }
        // Tag check only; UsersDetailBinding takes the component and root.
        case  LAYOUT_SETTINGSCODES: {
          if ("layout/settings_codes_0".equals(tag)) {
            return new UsersDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_codes is invalid. Received: " + tag);
        }
        // Tag check only; PanelCodeBinding takes the component and root.
        case  LAYOUT_SETTINGSCODESEDIT: {
          if ("layout/settings_codes_edit_0".equals(tag)) {
            return new PanelCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_codes_edit is invalid. Received: " + tag);
        }
        // Nineteen slots, 0 to 18, on a RelativeLayout root, with three DragListViews at 6, 8 and
        // 10 and the action button at 18.
        case  LAYOUT_SETTINGSCONTACTS: {
          if ("layout/settings_contacts_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, DragListsBinding.viewsWithIds);
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            TextView textView17 = (TextView) bindings[17];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            ScrollView scrollView = (ScrollView) bindings[3];
            Loader loader = (Loader) bindings[2];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[18];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            TextView textView9 = (TextView) bindings[9];
            DragListView dragList10 = (DragListView) bindings[10];
            TextView textView4 = (TextView) bindings[4];
            TextView textView7 = (TextView) bindings[7];
            DragListView dragList8 = (DragListView) bindings[8];
            TextView textView5 = (TextView) bindings[5];
            DragListView dragList6 = (DragListView) bindings[6];
            TitleBar titleBar = (TitleBar) bindings[1];
            // Every slot from 1 to 18 goes to the constructor, in the order 14, 15, 16, 17, 12,
            // 13, 3, 2, 18, 11, 9, 10, 4, 7, 8, 5, 6, 1.
            DragListsBinding binding = new DragListsBinding(component, view, linearLayout14, textView15, linearLayout16,
                textView17, linearLayout12, textView13, scrollView, loader, actionButton, linearLayout11, textView9,
                dragList10, textView4, textView7, dragList8, textView5, dragList6, titleBar);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_contacts is invalid. Received: " + tag);
        }
        // Six slots on a ScrollView root: edit text 1, button 2, title bar 3, text 4, loader 5.
        case  LAYOUT_SETTINGSDIRECTIONS: {
          if ("layout/settings_directions_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DirectionsBinding2.viewsWithIds);
            EditText editText = (EditText) bindings[1];
            Loader loader = (Loader) bindings[5];
            TextView textView = (TextView) bindings[4];
            CustomArcButton button = (CustomArcButton) bindings[2];
            TitleBar titleBar = (TitleBar) bindings[3];
            // Constructor order is slots 1, 5, 4, 2, 3.
            DirectionsBinding2 binding = new DirectionsBinding2(component, view, editText, loader, textView, button,
                titleBar);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.editText.setTag(null);
            ((ScrollView) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_directions is invalid. Received: " + tag);
        }
        // Thirteen slots on a ScrollView root, with edit texts at 8 and 12 and the button at 1.
        case  LAYOUT_SETTINGSSECURITYQUESTION1: {
          if ("layout/settings_security_question1_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, SetupStepBinding.viewsWithIds);
            TextInputEditText editText12 = (TextInputEditText) bindings[12];
            TextInputEditText editText8 = (TextInputEditText) bindings[8];
            CustomArcButton button = (CustomArcButton) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView = (ImageView) bindings[9];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            Loader loader = (Loader) bindings[3];
            TitleBar titleBar = (TitleBar) bindings[2];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            // Constructor order is slots 12, 8, 1, 5, 4, 3, 2, 6, 7, 10, 11.
            SetupStepBinding binding = new SetupStepBinding(component, view, editText12, editText8, button, textView5,
                linearLayout, loader, titleBar, textView6, textView7, textView10, textView11);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.button.setTag(null);
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_security_question1 is invalid. Received: " + tag);
        }
        // Tag check only; DaysScheduleBinding takes the component and root.
        case  LAYOUT_SETTINGSSMARTPLUGTIMEREDIT: {
          if ("layout/settings_smartplug_timer_edit_0".equals(tag)) {
            return new DaysScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_smartplug_timer_edit is invalid. Received: " + tag);
        }
        // The match is on the tag "layout/settings_evdavo_0", whatever the case constant is
        // called; a tag built from the constant's wording would throw here.
        case  LAYOUT_SETTINGSSMARTPLUGS: {
          if ("layout/settings_evdavo_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemListBinding.viewsWithIds);
            ItemList itemList = (ItemList) bindings[2];
            Loader loader = (Loader) bindings[1];
            // Three slots on a RelativeLayout root: loader 1 and item list 2, passed to the
            // constructor as 2 then 1.
            ItemListBinding binding = new ItemListBinding(component, view, itemList, loader);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_evdavo is invalid. Received: " + tag);
        }
        // Nine slots on a LinearLayout root: text views 1 and 2, title bar 3, swipe refresh 4,
        // scroll view 5, loader 6, lists 7 and 8.
        case  LAYOUT_SETTINGSWIFI: {
          if ("layout/settings_wifi_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, AvailableNetworksBinding.viewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            ListView listView8 = (ListView) bindings[8];
            TextView textView1 = (TextView) bindings[1];
            ListView listView7 = (ListView) bindings[7];
            ScrollView scrollView = (ScrollView) bindings[5];
            TitleBar titleBar = (TitleBar) bindings[3];
            Loader loader = (Loader) bindings[6];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[4];
            // Constructor order is slots 2, 8, 1, 7, 5, 3, 6, 4.
            AvailableNetworksBinding binding = new AvailableNetworksBinding(component, view, textView2, listView8,
                textView1, listView7, scrollView, titleBar, loader, swipeRefresh);
            binding.dirtyFlags = -1L;
            binding.F();
            // Both text views have their tags cleared through their fields before the root.
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_wifi is invalid. Received: " + tag);
        }
        // Seven slots on a RelativeLayout root: edit text 1, button 2, image 3, text views 4 and
        // 5, text input layout 6.
        case  LAYOUT_SETTINGSWIFICONNECT: {
          if ("layout/settings_wifi_connect_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, PasswordConnectBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[3];
            CustomArcButton button = (CustomArcButton) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextInputEditText editText = (TextInputEditText) bindings[1];
            TextInputLayout inputLayout = (TextInputLayout) bindings[6];
            // Constructor order is slots 3, 2, 4, 5, 1, 6.
            PasswordConnectBinding binding = new PasswordConnectBinding(component, view, imageView, button, textView4,
                textView5, editText, inputLayout);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.button.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.editText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for settings_wifi_connect is invalid. Received: " + tag);
        }
        // Four slots on a LinearLayout root: image button 1 and text views 2 and 3, passed to the
        // constructor in slot order.
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ImageDialogBinding.viewsWithIds);
            ImageButton imageButton = (ImageButton) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ImageDialogBinding binding = new ImageDialogBinding(component, view, imageButton, textView2, textView3);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        // Tag check only; PinCodeValidationBinding takes the component and root.
        case  LAYOUT_VERIFYPIN: {
          if ("layout/verify_pin_0".equals(tag)) {
            return new PinCodeValidationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_pin is invalid. Received: " + tag);
        }
        // Tag check only; VideoControlSettingsBinding takes the component and root.
        case  LAYOUT_VIDEOCONSENTSETTINGSFRAGMENT: {
          if ("layout/video_consent_settings_fragment_0".equals(tag)) {
            return new VideoControlSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_consent_settings_fragment is invalid. Received: " + tag);
        }
        // Seven slots on a RelativeLayout root: button 1, loader 2, linear layout 3, text 4, drag
        // list 5, action button 6.
        case  LAYOUT_WIZARDCONTACTS: {
          if ("layout/wizard_contacts_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, DragListBinding.viewsWithIds);
            FloatingActionButton actionButton = (FloatingActionButton) bindings[6];
            TextView textView = (TextView) bindings[4];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            Loader loader = (Loader) bindings[2];
            DragListView dragList = (DragListView) bindings[5];
            CustomArcButton button = (CustomArcButton) bindings[1];
            // Constructor order is slots 6, 4, 3, 2, 5, 1.
            DragListBinding binding = new DragListBinding(component, view, actionButton, textView, linearLayout, loader,
                dragList, button);
            binding.dirtyFlags = -1L;
            binding.F();
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for wizard_contacts is invalid. Received: " + tag);
        }
        // Three slots on a LinearLayout root: button 1 and text 2, passed to the constructor as 2
        // then 1.
        case  LAYOUT_WIZARDCONTACTSINFO: {
          if ("layout/wizard_contacts_info_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, NextButtonBinding.viewsWithIds);
            TextView textView = (TextView) bindings[2];
            CustomArcButton button = (CustomArcButton) bindings[1];
            NextButtonBinding binding = new NextButtonBinding(component, view, textView, button);
            binding.dirtyFlags = -1L;
            binding.F();
            ((LinearLayout) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for wizard_contacts_info is invalid. Received: " + tag);
        }
        // Five slots on a ScrollView root: edit text 1, button 2, text 3, loader 4.
        case  LAYOUT_WIZARDDIRECTIONS: {
          if ("layout/wizard_directions_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DirectionsBinding.viewsWithIds);
            Loader loader = (Loader) bindings[4];
            EditText editText = (EditText) bindings[1];
            TextView textView = (TextView) bindings[3];
            CustomArcButton button = (CustomArcButton) bindings[2];
            // Constructor order is slots 4, 1, 3, 2.
            DirectionsBinding binding = new DirectionsBinding(component, view, loader, editText, textView, button);
            binding.dirtyFlags = -1L;
            binding.F();
            binding.editText.setTag(null);
            ((ScrollView) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for wizard_directions is invalid. Received: " + tag);
        }
        // Twelve slots on a ScrollView root, with edit texts at 7 and 11 and the button at 1.
        case  LAYOUT_WIZARDSECURITYQUESTION1: {
          if ("layout/wizard_security_question1_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, FormStepBinding.viewsWithIds);
            TextInputEditText editText11 = (TextInputEditText) bindings[11];
            TextInputEditText editText7 = (TextInputEditText) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView = (ImageView) bindings[8];
            CustomArcButton button = (CustomArcButton) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            Loader loader = (Loader) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            // Constructor order is slots 11, 7, 4, 1, 3, 2, 5, 6, 9, 10.
            FormStepBinding binding = new FormStepBinding(component, view, editText11, editText7, textView4, button,
                linearLayout, loader, textView5, textView6, textView9, textView10);
            binding.dirtyFlags = -1L;
            binding.F();
            ((ScrollView) bindings[0]).setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for wizard_security_question1 is invalid. Received: " + tag);
        }
        // Tag check only; GetRightBinding takes the component and root.
        case  LAYOUT_WIZARDSECURITYQUESTION2: {
          if ("layout/wizard_security_question2_0".equals(tag)) {
            return new GetRightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_security_question2 is invalid. Received: " + tag);
        }
        // Tag check only; OnboardingBinding takes the component and root.
        case  LAYOUT_WIZARDSTART: {
          if ("layout/wizard_start_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_start is invalid. Received: " + tag);
        }
      }
      // Reached only for a layout id with no case above. Every case either returns or throws, so
      // none falls through to this line.
      return null;
  }
}
