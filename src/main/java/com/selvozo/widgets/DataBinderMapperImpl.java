package com.selvozo.widgets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.databinding.WidgetArmDialogBindingImpl;

import databinding.ModeButtonsBindingImpl;

/**
 * The data-binding mapper of the widget's arm dialog (issue 22), as the data-binding compiler writes
 * one a module: its layout and the arm options' mode buttons; androidx's mapper loads it by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.widget_arm_dialog && "layout/widget_arm_dialog_0".equals(tag)) {
      return new WidgetArmDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.mode_buttons && "layout/mode_buttons_0".equals(tag)) {
      return new ModeButtonsBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/widget_arm_dialog_0".equals(tag)) return R.layout.widget_arm_dialog;
    if ("layout/mode_buttons_0".equals(tag)) return R.layout.mode_buttons;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
