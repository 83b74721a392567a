package com.selvozo.crow;

import app.binding.ActionTextButtonBinding;
import app.binding.AddContactBindingImpl;
import app.binding.AddPhoneNumberBinding;
import app.binding.AlarmSystemOnboardingBindingImpl;
import databinding.BottomNavigationBindingImpl;
import app.binding.CompletedOnboardingBindingImpl;
import app.binding.ContactGroupBinding;
import databinding.DirectionsBindingImpl;
import databinding.EmptyComposeBindingImpl;
import app.binding.ErrorMessageBinding;
import databinding.HeaderText;
import databinding.NoItemsBindingImpl;
import app.binding.OnboardingContactsBindingImpl;
import databinding.OnboardingHeaderBinding;
import app.binding.OnboardingHeaderStepsBindingImpl;
import app.binding.OnboardingNavigationBinding;
import app.binding.OnboardingStartBindingImpl;
import databinding.PermissionItemBindingImpl;
import app.binding.PhoneInputBinding;
import app.binding.PhoneNumberFormBinding;
import app.binding.PlannedInstallationBinding;
import databinding.SecurityQuestionBindingImpl;
import databinding.SettingsBindingImpl;
import app.binding.SwitchItemBinding;
import app.binding.TermsBinding;
import app.binding.TextLabelBinding;
import databinding.UserAtHomeBinding;

import androidx.databinding.ViewDataBinding;
import app.navigation2.ParcelHelper;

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
 * switch cases in b() must stay in step: a layout added to one and not the others is either never
 * found or fails its tag check.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Layout codes run from 1 to 25 and must stay positive and distinct. SparseIntArray.get
     * returns 0 for an id that was never put, and b() and c() treat any code of 0 or below as an
     * unknown layout. A code of 0 would make its layout unreachable, and a shared code would send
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

    // Maps layout resource ids to the layout codes handled in b() and c().
    public static final SparseIntArray idToLayoutCode = new SparseIntArray(25);

    static {
        // Keys are put in ascending order, from 2131558438 up to 2131558661. SparseIntArray keeps
        // its keys sorted, so each put lands at the end of the key array. Every id here must also
        // appear as a value in LayoutTagLookup.tagToLayoutCode, next to the tag string that b()
        // checks for the same code.
        idToLayoutCode.put(2131558438, LAYOUT_ADDCONTACTDIALOGFRAGMENT);
        idToLayoutCode.put(2131558439, LAYOUT_ADDPHONENUMBER);
        idToLayoutCode.put(2131558489, LAYOUT_EMPTYCOMPOSEFRAGMENT);
        idToLayoutCode.put(2131558502, LAYOUT_ITEMPERMISSION);
        idToLayoutCode.put(2131558562, LAYOUT_NOITEMSLAYOUT);
        idToLayoutCode.put(2131558569, LAYOUT_ONBOARDINGADDCONTACTDIALOGFRAGMENT);
        idToLayoutCode.put(2131558570, LAYOUT_ONBOARDINGBOTTOMNAVIGATION);
        idToLayoutCode.put(2131558571, LAYOUT_ONBOARDINGCOMPLETEDFRAGMENT);
        idToLayoutCode.put(2131558572, LAYOUT_ONBOARDINGCONTACTSFRAGMENT);
        idToLayoutCode.put(2131558573, LAYOUT_ONBOARDINGDEFAULTHEADER);
        idToLayoutCode.put(2131558574, LAYOUT_ONBOARDINGDIRECTIONSFRAGMENT);
        idToLayoutCode.put(2131558575, LAYOUT_ONBOARDINGSECURITYQUESTIONFRAGMENT);
        idToLayoutCode.put(2131558576, LAYOUT_ONBOARDINGSTEPSHEADER);
        idToLayoutCode.put(2131558577, LAYOUT_ONBOARDINGWELCOMEFRAGMENT);
        idToLayoutCode.put(2131558578, LAYOUT_OPTIONITEMVIEW);
        idToLayoutCode.put(2131558595, LAYOUT_PERMISSIONTOGGLEITEMVIEW);
        idToLayoutCode.put(2131558597, LAYOUT_PHONENUMBERINPUTLEGACY);
        idToLayoutCode.put(2131558598, LAYOUT_PHONENUMBEROPTIONAL);
        idToLayoutCode.put(2131558601, LAYOUT_PLANNEDINSTALLATIONFRAGMENT);
        idToLayoutCode.put(2131558623, LAYOUT_SETTINGSFRAGMENT);
        idToLayoutCode.put(2131558648, LAYOUT_SOMETHINGWENTWRONG);
        idToLayoutCode.put(2131558653, LAYOUT_TERMSDIALOGFRAGMENT);
        idToLayoutCode.put(2131558656, LAYOUT_TOOLTIPVIEW);
        idToLayoutCode.put(2131558658, LAYOUT_USERATHOME);
        idToLayoutCode.put(2131558661, LAYOUT_VIEWCONTACTDIALOGFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int i) {
        int memberVar = idToLayoutCode.get(i);
        // An id outside the 25 put above yields 0 here, so the method returns null before the tag
        // is read. A view from such a layout is never required to carry a tag by this mapper.
        if (memberVar <= 0) {
            return null;
        }
        // The tag is read only once the id is known to be one of ours. For a known layout a null
        // tag is a RuntimeException, not a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (memberVar) {
            case LAYOUT_ADDCONTACTDIALOGFRAGMENT /* 1 */:
                // The tag must equal the "layout/<name>_0" string exactly. Any other non-null tag
                // throws an IllegalArgumentException that carries the received tag, so a view
                // inflated from a different layout than id i fails here instead of being cast
                // later.
                if ("layout/add_contact_dialog_fragment_0".equals(tag)) {
                    return new AddPhoneNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for add_contact_dialog_fragment is invalid. Received: "));
            case LAYOUT_ADDPHONENUMBER /* 2 */:
                if ("layout/add_phone_number_0".equals(tag)) {
                    return new ActionTextButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for add_phone_number is invalid. Received: "));
            case LAYOUT_EMPTYCOMPOSEFRAGMENT /* 3 */:
                if ("layout/empty_compose_fragment_0".equals(tag)) {
                    // The count 2 is one more than the highest index read from the result (indexes
                    // 0 and 1). If the layout gains views, the count and the indexes must change
                    // together. Each cast assumes the element at that index has that type, and a
                    // mismatch is a ClassCastException while binding.
                    Object[] mapChildren = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, EmptyComposeBindingImpl.VIEWS_WITH_IDS);
                    EmptyComposeBindingImpl emptyComposeBinding = new EmptyComposeBindingImpl(bindingComponent, view, (ComposeView) mapChildren[1]);
                    // -1L has all 64 bits set, so every position in dirtyFlags starts set before
                    // the first L() call. The same value is used in every case that builds its
                    // binding here.
                    emptyComposeBinding.dirtyFlags = -1L;
                    ((FrameLayout) mapChildren[0]).setTag(null);
                    emptyComposeBinding.setRootTag(view);
                    emptyComposeBinding.invalidateAll();
                    return emptyComposeBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for empty_compose_fragment is invalid. Received: "));
            case LAYOUT_ITEMPERMISSION /* 4 */:
                if ("layout/item_permission_0".equals(tag)) {
                    Object[] mapChildren2 = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PermissionItemBindingImpl.VIEWS_WITH_IDS);
                    ImageView imageView = (ImageView) mapChildren2[1];
                    TextView textView = (TextView) mapChildren2[2];
                    PermissionItemBindingImpl permissionItemBinding = new PermissionItemBindingImpl(bindingComponent, view, 0);
                    permissionItemBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapChildren2[0]).setTag(null);
                    permissionItemBinding.setRootTag(view);
                    permissionItemBinding.invalidateAll();
                    return permissionItemBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for item_permission is invalid. Received: "));
            case LAYOUT_NOITEMSLAYOUT /* 5 */:
                if ("layout/no_items_layout_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2. No id table is passed for this layout.
                    Object[] mapChildren3 = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                    LinearLayout linearLayout = (LinearLayout) mapChildren3[0];
                    TextView textView2 = (TextView) mapChildren3[2];
                    TextView textView3 = (TextView) mapChildren3[1];
                    // Index 2 is passed before index 1, so the constructor's parameter order
                    // decides which field gets each view. Swapping them swaps the views behind
                    // descriptionText and titleText.
                    NoItemsBindingImpl noItemsBinding = new NoItemsBindingImpl(bindingComponent, view, linearLayout, textView2, textView3);
                    noItemsBinding.dirtyFlags = -1L;
                    ((LinearLayout) noItemsBinding.root).setTag(null);
                    noItemsBinding.descriptionText.setTag(null);
                    noItemsBinding.titleText.setTag(null);
                    // This case stores the binding on the view with View.setTag(int, Object) under
                    // a fixed key instead of calling U(view). Android throws
                    // IllegalArgumentException for a key that is not an application resource id.
                    view.setTag(2131362177, noItemsBinding);
                    noItemsBinding.invalidateAll();
                    return noItemsBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for no_items_layout is invalid. Received: "));
            case LAYOUT_ONBOARDINGADDCONTACTDIALOGFRAGMENT /* 6 */:
                if ("layout/on_boarding_add_contact_dialog_fragment_0".equals(tag)) {
                    return new AddContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_add_contact_dialog_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGBOTTOMNAVIGATION /* 7 */:
                if ("layout/on_boarding_bottom_navigation_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2.
                    Object[] mapChildren4 = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapChildren4[0];
                    CurvedButton curvedButton = (CurvedButton) mapChildren4[2];
                    CurvedButton curvedButton2 = (CurvedButton) mapChildren4[1];
                    // As in the no-items case, index 2 is passed before index 1, so constructor
                    // order decides which button field holds which view.
                    BottomNavigationBindingImpl bottomNavigationBinding = new BottomNavigationBindingImpl(bindingComponent, view, constraintLayout, curvedButton, curvedButton2);
                    bottomNavigationBinding.dirtyFlags = -1L;
                    bottomNavigationBinding.F();
                    bottomNavigationBinding.rootLayout.setTag(null);
                    bottomNavigationBinding.endButton.setTag(null);
                    bottomNavigationBinding.startButton.setTag(null);
                    // Same keyed tag as in the no-items case. It must be set before L() runs on
                    // this binding.
                    view.setTag(2131362177, bottomNavigationBinding);
                    bottomNavigationBinding.invalidateAll();
                    return bottomNavigationBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_bottom_navigation is invalid. Received: "));
            case LAYOUT_ONBOARDINGCOMPLETEDFRAGMENT /* 8 */:
                if ("layout/on_boarding_completed_fragment_0".equals(tag)) {
                    return new CompletedOnboardingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_completed_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGCONTACTSFRAGMENT /* 9 */:
                if ("layout/on_boarding_contacts_fragment_0".equals(tag)) {
                    // The count 13 covers indexes 0 to 12. Indexes 6 and 7 hold the header and
                    // navigation include bindings, and the others hold plain views. Several views
                    // are read but never reach the constructor, and the constructor's argument
                    // order, not index order, decides which field each view fills.
                    Object[] mapChildren5 = ViewDataBinding.mapBindings(bindingComponent, view, 13, OnboardingContactsBindingImpl.INCLUDES, OnboardingContactsBindingImpl.VIEWS_WITH_IDS);
                    MaterialButton materialButton = (MaterialButton) mapChildren5[5];
                    TextView textView4 = (TextView) mapChildren5[2];
                    Barrier barrier = (Barrier) mapChildren5[11];
                    TextView textView5 = (TextView) mapChildren5[3];
                    RecyclerView recyclerView = (RecyclerView) mapChildren5[12];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapChildren5[8];
                    Guideline guideline = (Guideline) mapChildren5[10];
                    TextView textView6 = (TextView) mapChildren5[4];
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) mapChildren5[1];
                    OnboardingHeaderBinding contactsHeader = (OnboardingHeaderBinding) mapChildren5[6];
                    OnboardingNavigationBinding contactsNavigation = (OnboardingNavigationBinding) mapChildren5[7];
                    Guideline guideline2 = (Guideline) mapChildren5[9];
                    OnboardingContactsBindingImpl onboardingContactsBindingImpl = new OnboardingContactsBindingImpl(bindingComponent, view, materialButton, textView4, textView5, recyclerView, coordinatorLayout, textView6, circularProgressIndicator, contactsHeader, contactsNavigation);
                    onboardingContactsBindingImpl.dirtyFlags = -1L;
                    onboardingContactsBindingImpl.F();
                    onboardingContactsBindingImpl.actionButton.setTag(null);
                    onboardingContactsBindingImpl.titleText.setTag(null);
                    onboardingContactsBindingImpl.descriptionText.setTag(null);
                    onboardingContactsBindingImpl.infoText.setTag(null);
                    onboardingContactsBindingImpl.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren5[0]).setTag(null);
                    // The header and navigation fields can be null. Only a non-null include gets H
                    // set to the enclosing binding. This happens after the tags are cleared and
                    // before U(view) and L() run on the enclosing binding.
                    ViewDataBinding contactsHeaderBinding = onboardingContactsBindingImpl.header;
                    if (contactsHeaderBinding != null) {
                        contactsHeaderBinding.H = onboardingContactsBindingImpl;
                    }
                    ViewDataBinding contactsNavigationBinding = onboardingContactsBindingImpl.navigation;
                    if (contactsNavigationBinding != null) {
                        contactsNavigationBinding.H = onboardingContactsBindingImpl;
                    }
                    onboardingContactsBindingImpl.setRootTag(view);
                    onboardingContactsBindingImpl.invalidateAll();
                    return onboardingContactsBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_contacts_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGDEFAULTHEADER /* 10 */:
                if ("layout/on_boarding_default_header_0".equals(tag)) {
                    // The count 6 covers indexes 0 to 5. Only indexes 1, 2 and 5 reach the
                    // constructor.
                    Object[] mapChildren6 = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, AlarmSystemOnboardingBindingImpl.VIEWS_WITH_IDS);
                    Guideline guideline3 = (Guideline) mapChildren6[3];
                    TextView textView7 = (TextView) mapChildren6[1];
                    Guideline guideline4 = (Guideline) mapChildren6[4];
                    TextView textView8 = (TextView) mapChildren6[2];
                    PropertyPanelSwitchPanelButtonView propertyPanelSwitchPanelButtonView = (PropertyPanelSwitchPanelButtonView) mapChildren6[5];
                    AlarmSystemOnboardingBindingImpl alarmSystemOnboardingBindingImpl = new AlarmSystemOnboardingBindingImpl(bindingComponent, view, textView7, textView8, propertyPanelSwitchPanelButtonView);
                    alarmSystemOnboardingBindingImpl.dirtyFlags = -1L;
                    alarmSystemOnboardingBindingImpl.F();
                    ((ConstraintLayout) mapChildren6[0]).setTag(null);
                    alarmSystemOnboardingBindingImpl.titleText.setTag(null);
                    alarmSystemOnboardingBindingImpl.subtitleText.setTag(null);
                    alarmSystemOnboardingBindingImpl.setRootTag(view);
                    alarmSystemOnboardingBindingImpl.invalidateAll();
                    return alarmSystemOnboardingBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_default_header is invalid. Received: "));
            case LAYOUT_ONBOARDINGDIRECTIONSFRAGMENT /* 11 */:
                if ("layout/on_boarding_directions_fragment_0".equals(tag)) {
                    // The count 10 covers indexes 0 to 9, with the include bindings at indexes 6
                    // and 7.
                    Object[] mapChildren7 = ViewDataBinding.mapBindings(bindingComponent, view, 10, DirectionsBindingImpl.INCLUDES, DirectionsBindingImpl.VIEWS_WITH_IDS);
                    ScrollView scrollView = (ScrollView) mapChildren7[8];
                    TextView textView9 = (TextView) mapChildren7[4];
                    TextInputLayout textInputLayout = (TextInputLayout) mapChildren7[5];
                    TextInputEditText textInputEditText = (TextInputEditText) mapChildren7[9];
                    TextView textView10 = (TextView) mapChildren7[2];
                    CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) mapChildren7[1];
                    OnboardingHeaderBinding directionsHeader = (OnboardingHeaderBinding) mapChildren7[6];
                    OnboardingNavigationBinding directionsNavigation = (OnboardingNavigationBinding) mapChildren7[7];
                    TextView textView11 = (TextView) mapChildren7[3];
                    DirectionsBindingImpl directionsBinding = new DirectionsBindingImpl(bindingComponent, view, textView9, textInputLayout, textInputEditText, textView10, circularProgressIndicator2, directionsHeader, directionsNavigation, textView11);
                    directionsBinding.dirtyFlags = -1L;
                    directionsBinding.F();
                    directionsBinding.labelText.setTag(null);
                    directionsBinding.directionsInputLayout.setTag(null);
                    directionsBinding.titleText.setTag(null);
                    directionsBinding.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren7[0]).setTag(null);
                    // Same rule as in the contacts case: only non-null includes get H, and this is
                    // done before U(view) and L().
                    ViewDataBinding directionsHeaderBinding = directionsBinding.header;
                    if (directionsHeaderBinding != null) {
                        directionsHeaderBinding.H = directionsBinding;
                    }
                    ViewDataBinding directionsNavigationBinding = directionsBinding.navigation;
                    if (directionsNavigationBinding != null) {
                        directionsNavigationBinding.H = directionsBinding;
                    }
                    directionsBinding.descriptionText.setTag(null);
                    directionsBinding.setRootTag(view);
                    directionsBinding.invalidateAll();
                    return directionsBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_directions_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGSECURITYQUESTIONFRAGMENT /* 12 */:
                if ("layout/on_boarding_security_question_fragment_0".equals(tag)) {
                    // The count 15 covers indexes 0 to 14, with the include bindings at 8 and 9.
                    // Fifteen constructor arguments follow index order only in part: for example,
                    // index 14 is passed second and index 2 is passed last.
                    Object[] mapChildren8 = ViewDataBinding.mapBindings(bindingComponent, view, 15, SecurityQuestionBindingImpl.INCLUDES, SecurityQuestionBindingImpl.VIEWS_WITH_IDS);
                    TextInputLayout textInputLayout2 = (TextInputLayout) mapChildren8[6];
                    TextInputEditText textInputEditText2 = (TextInputEditText) mapChildren8[14];
                    TextView textView12 = (TextView) mapChildren8[5];
                    TextView textView13 = (TextView) mapChildren8[7];
                    NestedScrollView nestedScrollView = (NestedScrollView) mapChildren8[10];
                    TextView textView14 = (TextView) mapChildren8[11];
                    CircularProgressIndicator circularProgressIndicator3 = (CircularProgressIndicator) mapChildren8[1];
                    OnboardingHeaderBinding securityHeader = (OnboardingHeaderBinding) mapChildren8[8];
                    OnboardingNavigationBinding securityNavigation = (OnboardingNavigationBinding) mapChildren8[9];
                    TextInputLayout textInputLayout3 = (TextInputLayout) mapChildren8[3];
                    TextInputEditText textInputEditText3 = (TextInputEditText) mapChildren8[13];
                    TextView textView21 = (TextView) mapChildren8[12];
                    TextView textView22 = (TextView) mapChildren8[4];
                    TextView textView23 = (TextView) mapChildren8[2];
                    SecurityQuestionBindingImpl securityQuestionBinding = new SecurityQuestionBindingImpl(bindingComponent, view, textInputLayout2, textInputEditText2, textView12, textView13, textView14, circularProgressIndicator3, securityHeader, securityNavigation, textInputLayout3, textInputEditText3, textView21, textView22, textView23);
                    securityQuestionBinding.dirtyFlags = -1L;
                    securityQuestionBinding.F();
                    securityQuestionBinding.answerInputLayout.setTag(null);
                    securityQuestionBinding.answerLabelText.setTag(null);
                    securityQuestionBinding.answerHintText.setTag(null);
                    securityQuestionBinding.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren8[0]).setTag(null);
                    // Same rule as in the contacts case: only non-null includes get H, and this is
                    // done before U(view) and L().
                    ViewDataBinding securityHeaderBinding = securityQuestionBinding.header;
                    if (securityHeaderBinding != null) {
                        securityHeaderBinding.H = securityQuestionBinding;
                    }
                    ViewDataBinding securityNavigationBinding = securityQuestionBinding.navigation;
                    if (securityNavigationBinding != null) {
                        securityNavigationBinding.H = securityQuestionBinding;
                    }
                    securityQuestionBinding.questionInputLayout.setTag(null);
                    securityQuestionBinding.questionLabelText.setTag(null);
                    securityQuestionBinding.titleText.setTag(null);
                    securityQuestionBinding.setRootTag(view);
                    securityQuestionBinding.invalidateAll();
                    return securityQuestionBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_security_question_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGSTEPSHEADER /* 13 */:
                if ("layout/on_boarding_steps_header_0".equals(tag)) {
                    // The count 6 covers indexes 0 to 5. Here index 2 is passed before index 1.
                    Object[] mapChildren9 = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, OnboardingHeaderStepsBindingImpl.VIEWS_WITH_IDS);
                    Guideline guideline5 = (Guideline) mapChildren9[3];
                    TextView textView15 = (TextView) mapChildren9[2];
                    TextView textView16 = (TextView) mapChildren9[1];
                    Guideline guideline6 = (Guideline) mapChildren9[4];
                    PropertyPanelSwitchPanelButtonView propertyPanelSwitchPanelButtonView2 = (PropertyPanelSwitchPanelButtonView) mapChildren9[5];
                    OnboardingHeaderStepsBindingImpl onboardingHeaderStepsBindingImpl = new OnboardingHeaderStepsBindingImpl(bindingComponent, view, textView15, textView16, propertyPanelSwitchPanelButtonView2);
                    onboardingHeaderStepsBindingImpl.dirtyFlags = -1L;
                    onboardingHeaderStepsBindingImpl.F();
                    ((ConstraintLayout) mapChildren9[0]).setTag(null);
                    onboardingHeaderStepsBindingImpl.stepText.setTag(null);
                    onboardingHeaderStepsBindingImpl.titleText.setTag(null);
                    onboardingHeaderStepsBindingImpl.setRootTag(view);
                    onboardingHeaderStepsBindingImpl.invalidateAll();
                    return onboardingHeaderStepsBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_steps_header is invalid. Received: "));
            case LAYOUT_ONBOARDINGWELCOMEFRAGMENT /* 14 */:
                if ("layout/on_boarding_welcome_fragment_0".equals(tag)) {
                    // The count 8 covers indexes 0 to 7. Only the header include at index 3 is
                    // linked below, because this layout has no navigation include.
                    Object[] mapChildren10 = ViewDataBinding.mapBindings(bindingComponent, view, 8, OnboardingStartBindingImpl.INCLUDES, OnboardingStartBindingImpl.VIEWS_WITH_IDS);
                    FrameLayout frameLayout = (FrameLayout) mapChildren10[7];
                    ScrollView scrollView2 = (ScrollView) mapChildren10[4];
                    OnboardingHeaderBinding welcomeHeader = (OnboardingHeaderBinding) mapChildren10[3];
                    CurvedButton curvedButton3 = (CurvedButton) mapChildren10[2];
                    TextView textView17 = (TextView) mapChildren10[6];
                    TextView textView18 = (TextView) mapChildren10[1];
                    ImageView imageView2 = (ImageView) mapChildren10[5];
                    OnboardingStartBindingImpl onboardingStartBindingImpl = new OnboardingStartBindingImpl(bindingComponent, view, welcomeHeader, curvedButton3, textView17, textView18);
                    onboardingStartBindingImpl.dirtyFlags = -1L;
                    onboardingStartBindingImpl.F();
                    ((ConstraintLayout) mapChildren10[0]).setTag(null);
                    // Only a non-null header gets H, and this is done before U(view) and L().
                    ViewDataBinding welcomeHeaderBinding = onboardingStartBindingImpl.header;
                    if (welcomeHeaderBinding != null) {
                        welcomeHeaderBinding.H = onboardingStartBindingImpl;
                    }
                    onboardingStartBindingImpl.continueButton.setTag(null);
                    onboardingStartBindingImpl.titleText.setTag(null);
                    onboardingStartBindingImpl.setRootTag(view);
                    onboardingStartBindingImpl.invalidateAll();
                    return onboardingStartBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_welcome_fragment is invalid. Received: "));
            case LAYOUT_OPTIONITEMVIEW /* 15 */:
                if ("layout/option_item_view_0".equals(tag)) {
                    return new HeaderText(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for option_item_view is invalid. Received: "));
            case LAYOUT_PERMISSIONTOGGLEITEMVIEW /* 16 */:
                if ("layout/permission_toggle_item_view_0".equals(tag)) {
                    return new SwitchItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for permission_toggle_item_view is invalid. Received: "));
            case LAYOUT_PHONENUMBERINPUTLEGACY /* 17 */:
                if ("layout/phone_number_input_legacy_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Only index 1 reaches the constructor.
                    Object[] mapChildren11 = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, PhoneInputBinding.VIEWS_WITH_IDS);
                    ImageView imageView3 = (ImageView) mapChildren11[3];
                    TextInputEditText textInputEditText4 = (TextInputEditText) mapChildren11[1];
                    TextView textView19 = (TextView) mapChildren11[2];
                    TextInputLayout textInputLayout4 = (TextInputLayout) mapChildren11[4];
                    PhoneInputBinding phoneInputBinding = new PhoneInputBinding(bindingComponent, view, textInputEditText4);
                    phoneInputBinding.dirtyFlags = -1L;
                    phoneInputBinding.F();
                    ((ConstraintLayout) mapChildren11[0]).setTag(null);
                    ((TextInputEditText) phoneInputBinding.phoneNumberInput).setTag(null);
                    phoneInputBinding.setRootTag(view);
                    phoneInputBinding.invalidateAll();
                    return phoneInputBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for phone_number_input_legacy is invalid. Received: "));
            case LAYOUT_PHONENUMBEROPTIONAL /* 18 */:
                if ("layout/phone_number_optional_0".equals(tag)) {
                    return new PhoneNumberFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for phone_number_optional is invalid. Received: "));
            case LAYOUT_PLANNEDINSTALLATIONFRAGMENT /* 19 */:
                if ("layout/planned_installation_fragment_0".equals(tag)) {
                    return new PlannedInstallationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for planned_installation_fragment is invalid. Received: "));
            case LAYOUT_SETTINGSFRAGMENT /* 20 */:
                if ("layout/settings_fragment_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2. Only index 1 reaches the constructor.
                    Object[] mapChildren12 = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SettingsBindingImpl.VIEWS_WITH_IDS);
                    RecyclerView recyclerView2 = (RecyclerView) mapChildren12[2];
                    TextView textView20 = (TextView) mapChildren12[1];
                    SettingsBindingImpl settingsBinding = new SettingsBindingImpl(bindingComponent, view, textView20);
                    settingsBinding.dirtyFlags = -1L;
                    settingsBinding.F();
                    ((ConstraintLayout) mapChildren12[0]).setTag(null);
                    settingsBinding.titleText.setTag(null);
                    settingsBinding.setRootTag(view);
                    settingsBinding.invalidateAll();
                    return settingsBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for settings_fragment is invalid. Received: "));
            case LAYOUT_SOMETHINGWENTWRONG /* 21 */:
                if ("layout/something_went_wrong_0".equals(tag)) {
                    return new ErrorMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for something_went_wrong is invalid. Received: "));
            case LAYOUT_TERMSDIALOGFRAGMENT /* 22 */:
                if ("layout/terms_dialog_fragment_0".equals(tag)) {
                    return new TermsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for terms_dialog_fragment is invalid. Received: "));
            case LAYOUT_TOOLTIPVIEW /* 23 */:
                if ("layout/tooltip_view_0".equals(tag)) {
                    // The single-view path wraps the view in a one-element array, so
                    // TextLabelBinding is built from the same array shape as in c().
                    return new TextLabelBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for tooltip_view is invalid. Received: "));
            case LAYOUT_USERATHOME /* 24 */:
                if ("layout/user_at_home_0".equals(tag)) {
                    return new UserAtHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for user_at_home is invalid. Received: "));
            case LAYOUT_VIEWCONTACTDIALOGFRAGMENT /* 25 */:
                if ("layout/view_contact_dialog_fragment_0".equals(tag)) {
                    return new ContactGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for view_contact_dialog_fragment is invalid. Received: "));
            default:
                return null;
        }
    }

    /**
     * Multi-root variant of b(). Only tooltip_view is built here; every other id gives null.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int i) {
        // An empty array, or an id unknown to this module, gives null without reading any tag.
        // Only views[0] carries the tag that is checked.
        if (views.length != 0 && idToLayoutCode.get(i) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // tooltip_view is the only layout here accepted with several root views. Any other
            // known id returns null from c(), even when the tag is valid.
            if (idToLayoutCode.get(i) == LAYOUT_TOOLTIPVIEW) {
                if ("layout/tooltip_view_0".equals(tag)) {
                    return new TextLabelBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for tooltip_view is invalid. Received: "));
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
    public final int getLayoutId(String str) {
        Integer num;
        // The result is the resource id stored for the tag, not a layout code from 1 to 25. For
        // example, "layout/settings_fragment_0" gives 2131558623, and passing that to b() selects
        // code 20.
        if (str == null || (num = LayoutTagLookup.tagToLayoutCode.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the nine mappers added below. Adding one more makes the list
        // grow.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.chatbot.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.commons.views.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.crow.history.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.keytags.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.panelstate.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.people.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holds the reverse direction of idToLayoutCode: each tag string here pairs with the resource
     * id that is keyed there. A tag must match the string b() compares against for that id's case.
     */
    public static final class LayoutTagLookup {

        // Maps layout tags to layout resource ids.
        public static final HashMap<String, Integer> tagToLayoutCode = new HashMap<>(25);

        static {
            // Each call names two resource ids and two tags. The twelve calls name 24 of the 25
            // tags.
            tagToLayoutCode.put("layout/add_contact_dialog_fragment_0", 2131558438); tagToLayoutCode.put("layout/add_phone_number_0", 2131558439);
            tagToLayoutCode.put("layout/empty_compose_fragment_0", 2131558489); tagToLayoutCode.put("layout/item_permission_0", 2131558502);
            tagToLayoutCode.put("layout/no_items_layout_0", 2131558562); tagToLayoutCode.put("layout/on_boarding_add_contact_dialog_fragment_0", 2131558569);
            tagToLayoutCode.put("layout/on_boarding_bottom_navigation_0", 2131558570); tagToLayoutCode.put("layout/on_boarding_completed_fragment_0", 2131558571);
            tagToLayoutCode.put("layout/on_boarding_contacts_fragment_0", 2131558572); tagToLayoutCode.put("layout/on_boarding_default_header_0", 2131558573);
            tagToLayoutCode.put("layout/on_boarding_directions_fragment_0", 2131558574); tagToLayoutCode.put("layout/on_boarding_security_question_fragment_0", 2131558575);
            tagToLayoutCode.put("layout/on_boarding_steps_header_0", 2131558576); tagToLayoutCode.put("layout/on_boarding_welcome_fragment_0", 2131558577);
            tagToLayoutCode.put("layout/option_item_view_0", 2131558578); tagToLayoutCode.put("layout/permission_toggle_item_view_0", 2131558595);
            tagToLayoutCode.put("layout/phone_number_input_legacy_0", 2131558597); tagToLayoutCode.put("layout/phone_number_optional_0", 2131558598);
            tagToLayoutCode.put("layout/planned_installation_fragment_0", 2131558601); tagToLayoutCode.put("layout/settings_fragment_0", 2131558623);
            tagToLayoutCode.put("layout/something_went_wrong_0", 2131558648); tagToLayoutCode.put("layout/terms_dialog_fragment_0", 2131558653);
            tagToLayoutCode.put("layout/tooltip_view_0", 2131558656); tagToLayoutCode.put("layout/user_at_home_0", 2131558658);
            // The 25th tag is put directly, which brings the map to 25 entries, matching the 25
            // ids in idToLayoutCode.
            tagToLayoutCode.put("layout/view_contact_dialog_fragment_0", Integer.valueOf(2131558661));
        }
    }
}
