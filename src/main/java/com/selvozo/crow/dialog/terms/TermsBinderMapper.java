package com.selvozo.crow.dialog.terms;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.crow.databinding.TermsDialogFragmentBindingImpl;

/**
 * The data-binding mapper of the crow terms dialog's layout (issue 16): layout/terms_dialog_fragment, as the
 * crow module's mapper (com/selvozo/crow/DataBinderMapperImpl, kept out) maps it; androidx's mapper holds it.
 */
public class TermsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.terms_dialog_fragment && "layout/terms_dialog_fragment_0".equals(view.getTag())) {
            return new TermsDialogFragmentBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/terms_dialog_fragment_0".equals(tag) ? R.layout.terms_dialog_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
