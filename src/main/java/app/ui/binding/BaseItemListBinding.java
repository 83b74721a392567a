/*
 * Holds an item list and a loader for a layout with no variable and no observed field, so
 * ItemListBinding has nothing to apply to them.
 */
package app.ui.binding;

import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;

public abstract class BaseItemListBinding extends androidx.databinding.ViewDataBinding {
  public final ItemList itemList;
  public final Loader loader;
  public BaseItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , ItemList itemList
  , Loader loader
  ) {
    super(bindingComponent, root, 0);
    this.itemList = itemList;
    this.loader = loader;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
