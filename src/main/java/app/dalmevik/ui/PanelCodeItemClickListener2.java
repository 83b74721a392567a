package app.dalmevik.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PanelCodeItemClickListener2 implements AdapterView.OnItemClickListener {
    public final DalmeVikFragment fragment;

    public PanelCodeItemClickListener2(DalmeVikFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View it, int i, long j) {
        // Same rule as the other item listener: the clicked row view must be non-null, or this
        // throws.
        Intrinsics.checkNotNull(it);
        fragment.onItemClicked(it);
    }
}
