package com.selvozo.tc.ui.home.settings;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageDialogBinding;
import app.ui.binding.UsersSettingsBinding;

import com.selvozo.tc.R;

/**
 * The data-binding mapper of the TC settings home's layouts (issue 23): layout/settings and the
 * TitleBar's layout/title_bar, as the TC module's mapper (com/selvozo/tc/DataBinderMapperImpl, kept
 * out) maps them; androidx's mapper holds it.
 */
public class SettingsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.settings && "layout/settings_0".equals(tag)) {
            return new UsersSettingsBinding(component, view);
        }
        if (layoutId == R.layout.title_bar && "layout/title_bar_0".equals(tag)) {
            // The views that ImageDialogBinding.sViewsWithIds names, by their ids.
            ImageDialogBinding binding = new ImageDialogBinding(component, view, view.findViewById(R.id.image_dialog_binding),
                    view.findViewById(R.id.plain_data_binding_0283), view.findViewById(R.id.image_dialog_binding_0428));
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            // The root tag that ViewDataBinding.setRootTag sets, by which the binding finds itself again.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/settings_0".equals(tag)) return R.layout.settings;
        if ("layout/title_bar_0".equals(tag)) return R.layout.title_bar;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
