/*
 * Abstract binding for a country search screen that holds the results list, the empty-state text
 * and the search input. It declares no bound variables, so the implementation only applies fixed
 * localized text.
 */
package people.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public abstract class CountrySearchBinding extends ViewDataBinding {

  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final RecyclerView resultsList;

  public final TextView emptyText;

  public final TextInputEditText searchInput;

  public CountrySearchBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView resultsList, TextView emptyText, TextInputEditText searchInput) {
    super(_bindingComponent, _root, 0);
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
  }

}
