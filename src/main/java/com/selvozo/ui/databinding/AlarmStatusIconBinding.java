/*
 * Holds typed references to the three views of the alarm_status_icon layout and offers static ways
 * to obtain them. inflate builds a new view tree from that layout, while bind wraps a view that
 * was already inflated. The overloads without a component argument fall back to DataBindingUtil's
 * default component. They then delegate to the deprecated component-taking versions, which pass
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.selvozo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.ui.R;

public abstract class AlarmStatusIconBinding extends ViewDataBinding {
  public final FrameLayout alarmStatusContainer;

  public final ImageView alarmStatusImageView;

  /**
   * The pulsar view is the layout's root, as the subclass maps it from the first root view.
   */
  public final ImageView alarmStatusPulsar;

  protected AlarmStatusIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alarmStatusContainer, ImageView alarmStatusImageView, ImageView alarmStatusPulsar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStatusContainer = alarmStatusContainer;
    this.alarmStatusImageView = alarmStatusImageView;
    this.alarmStatusPulsar = alarmStatusPulsar;
  }

  public static AlarmStatusIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmStatusIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new tree is added under root. When it is false, root at most
    // supplies layout parameters.
    return ViewDataBinding.<AlarmStatusIconBinding>inflateInternal(inflater, R.layout.alarm_status_icon, root, attachToRoot, component);
  }

  public static AlarmStatusIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmStatusIconBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AlarmStatusIconBinding>inflateInternal(inflater, R.layout.alarm_status_icon, null, false, component);
  }

  public static AlarmStatusIconBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmStatusIconBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from the alarm_status_icon layout.
    return (AlarmStatusIconBinding)bind(component, view, R.layout.alarm_status_icon);
  }
}
