package app.ui.binding;

import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;

/**
 * Holds the list and loader, and ItemListBinding applies nothing to either.
 */
public abstract class BaseItemListBinding extends S1.f_2 {
  public final ItemList itemList;
  public final Loader loader;
  public BaseItemListBinding(S1.c_2 bindingComponent, View root
  , ItemList itemList
  , Loader loader
  ) {
    super(bindingComponent, root, 0);
    this.itemList = itemList;
    this.loader = loader;
  }
}
