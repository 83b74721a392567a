/*
 * Forwards a click on a panel code list item to the fragment's onItemClicked, passing only the
 * clicked row's view.
 */
package app.dalmevik.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PanelCodeItemClickListener implements AdapterView.OnItemClickListener {
    public final DalmeVikFragment fragment;

    public PanelCodeItemClickListener(DalmeVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null view throws here, before the fragment is called.
        Intrinsics.checkNotNull(view);
        fragment.onItemClicked(view);
    }
}
