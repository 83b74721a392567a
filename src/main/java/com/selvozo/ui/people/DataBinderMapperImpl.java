/*
 * Resolves the nine data-bound layouts of the people screens to their binding classes. Both
 * getDataBinder overloads turn a layout resource id into a local constant through layoutIds and
 * reject a root with a null tag. They throw IllegalArgumentException when the tag is not that
 * layout's "layout/<name>_0" string. Four layouts are built from the component and root alone,
 * four are assembled here from the views mapBindings finds, and phone_number_input is the only one
 * the multi-root overload handles. getLayoutId reads PeopleLayoutTags for the reverse lookup, and
 * collectDependencies lists five further mappers, including keytags and panelstate.
 */
package com.selvozo.ui.people;

import people.binding.ContactGroupPickerBindingImpl;
import people.binding.ContactSubtitleBindingImpl;
import people.binding.ContactUserBindingImpl;
import people.binding.CountryFlagBindingImpl;
import people.binding.CountrySearchBindingImpl;
import people.binding.EmptyStateBindingImpl;
import people.binding.LimitBindingImpl;
import people.binding.PhoneNumberInputBindingImpl;
import people.binding.SummaryBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 9 in the order they are put into layoutIds; 0 is never used
   * because SparseIntArray.get returns 0 for an absent key.
   */
  private static final int LAYOUT_CONTACTGROUPPICKERLAYOUT = 1;

  private static final int LAYOUT_CONTACTTYPEITEM = 2;

  private static final int LAYOUT_COUNTRYCODEPICKERDIALOG = 3;

  private static final int LAYOUT_COUNTRYCODEPICKERDIALOGITEM = 4;

  private static final int LAYOUT_PEOPLECONTACTEMPTYITEM = 5;

  private static final int LAYOUT_PEOPLECONTACTHEADERITEM = 6;

  private static final int LAYOUT_PEOPLECONTACTITEM = 7;

  private static final int LAYOUT_PEOPLECONTACTLIMITREACHEDITEM = 8;

  private static final int LAYOUT_PHONENUMBERINPUT = 9;

  /**
   * Capacity 9 matches the nine layouts registered below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.contact_group_picker_layout, LAYOUT_CONTACTGROUPPICKERLAYOUT);
    layoutIds.put(R.layout.contact_type_item, LAYOUT_CONTACTTYPEITEM);
    layoutIds.put(R.layout.country_code_picker_dialog, LAYOUT_COUNTRYCODEPICKERDIALOG);
    layoutIds.put(R.layout.country_code_picker_dialog_item, LAYOUT_COUNTRYCODEPICKERDIALOGITEM);
    layoutIds.put(R.layout.people_contact_empty_item, LAYOUT_PEOPLECONTACTEMPTYITEM);
    layoutIds.put(R.layout.people_contact_header_item, LAYOUT_PEOPLECONTACTHEADERITEM);
    layoutIds.put(R.layout.people_contact_item, LAYOUT_PEOPLECONTACTITEM);
    layoutIds.put(R.layout.people_contact_limit_reached_item, LAYOUT_PEOPLECONTACTLIMITREACHEDITEM);
    layoutIds.put(R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.keytags.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.panelstate.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, R.layout.people_contact_item reads as 7 and enters the LAYOUT_PEOPLECONTACTITEM
    // case; a resource id from another module reads as 0, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTACTGROUPPICKERLAYOUT: {
          if ("layout/contact_group_picker_layout_0".equals(tag)) {
            return new ContactGroupPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_group_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTTYPEITEM: {
          if ("layout/contact_type_item_0".equals(tag)) {
            return new CountryFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCODEPICKERDIALOG: {
          if ("layout/country_code_picker_dialog_0".equals(tag)) {
            return new CountrySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_code_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCODEPICKERDIALOGITEM: {
          if ("layout/country_code_picker_dialog_item_0".equals(tag)) {
            // Two slots with no include table and no id table, so views are found only through
            // their binding tags: slot 0 is cast to MaterialCardView and slot 1 to the label.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView label = (TextView) bindings[1];
            ContactSubtitleBindingImpl binding = new ContactSubtitleBindingImpl(component, view, label);
            // -1L sets all bits of dirtyFlags so each flag reads as dirty before invalidateAll.
            binding.dirtyFlags = -1L;
            binding.label.setTag(null);
            ((MaterialCardView) bindings[0]).setTag(null);
            // After the root's own tag is cleared, setRootTag attaches the binding to the root
            // view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for country_code_picker_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLECONTACTEMPTYITEM: {
          if ("layout/people_contact_empty_item_0".equals(tag)) {
            Object viewIds = EmptyStateBindingImpl.viewsWithIds;
            // Four slots. Slot 1 becomes messageText, and the guidelines in slots 2 and 3 are cast
            // but not passed to the constructor; a layout that reorders them fails the casts with
            // ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, EmptyStateBindingImpl.viewsWithIds);
            Guideline endGuideline = (Guideline) bindings[3];
            Guideline startGuideline = (Guideline) bindings[2];
            TextView messageText = (TextView) bindings[1];
            EmptyStateBindingImpl binding = new EmptyStateBindingImpl(component, view, messageText);
            binding.dirtyFlags = -1L;
            binding.prepareBindings();
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.messageText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for people_contact_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLECONTACTHEADERITEM: {
          if ("layout/people_contact_header_item_0".equals(tag)) {
            Object viewIds = SummaryBindingImpl.viewsWithIds;
            // Five slots: 1 and 2 are cast to Guideline and 3 and 4 to TextView, and only the two
            // texts go to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SummaryBindingImpl.viewsWithIds);
            TextView detailText = (TextView) bindings[4];
            Guideline endGuideline = (Guideline) bindings[2];
            TextView headerText = (TextView) bindings[3];
            Guideline startGuideline = (Guideline) bindings[1];
            SummaryBindingImpl binding = new SummaryBindingImpl(component, view, detailText, headerText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for people_contact_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLECONTACTITEM: {
          if ("layout/people_contact_item_0".equals(tag)) {
            Object viewIds = ContactUserBindingImpl.viewsWithIds;
            // Three slots: root, nameText in slot 1 and icon in slot 2; below, only the root and
            // nameText have their tags cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ContactUserBindingImpl.viewsWithIds);
            ImageView icon = (ImageView) bindings[2];
            TextView nameText = (TextView) bindings[1];
            ContactUserBindingImpl binding = new ContactUserBindingImpl(component, view, icon, nameText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.nameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for people_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLECONTACTLIMITREACHEDITEM: {
          if ("layout/people_contact_limit_reached_item_0".equals(tag)) {
            return new LimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_contact_limit_reached_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            Object viewIds = PhoneNumberInputBindingImpl.viewsWithIds;
            // The single root is wrapped in a one-element array so this layout uses the same
            // constructor as the multi-root overload.
            return new PhoneNumberInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only phone_number_input is handled for several roots; every other known layout skips the
        // switch and returns null.
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override

  public String convertBrIdToString(int localId) {

    String tmpVal = InnerBrLookup.sKeys.get(localId);

    return tmpVal;

  }


  private static class InnerBrLookup {

    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);


    static {

      sKeys.put(0, "_all");

    }

  }


  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PeopleLayoutTags.tagToLayoutId.get(tag);
    // A tag with no entry maps to 0 instead of unboxing a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class PeopleLayoutTags {
    /**
     * Reverse of layoutIds. Each key must equal the string compared in getDataBinder, or
     * getLayoutId and getDataBinder disagree about that layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

    static {
      tagToLayoutId.put("layout/contact_group_picker_layout_0", R.layout.contact_group_picker_layout); tagToLayoutId.put("layout/contact_type_item_0", R.layout.contact_type_item);
      tagToLayoutId.put("layout/country_code_picker_dialog_0", R.layout.country_code_picker_dialog); tagToLayoutId.put("layout/country_code_picker_dialog_item_0", R.layout.country_code_picker_dialog_item);
      tagToLayoutId.put("layout/people_contact_empty_item_0", R.layout.people_contact_empty_item); tagToLayoutId.put("layout/people_contact_header_item_0", R.layout.people_contact_header_item);
      tagToLayoutId.put("layout/people_contact_item_0", R.layout.people_contact_item); tagToLayoutId.put("layout/people_contact_limit_reached_item_0", R.layout.people_contact_limit_reached_item);
      tagToLayoutId.put("layout/phone_number_input_0", R.layout.phone_number_input);
    }
  }
}
