/*
 * Builds the data-binding object for an inflated layout root. The method b switches on a layout
 * code and first checks that the root's tag matches the expected string. It then either calls a
 * binding class's (component, view) constructor or assembles the binding from the array that f_2.N
 * returns. Each assembled case casts array slots to their view or binding types and passes them to
 * the binding's constructor. It then sets dirtyFlags to -1, clears view tags, stores the new
 * binding in the H field of any included header or navigation binding, and calls L last. The
 * method c covers a layout inflated into several root views, and a appends two module mappers to a
 * caller's list.
 */
package com.selvozo.crow;

/*
 * Kept out of the build (build/excluded-sources.txt): the parts of DataBinderMapperImpl that can't compile against the
 * data-binding library the build uses, moved here verbatim. The cases of getDataBinder (the given b()) are the
 * data-binding compiler's binding constructors as R8 inlined them into the mapper: they call ViewDataBinding's
 * mapBindings, setRootTag and invalidateAll by obfuscated names (N, U, L; F, H), which are protected (only a binding's
 * own constructor can call them), or name binding classes that the tree lacks or holds only in a form kept out. The
 * multi-root case of tooltip_view and the keytags and people modules' mappers (kept out) are here too. A layout that a
 * job of the build needs is mapped again in DataBinderMapperImpl through its binding's own (component, root)
 * constructor, as the terms dialog's terms_dialog_fragment (TermsDialogFragmentBindingImpl) is.
 */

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
import S1.f_2;
import app.navigation2.ParcelHelper;

/**
 * Package-private and final with no fields of its own, so each result depends on the arguments and
 * on the binding classes and lookups the methods reach; callers must sit in this package.
 */
final class DataBinderMapperImplLibraryParts {
    /**
     * Returns a new binding for one root view: memberVar selects the layout and tag must equal
     * that layout's tag string exactly. A mismatch throws IllegalArgumentException instead of
     * trying another case. A null tag makes equals false, so it throws too. Each case builds a
     * fresh binding with new and nothing is cached, so two calls with the same view give two
     * distinct objects.
     */
    f_2 b(S1.c_2 bindingComponent, View view, int memberVar, Object tag) {
        // Case labels must be compile-time constant ints, so every LAYOUT_ value is fixed when
        // this compiles, and two equal values would be a compile error.
        switch (memberVar) {
            case LAYOUT_ADDCONTACTDIALOGFRAGMENT /* 1 */:
                // Example: memberVar LAYOUT_ADDCONTACTDIALOGFRAGMENT with tag
                // "layout/add_contact_dialog_fragment_0" returns a new AddPhoneNumberBinding,
                // while the same code with any other tag string throws; binding class names need
                // not echo the layout name.
                if ("layout/add_contact_dialog_fragment_0".equals(tag)) {
                    return new AddPhoneNumberBinding(bindingComponent, view);
                }
                // The message is built by ParcelHelper.concat from the received tag and this fixed
                // text; every case below repeats this shape, changing only the layout name.
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for add_contact_dialog_fragment is invalid. Received: "));
            case LAYOUT_EMPTYCOMPOSEFRAGMENT /* 3 */:
                if ("layout/empty_compose_fragment_0".equals(tag)) {
                    // The count given to N is one more than the highest slot read here (slot 1).
                    // Slots come back as Object, so each is cast to its type. A slot of another
                    // type throws ClassCastException before any binding object exists.
                    Object[] mapChildren = f_2.N(bindingComponent, view, 2, null, EmptyComposeBindingImpl.VIEWS_WITH_IDS);
                    // Only the ComposeView at slot 1 reaches the constructor; slot 0 is the root
                    // FrameLayout, untagged two lines below.
                    EmptyComposeBindingImpl emptyComposeBinding = new EmptyComposeBindingImpl(bindingComponent, view, (ComposeView) mapChildren[1]);
                    // -1L has all 64 bits set, so every flag the binding tests reads as set by the
                    // time L runs at the end of this case.
                    emptyComposeBinding.dirtyFlags = -1L;
                    ((FrameLayout) mapChildren[0]).setTag(null);
                    // Every case that assembles a binding from N's array ends with L just before
                    // returning; most call U with the same root view immediately before it.
                    emptyComposeBinding.U(view);
                    emptyComposeBinding.L();
                    return emptyComposeBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for empty_compose_fragment is invalid. Received: "));
            case LAYOUT_ITEMPERMISSION /* 4 */:
                if ("layout/item_permission_0".equals(tag)) {
                    // Three slots, highest read 2: the root ConstraintLayout at 0, an ImageView at
                    // 1 and a TextView at 2, each cast before the binding is built.
                    Object[] mapChildren2 = f_2.N(bindingComponent, view, 3, null, PermissionItemBindingImpl.VIEWS_WITH_IDS);
                    ImageView imageView = (ImageView) mapChildren2[1];
                    TextView textView = (TextView) mapChildren2[2];
                    PermissionItemBindingImpl permissionItemBinding = new PermissionItemBindingImpl(bindingComponent, view, 0);
                    permissionItemBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapChildren2[0]).setTag(null);
                    permissionItemBinding.U(view);
                    permissionItemBinding.L();
                    return permissionItemBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for item_permission is invalid. Received: "));
            case LAYOUT_NOITEMSLAYOUT /* 5 */:
                if ("layout/no_items_layout_0".equals(tag)) {
                    // Here N gets null for its last argument as well as for the one before it, and
                    // all three slots go straight into the constructor.
                    Object[] mapChildren3 = f_2.N(bindingComponent, view, 3, null, null);
                    LinearLayout linearLayout = (LinearLayout) mapChildren3[0];
                    TextView textView2 = (TextView) mapChildren3[2];
                    TextView textView3 = (TextView) mapChildren3[1];
                    // Slots are passed in the order 0, 2, 1, so argument order, not slot order,
                    // decides which field each TextView fills; swapping them would exchange the
                    // views held by descriptionText and titleText.
                    NoItemsBindingImpl noItemsBinding = new NoItemsBindingImpl(bindingComponent, view, linearLayout, textView2, textView3);
                    noItemsBinding.dirtyFlags = -1L;
                    ((LinearLayout) noItemsBinding.root).setTag(null);
                    noItemsBinding.descriptionText.setTag(null);
                    noItemsBinding.titleText.setTag(null);
                    // This case and the bottom-navigation case store the binding on the root view
                    // under key 2131362177 instead of calling U, so getTag with that key on this
                    // view later returns the binding. View.setTag(int, Object) rejects keys that
                    // are not resource ids, so the literal must stay one.
                    view.setTag(2131362177, noItemsBinding);
                    noItemsBinding.L();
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
                    // Three slots with no VIEWS_WITH_IDS value: the root ConstraintLayout and two
                    // CurvedButtons, all handed to the constructor.
                    Object[] mapChildren4 = f_2.N(bindingComponent, view, 3, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapChildren4[0];
                    CurvedButton curvedButton = (CurvedButton) mapChildren4[2];
                    CurvedButton curvedButton2 = (CurvedButton) mapChildren4[1];
                    // Slots go in as 0, 2, 1, so the first CurvedButton argument is slot 2;
                    // reordering would swap which button the binding treats as start and end.
                    BottomNavigationBindingImpl bottomNavigationBinding = new BottomNavigationBindingImpl(bindingComponent, view, constraintLayout, curvedButton, curvedButton2);
                    bottomNavigationBinding.dirtyFlags = -1L;
                    // F runs right after dirtyFlags is set and before any tag is cleared; every
                    // case that calls F keeps that position.
                    bottomNavigationBinding.F();
                    bottomNavigationBinding.rootLayout.setTag(null);
                    bottomNavigationBinding.endButton.setTag(null);
                    bottomNavigationBinding.startButton.setTag(null);
                    view.setTag(2131362177, bottomNavigationBinding);
                    bottomNavigationBinding.L();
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
                    // Thirteen slots, highest read 12. Slots 6 and 7 are cast to binding types
                    // rather than views, and this is one of the cases that also passes an INCLUDES
                    // value to N.
                    Object[] mapChildren5 = f_2.N(bindingComponent, view, 13, OnboardingContactsBindingImpl.INCLUDES, OnboardingContactsBindingImpl.VIEWS_WITH_IDS);
                    MaterialButton materialButton = (MaterialButton) mapChildren5[5];
                    TextView textView4 = (TextView) mapChildren5[2];
                    Barrier barrier = (Barrier) mapChildren5[11];
                    TextView textView5 = (TextView) mapChildren5[3];
                    RecyclerView recyclerView = (RecyclerView) mapChildren5[12];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapChildren5[8];
                    Guideline guideline = (Guideline) mapChildren5[10];
                    TextView textView6 = (TextView) mapChildren5[4];
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) mapChildren5[1];
                    // A slot holding a binding of another class fails this cast just as a view
                    // slot of the wrong type would.
                    OnboardingHeaderBinding contactsHeader = (OnboardingHeaderBinding) mapChildren5[6];
                    OnboardingNavigationBinding contactsNavigation = (OnboardingNavigationBinding) mapChildren5[7];
                    Guideline guideline2 = (Guideline) mapChildren5[9];
                    // Eleven arguments: component, root and nine slot values taken in the order 5,
                    // 2, 3, 12, 8, 4, 1, 6, 7.
                    OnboardingContactsBindingImpl onboardingContactsBindingImpl = new OnboardingContactsBindingImpl(bindingComponent, view, materialButton, textView4, textView5, recyclerView, coordinatorLayout, textView6, circularProgressIndicator, contactsHeader, contactsNavigation);
                    onboardingContactsBindingImpl.dirtyFlags = -1L;
                    onboardingContactsBindingImpl.F();
                    onboardingContactsBindingImpl.actionButton.setTag(null);
                    onboardingContactsBindingImpl.titleText.setTag(null);
                    onboardingContactsBindingImpl.descriptionText.setTag(null);
                    onboardingContactsBindingImpl.infoText.setTag(null);
                    onboardingContactsBindingImpl.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren5[0]).setTag(null);
                    // header and navigation are read back from the binding's fields rather than
                    // the locals. A null included binding is skipped instead of dereferenced, and
                    // a present one gets this binding in its H field before U and L run.
                    f_2 contactsHeaderBinding = onboardingContactsBindingImpl.header;
                    if (contactsHeaderBinding != null) {
                        contactsHeaderBinding.H = onboardingContactsBindingImpl;
                    }
                    f_2 contactsNavigationBinding = onboardingContactsBindingImpl.navigation;
                    if (contactsNavigationBinding != null) {
                        contactsNavigationBinding.H = onboardingContactsBindingImpl;
                    }
                    onboardingContactsBindingImpl.U(view);
                    onboardingContactsBindingImpl.L();
                    return onboardingContactsBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_contacts_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGDEFAULTHEADER /* 10 */:
                if ("layout/on_boarding_default_header_0".equals(tag)) {
                    // Six slots, highest read 5. The constructor receives the TextViews at 1 and 2
                    // and the PropertyPanelSwitchPanelButtonView at 5, and the root at 0 is
                    // untagged directly.
                    Object[] mapChildren6 = f_2.N(bindingComponent, view, 6, null, AlarmSystemOnboardingBindingImpl.VIEWS_WITH_IDS);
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
                    alarmSystemOnboardingBindingImpl.U(view);
                    alarmSystemOnboardingBindingImpl.L();
                    return alarmSystemOnboardingBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_default_header is invalid. Received: "));
            case LAYOUT_ONBOARDINGDIRECTIONSFRAGMENT /* 11 */:
                if ("layout/on_boarding_directions_fragment_0".equals(tag)) {
                    // Ten slots, highest read 9; as in the contacts case, included header and
                    // navigation bindings sit at slots 6 and 7.
                    Object[] mapChildren7 = f_2.N(bindingComponent, view, 10, DirectionsBindingImpl.INCLUDES, DirectionsBindingImpl.VIEWS_WITH_IDS);
                    ScrollView scrollView = (ScrollView) mapChildren7[8];
                    TextView textView9 = (TextView) mapChildren7[4];
                    TextInputLayout textInputLayout = (TextInputLayout) mapChildren7[5];
                    TextInputEditText textInputEditText = (TextInputEditText) mapChildren7[9];
                    TextView textView10 = (TextView) mapChildren7[2];
                    CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) mapChildren7[1];
                    OnboardingHeaderBinding directionsHeader = (OnboardingHeaderBinding) mapChildren7[6];
                    OnboardingNavigationBinding directionsNavigation = (OnboardingNavigationBinding) mapChildren7[7];
                    TextView textView11 = (TextView) mapChildren7[3];
                    // Ten arguments: component, root and eight slot values in the order 4, 5, 9,
                    // 2, 1, 6, 7, 3.
                    DirectionsBindingImpl directionsBinding = new DirectionsBindingImpl(bindingComponent, view, textView9, textInputLayout, textInputEditText, textView10, circularProgressIndicator2, directionsHeader, directionsNavigation, textView11);
                    directionsBinding.dirtyFlags = -1L;
                    directionsBinding.F();
                    directionsBinding.labelText.setTag(null);
                    directionsBinding.directionsInputLayout.setTag(null);
                    directionsBinding.titleText.setTag(null);
                    directionsBinding.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren7[0]).setTag(null);
                    // Same H linking as the contacts case, here placed between tag-clearing steps.
                    // The order shown still finishes every tag step and link before U and L.
                    f_2 directionsHeaderBinding = directionsBinding.header;
                    if (directionsHeaderBinding != null) {
                        directionsHeaderBinding.H = directionsBinding;
                    }
                    f_2 directionsNavigationBinding = directionsBinding.navigation;
                    if (directionsNavigationBinding != null) {
                        directionsNavigationBinding.H = directionsBinding;
                    }
                    directionsBinding.descriptionText.setTag(null);
                    directionsBinding.U(view);
                    directionsBinding.L();
                    return directionsBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_directions_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGSECURITYQUESTIONFRAGMENT /* 12 */:
                if ("layout/on_boarding_security_question_fragment_0".equals(tag)) {
                    // Fifteen slots, highest read 14. The included bindings sit at 8 and 9, not 6
                    // and 7, so slot positions are specific to each layout and cannot be copied
                    // between cases.
                    Object[] mapChildren8 = f_2.N(bindingComponent, view, 15, SecurityQuestionBindingImpl.INCLUDES, SecurityQuestionBindingImpl.VIEWS_WITH_IDS);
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
                    // Fifteen arguments: component, root and thirteen slot values in the order 6,
                    // 14, 5, 7, 11, 1, 8, 9, 3, 13, 12, 4, 2, so each position must line up with
                    // the constructor's parameter list.
                    SecurityQuestionBindingImpl securityQuestionBinding = new SecurityQuestionBindingImpl(bindingComponent, view, textInputLayout2, textInputEditText2, textView12, textView13, textView14, circularProgressIndicator3, securityHeader, securityNavigation, textInputLayout3, textInputEditText3, textView21, textView22, textView23);
                    securityQuestionBinding.dirtyFlags = -1L;
                    securityQuestionBinding.F();
                    securityQuestionBinding.answerInputLayout.setTag(null);
                    securityQuestionBinding.answerLabelText.setTag(null);
                    securityQuestionBinding.answerHintText.setTag(null);
                    securityQuestionBinding.progressIndicator.setTag(null);
                    ((ConstraintLayout) mapChildren8[0]).setTag(null);
                    f_2 securityHeaderBinding = securityQuestionBinding.header;
                    if (securityHeaderBinding != null) {
                        securityHeaderBinding.H = securityQuestionBinding;
                    }
                    f_2 securityNavigationBinding = securityQuestionBinding.navigation;
                    if (securityNavigationBinding != null) {
                        securityNavigationBinding.H = securityQuestionBinding;
                    }
                    // These three tag clears come after the H links rather than with the others
                    // above; what matters is that all of them finish before U and L.
                    securityQuestionBinding.questionInputLayout.setTag(null);
                    securityQuestionBinding.questionLabelText.setTag(null);
                    securityQuestionBinding.titleText.setTag(null);
                    securityQuestionBinding.U(view);
                    securityQuestionBinding.L();
                    return securityQuestionBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_security_question_fragment is invalid. Received: "));
            case LAYOUT_ONBOARDINGSTEPSHEADER /* 13 */:
                if ("layout/on_boarding_steps_header_0".equals(tag)) {
                    // Same shape as the default header: six slots, and the constructor gets slots
                    // 2, 1 and 5 in that order.
                    Object[] mapChildren9 = f_2.N(bindingComponent, view, 6, null, OnboardingHeaderStepsBindingImpl.VIEWS_WITH_IDS);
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
                    onboardingHeaderStepsBindingImpl.U(view);
                    onboardingHeaderStepsBindingImpl.L();
                    return onboardingHeaderStepsBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_steps_header is invalid. Received: "));
            case LAYOUT_ONBOARDINGWELCOMEFRAGMENT /* 14 */:
                if ("layout/on_boarding_welcome_fragment_0".equals(tag)) {
                    // Eight slots, highest read 7. The single included header is at slot 3, and
                    // the constructor gets slots 3, 2, 6 and 1.
                    Object[] mapChildren10 = f_2.N(bindingComponent, view, 8, OnboardingStartBindingImpl.INCLUDES, OnboardingStartBindingImpl.VIEWS_WITH_IDS);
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
                    // Only a header link exists in this layout, with the same null check as the
                    // two-link cases.
                    f_2 welcomeHeaderBinding = onboardingStartBindingImpl.header;
                    if (welcomeHeaderBinding != null) {
                        welcomeHeaderBinding.H = onboardingStartBindingImpl;
                    }
                    onboardingStartBindingImpl.continueButton.setTag(null);
                    onboardingStartBindingImpl.titleText.setTag(null);
                    onboardingStartBindingImpl.U(view);
                    onboardingStartBindingImpl.L();
                    return onboardingStartBindingImpl;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for on_boarding_welcome_fragment is invalid. Received: "));
            case LAYOUT_OPTIONITEMVIEW /* 15 */:
                if ("layout/option_item_view_0".equals(tag)) {
                    // As in the other one-line cases, nothing beyond constructing the binding
                    // happens in this method for this layout.
                    return new HeaderText(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for option_item_view is invalid. Received: "));
            case LAYOUT_PERMISSIONTOGGLEITEMVIEW /* 16 */:
                if ("layout/permission_toggle_item_view_0".equals(tag)) {
                    // Example: permission_toggle_item_view with tag
                    // "layout/permission_toggle_item_view_0" yields a SwitchItemBinding built from
                    // the component and root alone.
                    return new SwitchItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for permission_toggle_item_view is invalid. Received: "));
            case LAYOUT_PHONENUMBERINPUTLEGACY /* 17 */:
                if ("layout/phone_number_input_legacy_0".equals(tag)) {
                    // Five slots, highest read 4; only the TextInputEditText at slot 1 reaches the
                    // constructor.
                    Object[] mapChildren11 = f_2.N(bindingComponent, view, 5, null, PhoneInputBinding.VIEWS_WITH_IDS);
                    ImageView imageView3 = (ImageView) mapChildren11[3];
                    TextInputEditText textInputEditText4 = (TextInputEditText) mapChildren11[1];
                    TextView textView19 = (TextView) mapChildren11[2];
                    TextInputLayout textInputLayout4 = (TextInputLayout) mapChildren11[4];
                    PhoneInputBinding phoneInputBinding = new PhoneInputBinding(bindingComponent, view, textInputEditText4);
                    phoneInputBinding.dirtyFlags = -1L;
                    // F again comes before the two tag clears, one on the root at slot 0 and one
                    // reached through the binding's phoneNumberInput field.
                    phoneInputBinding.F();
                    ((ConstraintLayout) mapChildren11[0]).setTag(null);
                    ((TextInputEditText) phoneInputBinding.phoneNumberInput).setTag(null);
                    phoneInputBinding.U(view);
                    phoneInputBinding.L();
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
                    Object[] mapChildren12 = f_2.N(bindingComponent, view, 3, null, SettingsBindingImpl.VIEWS_WITH_IDS);
                    RecyclerView recyclerView2 = (RecyclerView) mapChildren12[2];
                    TextView textView20 = (TextView) mapChildren12[1];
                    // Example: a settings root tagged "layout/settings_fragment_0" gives three
                    // slots. The TextView at slot 1 goes to the constructor, the ConstraintLayout
                    // at slot 0 is untagged directly, and titleText is untagged through the
                    // binding.
                    SettingsBindingImpl settingsBinding = new SettingsBindingImpl(bindingComponent, view, textView20);
                    settingsBinding.dirtyFlags = -1L;
                    settingsBinding.F();
                    ((ConstraintLayout) mapChildren12[0]).setTag(null);
                    settingsBinding.titleText.setTag(null);
                    settingsBinding.U(view);
                    settingsBinding.L();
                    return settingsBinding;
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for settings_fragment is invalid. Received: "));
            case LAYOUT_SOMETHINGWENTWRONG /* 21 */:
                if ("layout/something_went_wrong_0".equals(tag)) {
                    return new ErrorMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for something_went_wrong is invalid. Received: "));
            case LAYOUT_TOOLTIPVIEW /* 23 */:
                if ("layout/tooltip_view_0".equals(tag)) {
                    // The single root is wrapped in a one-element array, so the same constructor
                    // serves this path and c's multi-root path; here the array length is 1.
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
                    // Example: view_contact_dialog_fragment with its tag returns a
                    // ContactGroupBinding; a tag of "layout/view_contact_dialog_fragment_1" would
                    // throw, since only exact matches pass.
                    return new ContactGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for view_contact_dialog_fragment is invalid. Received: "));
            default:
                // Returning null instead of throwing lets callers tell a layout code this method
                // does not handle apart from a bad tag, which always throws.
                return null;
        }
    }

    /**
     * Multi-root counterpart of b. It gets every root view of one layout and an int i, and unlike
     * b it translates i through idToLayoutCode. Only the tooltip code is handled. Example: two
     * root views, an i that maps to LAYOUT_TOOLTIPVIEW and the tooltip tag give a TextLabelBinding
     * built from both views. The same i with another tag throws.
     */
    f_2 c(S1.c_2 bindingComponent, View[] views, int i, Object tag) {
            if (idToLayoutCode.get(i) == LAYOUT_TOOLTIPVIEW) {
                if ("layout/tooltip_view_0".equals(tag)) {
                    // The whole views array goes to the constructor unchanged, so its length and
                    // order are the ones the caller passed.
                    return new TextLabelBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(ParcelHelper.concat(tag, "The tag for tooltip_view is invalid. Received: "));
            }
        // Reached for every i whose code is not the tooltip one, including codes that b does
        // handle, so c yields null for those.
        return null;
    }

    /**
     * Appends the keytags and people mappers to the given list in that order and returns that same
     * list, changing the caller's ArrayList in place. Calling it twice adds each mapper twice,
     * since ArrayList keeps duplicates, and a null list throws NullPointerException at the first
     * add.
     */
    List<S1.b_2> a(ArrayList<S1.b_2> arrayList) {
        // Each call creates fresh mapper instances, so no mapper object is shared between two
        // lists filled by separate calls.
        arrayList.add(new com.selvozo.ui.keytags.DataBinderMapperImpl());
        arrayList.add(new com.selvozo.ui.people.DataBinderMapperImpl());
        return arrayList;
    }
}
