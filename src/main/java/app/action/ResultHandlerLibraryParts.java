/*
 * Runs one of several callback bodies, chosen by the int field EqualsAdapterSetupBuilder, on a
 * value passed to invoke, with setUseAdditiveIndentation as the fragment the chosen body acts on.
 * Kind 1 lays out an app-user list in three role sections, kind 3 hands a password to a fragment
 * action, and kind 4 starts collecting a Wi-Fi connect result. Kind 0 does nothing. The two fields
 * must match, since each kind casts the target to its own fragment class.
 */
package app.action;

import app.compose2.FragmentActionsKt;
import ui.callbacks.ViewActionHandler;
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment;
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment.CollectWhenStarted;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

/**
 * Cases of ResultHandler, as given, that the app reaches none of (the Wi-Fi, app-user list,
 * TC permanent-user and fragment-action callbacks): they name classes of other versions of the app.
 * Kept apart from the cases the app calls and out of the build (build/excluded-sources.txt).
 */
final class ResultHandlerLibraryParts {
    /**
     * Selects the branch in invoke; it is read on every call.
     */
    public final int EqualsAdapterSetupBuilder;

    /**
     * The fragment for the selected kind; a mismatched type fails with ClassCastException inside
     * invoke.
     */
    public final Object setUseAdditiveIndentation;

    /**
     * Returns Unit for every handled kind, so callers get no result beyond the side effects.
     */
    public final Object invoke(Object value) {

            switch (this.EqualsAdapterSetupBuilder) {

                case 0:

                    return Unit.INSTANCE;

                // The value must be the full user list; the whole layout is rebuilt from it on
                // each call.
                case 1:

                    List<AppUserModel> list = (List) value;

                    ah.k.c(list);

                    AppUsersFragment appUsersFragment = (AppUsersFragment) this.setUseAdditiveIndentation;

                    BaseListBinding baseListBinding = appUsersFragment.getBinding();

                    Context context = appUsersFragment.w();

                    // With no context, nothing in the binding is touched, but Unit is still
                    // returned.
                    if (context != null) {

                        AppUserModel appUserModel = null;

                        // Only the first entry whose id equals the session's person id counts as
                        // the signed-in user.
                        for (AppUserModel candidate : list) {

                            if (ah.k.b(candidate.getAppUserId(), appUsersFragment.getUserSession().getPersonId())) {

                                appUserModel = candidate;

                                break;

                            }

                        }

                        // Only a signed-in user who is a legal owner or an administrator reaches
                        // the action button call; others leave it as it was.
                        if (appUserModel != null && (appUserModel.isLegalOwner() || appUserModel.isAdministrator())) {

                            baseListBinding.actionButton.m(null, true);

                        }

                        // Each entry lands in at most one of the three lists; any access group
                        // outside these three is dropped.
                        ArrayList owners = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.LEGAL_OWNER) {

                                owners.add(item);

                            }

                        }

                        ArrayList admins = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.ADMIN) {

                                admins.add(item);

                            }

                        }

                        ArrayList users = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.USER) {

                                users.add(item);

                            }

                        }

                        LinearLayout ownerContainer = baseListBinding.ownerContainer;

                        ah.k.e(ownerContainer, "ownerContainer");

                        // A section's container shows only when its list is non-empty, and the
                        // later checks test that same visibility.
                        SectorUtils.setVisible(ownerContainer, !owners.isEmpty());

                        LinearLayout adminContainer = baseListBinding.adminContainer;

                        ah.k.e(adminContainer, "adminContainer");

                        SectorUtils.setVisible(adminContainer, !admins.isEmpty());

                        LinearLayout userContainer = baseListBinding.userContainer;

                        ah.k.e(userContainer, "userContainer");

                        SectorUtils.setVisible(userContainer, !users.isEmpty());

                        LinearLayout ownerContainer2 = baseListBinding.ownerContainer;

                        ah.k.e(ownerContainer2, "ownerContainer");

                        if (SectorUtils.isVisible(ownerContainer2)) {

                            TextView ownerHeading = baseListBinding.ownerHeading;

                            ah.k.e(ownerHeading, "ownerHeading");

                            // A heading shows only when some other section has entries. For one
                            // owner and two users, the owner and user sections show with headings
                            // and admins stay hidden; with users alone, the user heading is
                            // hidden.
                            SectorUtils.setVisible(ownerHeading, !users.isEmpty() || !admins.isEmpty());

                            UserListAdapter userListAdapter = new UserListAdapter((Hg.h_2.a_2) context, owners, appUsersFragment.getStringProvider());

                            ListView ownerListView = baseListBinding.ownerList;

                            ownerListView.setAdapter(userListAdapter);

                            // The list's height is sized to its children after the adapter is set.
                            ViewExtensionsKt.setListViewHeightBasedOnChildren(ownerListView);

                        }

                        if (SectorUtils.isVisible(adminContainer)) {

                            TextView adminHeading = baseListBinding.adminHeading;

                            ah.k.e(adminHeading, "adminHeading");

                            SectorUtils.setVisible(adminHeading, !users.isEmpty() || !owners.isEmpty());

                            UserListAdapter userListAdapter2 = new UserListAdapter((Hg.h_2.a_2) context, admins, appUsersFragment.getStringProvider());

                            ListView adminListView = baseListBinding.adminList;

                            adminListView.setAdapter(userListAdapter2);

                            ViewExtensionsKt.setListViewHeightBasedOnChildren(adminListView);

                        }

                        if (SectorUtils.isVisible(userContainer)) {

                            TextView userHeading = baseListBinding.userHeading;

                            ah.k.e(userHeading, "userHeading");

                            SectorUtils.setVisible(userHeading, (admins.isEmpty() && owners.isEmpty()) ? false : true);

                            UserListAdapter userListAdapter3 = new UserListAdapter((Hg.h_2.a_2) context, users, appUsersFragment.getStringProvider());

                            ListView userListView = baseListBinding.userList;

                            userListView.setAdapter(userListAdapter3);

                            ViewExtensionsKt.setListViewHeightBasedOnChildren(userListView);

                        }

                    }

                    return Unit.INSTANCE;

                case 3:

                    // Kind 3 expects a password string and fails on null.
                    String password = (String) value;

                    ah.k.f(password, "password");

                    PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment) this.setUseAdditiveIndentation;

                    // The password travels with the fragment in a ViewActionHandler of kind 1, run
                    // against that fragment.
                    FragmentActionsKt.runWithFragment(new ViewActionHandler(1, permanentUserTcFragment, password), permanentUserTcFragment);

                    return Unit.INSTANCE;

                case 4:

                    WifiActionResult wifiActionResult = (WifiActionResult) value;

                    // Kind 4 expects a Wi-Fi connect result and fails on null.
                    ah.k.f(wifiActionResult, "wifiConnectResult");

                    AddWiFiManuallyFragment addWiFiManuallyFragment = (AddWiFiManuallyFragment) this.setUseAdditiveIndentation;

                    // The collection is tied to the fragment's view lifecycle and carries both the
                    // fragment and this result.
                    ni.e_2.c(Eg.a_2.m(addWiFiManuallyFragment.C()), null, null, new CollectWhenStarted(addWiFiManuallyFragment, wifiActionResult, null), 3);

                    return Unit.INSTANCE;

                default:

                    // Kind 2 and any other unhandled kind end here.
                    throw new IllegalStateException();
            }
    }
}
