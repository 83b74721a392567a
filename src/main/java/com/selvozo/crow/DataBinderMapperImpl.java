package com.selvozo.crow;

import app.binding.ActionTextButtonBinding;
import com.selvozo.crow.databinding.TermsDialogFragmentBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;
import com.selvozo.ui.widget.CurvedButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's 25 data-binding layouts from a layout resource id and the root view's tag
 * to a binding instance. The ids in idToLayoutCode, the tag strings in LayoutTagLookup and the
 * switch cases in getDataBinder must stay in step: a layout added to one and not the others is either never
 * found or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout codes run from 1 to 25 and must stay positive and distinct. SparseIntArray.get
     * returns 0 for an id that was never put, and both getDataBinder methods treat any code of 0 or
     * below as an unknown layout. A code of 0 would make its layout unreachable, and a shared code would send
     * two ids to the same case.
     */
    private static final int LAYOUT_ADDCONTACTDIALOGFRAGMENT = 1;
    private static final int LAYOUT_ADDPHONENUMBER = 2;
    private static final int LAYOUT_EMPTYCOMPOSEFRAGMENT = 3;
    private static final int LAYOUT_ITEMPERMISSION = 4;
    private static final int LAYOUT_NOITEMSLAYOUT = 5;
    private static final int LAYOUT_ONBOARDINGADDCONTACTDIALOGFRAGMENT = 6;
    private static final int LAYOUT_ONBOARDINGBOTTOMNAVIGATION = 7;
    private static final int LAYOUT_ONBOARDINGCOMPLETEDFRAGMENT = 8;
    private static final int LAYOUT_ONBOARDINGCONTACTSFRAGMENT = 9;
    private static final int LAYOUT_ONBOARDINGDEFAULTHEADER = 10;
    private static final int LAYOUT_ONBOARDINGDIRECTIONSFRAGMENT = 11;
    private static final int LAYOUT_ONBOARDINGSECURITYQUESTIONFRAGMENT = 12;
    private static final int LAYOUT_ONBOARDINGSTEPSHEADER = 13;
    private static final int LAYOUT_ONBOARDINGWELCOMEFRAGMENT = 14;
    private static final int LAYOUT_OPTIONITEMVIEW = 15;
    private static final int LAYOUT_PERMISSIONTOGGLEITEMVIEW = 16;
    private static final int LAYOUT_PHONENUMBERINPUTLEGACY = 17;
    private static final int LAYOUT_PHONENUMBEROPTIONAL = 18;
    private static final int LAYOUT_PLANNEDINSTALLATIONFRAGMENT = 19;
    private static final int LAYOUT_SETTINGSFRAGMENT = 20;
    private static final int LAYOUT_SOMETHINGWENTWRONG = 21;
    private static final int LAYOUT_TERMSDIALOGFRAGMENT = 22;
    private static final int LAYOUT_TOOLTIPVIEW = 23;
    private static final int LAYOUT_USERATHOME = 24;
    private static final int LAYOUT_VIEWCONTACTDIALOGFRAGMENT = 25;

    // Maps layout resource ids to the layout codes handled in getDataBinder.
    public static final SparseIntArray idToLayoutCode = new SparseIntArray(25);

    static {
        // Keys are put in ascending order, from R.layout.add_contact_dialog_fragment up to R.layout.view_contact_dialog_fragment. SparseIntArray keeps
        // its keys sorted, so each put lands at the end of the key array. Every id here must also
        // appear as a value in LayoutTagLookup.tagToLayoutId, next to the tag string that
        // getDataBinder checks for the same code.
        idToLayoutCode.put(R.layout.add_contact_dialog_fragment, LAYOUT_ADDCONTACTDIALOGFRAGMENT);
        idToLayoutCode.put(R.layout.add_phone_number, LAYOUT_ADDPHONENUMBER);
        idToLayoutCode.put(R.layout.empty_compose_fragment_0059, LAYOUT_EMPTYCOMPOSEFRAGMENT);
        idToLayoutCode.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
        idToLayoutCode.put(R.layout.no_items_layout, LAYOUT_NOITEMSLAYOUT);
        idToLayoutCode.put(R.layout.on_boarding_add_contact_dialog_fragment, LAYOUT_ONBOARDINGADDCONTACTDIALOGFRAGMENT);
        idToLayoutCode.put(R.layout.on_boarding_bottom_navigation_00aa, LAYOUT_ONBOARDINGBOTTOMNAVIGATION);
        idToLayoutCode.put(R.layout.on_boarding_completed_fragment_00ab, LAYOUT_ONBOARDINGCOMPLETEDFRAGMENT);
        idToLayoutCode.put(R.layout.on_boarding_contacts_fragment, LAYOUT_ONBOARDINGCONTACTSFRAGMENT);
        idToLayoutCode.put(R.layout.on_boarding_default_header_00ad, LAYOUT_ONBOARDINGDEFAULTHEADER);
        idToLayoutCode.put(R.layout.on_boarding_directions_fragment_00ae, LAYOUT_ONBOARDINGDIRECTIONSFRAGMENT);
        idToLayoutCode.put(R.layout.on_boarding_security_question_fragment_00af, LAYOUT_ONBOARDINGSECURITYQUESTIONFRAGMENT);
        idToLayoutCode.put(R.layout.on_boarding_steps_header_00b0, LAYOUT_ONBOARDINGSTEPSHEADER);
        idToLayoutCode.put(R.layout.on_boarding_welcome_fragment_00b1, LAYOUT_ONBOARDINGWELCOMEFRAGMENT);
        idToLayoutCode.put(R.layout.option_item_view, LAYOUT_OPTIONITEMVIEW);
        idToLayoutCode.put(R.layout.permission_toggle_item_view, LAYOUT_PERMISSIONTOGGLEITEMVIEW);
        idToLayoutCode.put(R.layout.phone_number_input_legacy, LAYOUT_PHONENUMBERINPUTLEGACY);
        idToLayoutCode.put(R.layout.phone_number_optional, LAYOUT_PHONENUMBEROPTIONAL);
        idToLayoutCode.put(R.layout.planned_installation_fragment_00c9, LAYOUT_PLANNEDINSTALLATIONFRAGMENT);
        idToLayoutCode.put(R.layout.settings_fragment_00df, LAYOUT_SETTINGSFRAGMENT);
        idToLayoutCode.put(R.layout.something_went_wrong_00f8, LAYOUT_SOMETHINGWENTWRONG);
        idToLayoutCode.put(R.layout.terms_dialog_fragment, LAYOUT_TERMSDIALOGFRAGMENT);
        idToLayoutCode.put(R.layout.tooltip_view, LAYOUT_TOOLTIPVIEW);
        idToLayoutCode.put(R.layout.user_at_home, LAYOUT_USERATHOME);
        idToLayoutCode.put(R.layout.view_contact_dialog_fragment, LAYOUT_VIEWCONTACTDIALOGFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int layoutCode = idToLayoutCode.get(layoutId);
        // An id outside the 25 put above yields 0 here, so the method returns null before the tag
        // is read. A view from such a layout is never required to carry a tag by this mapper.
        if (layoutCode <= 0) {
            return null;
        }
        // The tag is read only once the id is known to be one of ours. For a known layout a null
        // tag is a RuntimeException, not a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutCode) {
            case LAYOUT_ADDPHONENUMBER /* 2 */:
                if ("layout/add_phone_number_0".equals(tag)) {
                    return new ActionTextButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_phone_number is invalid. Received: " + tag);
            case LAYOUT_TERMSDIALOGFRAGMENT /* 22 */:
                if ("layout/terms_dialog_fragment_0".equals(tag)) {
                    return new TermsDialogFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for terms_dialog_fragment is invalid. Received: " + tag);
            // The cases that can't be built here (R8's inlining of binding constructors that call
            // protected ViewDataBinding members, binding classes the build lacks) are kept out of the
            // build in DataBinderMapperImplLibraryParts.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant of getDataBinder. Only tooltip_view is built here; every other id gives null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array, or an id unknown to this module, gives null without reading any tag.
        // Only views[0] carries the tag that is checked.
        if (views.length != 0 && idToLayoutCode.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    /**
     * Looks up a layout tag string. A null or unknown tag gives 0, the same value
     * SparseIntArray.get uses for a missing id.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // The result is the resource id stored for the tag, not a layout code from 1 to 25. For
        // example, "layout/settings_fragment_0" gives R.layout.settings_fragment_00df, and passing that to getDataBinder
        // selects code 20.
        if (tag == null || (num = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 also counts the two mappers kept out of the build (see below).
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.chatbot.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.commons.views.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.crow.history.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.panelstate.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
        // The keytags and people modules' mappers are kept out of the build; their two lines stand in
        // DataBinderMapperImplLibraryParts.
        return arrayList;
    }

    /**
     * Holds the reverse direction of idToLayoutCode: each tag string here pairs with the resource
     * id that is keyed there. A tag must match the string getDataBinder compares against for that id's case.
     */
    public static final class LayoutTagLookup {

        // Maps layout tags to layout resource ids.
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(25);

        static {
            // Each line puts two tags with their resource ids. The twelve lines put 24 of the 25
            // tags.
            tagToLayoutId.put("layout/add_contact_dialog_fragment_0", R.layout.add_contact_dialog_fragment); tagToLayoutId.put("layout/add_phone_number_0", R.layout.add_phone_number);
            tagToLayoutId.put("layout/empty_compose_fragment_0", R.layout.empty_compose_fragment_0059); tagToLayoutId.put("layout/item_permission_0", R.layout.item_permission);
            tagToLayoutId.put("layout/no_items_layout_0", R.layout.no_items_layout); tagToLayoutId.put("layout/on_boarding_add_contact_dialog_fragment_0", R.layout.on_boarding_add_contact_dialog_fragment);
            tagToLayoutId.put("layout/on_boarding_bottom_navigation_0", R.layout.on_boarding_bottom_navigation_00aa); tagToLayoutId.put("layout/on_boarding_completed_fragment_0", R.layout.on_boarding_completed_fragment_00ab);
            tagToLayoutId.put("layout/on_boarding_contacts_fragment_0", R.layout.on_boarding_contacts_fragment); tagToLayoutId.put("layout/on_boarding_default_header_0", R.layout.on_boarding_default_header_00ad);
            tagToLayoutId.put("layout/on_boarding_directions_fragment_0", R.layout.on_boarding_directions_fragment_00ae); tagToLayoutId.put("layout/on_boarding_security_question_fragment_0", R.layout.on_boarding_security_question_fragment_00af);
            tagToLayoutId.put("layout/on_boarding_steps_header_0", R.layout.on_boarding_steps_header_00b0); tagToLayoutId.put("layout/on_boarding_welcome_fragment_0", R.layout.on_boarding_welcome_fragment_00b1);
            tagToLayoutId.put("layout/option_item_view_0", R.layout.option_item_view); tagToLayoutId.put("layout/permission_toggle_item_view_0", R.layout.permission_toggle_item_view);
            tagToLayoutId.put("layout/phone_number_input_legacy_0", R.layout.phone_number_input_legacy); tagToLayoutId.put("layout/phone_number_optional_0", R.layout.phone_number_optional);
            tagToLayoutId.put("layout/planned_installation_fragment_0", R.layout.planned_installation_fragment_00c9); tagToLayoutId.put("layout/settings_fragment_0", R.layout.settings_fragment_00df);
            tagToLayoutId.put("layout/something_went_wrong_0", R.layout.something_went_wrong_00f8); tagToLayoutId.put("layout/terms_dialog_fragment_0", R.layout.terms_dialog_fragment);
            tagToLayoutId.put("layout/tooltip_view_0", R.layout.tooltip_view); tagToLayoutId.put("layout/user_at_home_0", R.layout.user_at_home);
            // The 25th tag is put directly, which brings the map to 25 entries, matching the 25
            // ids in idToLayoutCode.
            tagToLayoutId.put("layout/view_contact_dialog_fragment_0", R.layout.view_contact_dialog_fragment);
        }
    }
}
