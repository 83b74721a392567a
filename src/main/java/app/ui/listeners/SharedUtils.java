package app.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import telmetix.ui.TelmeTixFragment;

import com.selvozo.domain.panel.model.PanelListItemModel;
import com.selvozo.ui.telmetix.model.PropertyItemUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper that opens the TelmeTix property switcher. An instance carries only kind.
 */
public final class SharedUtils {
   public final int kind;

   public SharedUtils(int kind) {
      this.kind = kind;
   }

   /**
    * Maps each panel to a PropertyItemUiModel of id and display name, keeping list order. An empty
    * list gives an empty array. The fragment is shown under the tag "TelmeTixFragment".
    */
   public static final void showTelmeTix(androidx.fragment.app.Fragment host, List panelList) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      Intrinsics.checkNotNullParameter(panelList, "panelList");
      TelmeTixFragment fragment = new TelmeTixFragment();
      Bundle arguments = new Bundle();
      // Only a capacity hint; the list still grows if needed.
      Collection items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(panelList, 10));
      Iterator iterator = panelList.iterator();

      while(iterator.hasNext()) {
         PanelListItemModel model = (PanelListItemModel)iterator.next();
         items.add(new PropertyItemUiModel(model.getId(), model.getDisplayName()));
      }

      List itemList = (List)items;
      // The typed zero-length array makes toArray return PropertyItemUiModel[], so the cast to
      // Parcelable[] holds. The key must match the one the fragment reads.
      arguments.putParcelableArray("ARG_PANEL_LIST", (Parcelable[])itemList.toArray(new PropertyItemUiModel[0]));
      fragment.setArguments(arguments);
      fragment.show(host.getChildFragmentManager(), "TelmeTixFragment");
   }
}
