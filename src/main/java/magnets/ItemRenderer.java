/*
 * Composes one list row for the stored item, using the same click callback in both cases. Type 0
 * draws it as a product row, and any other type draws it as a lock item.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.locks.LockItemKt;
import app.products.ProductUiModel;
import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRenderer implements Function2 {
  public final int type;
  public final Object item;
  public final Function0 onClick;

  /**
   * The changed argument is not stored, and both branches pass flags derived from the constant 1.
   */
  public ItemRenderer(Object item, Function0 onClick, int changed, int type) {
    this.type = type;
    this.item = item;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    int type = this.type;
    Composer composer = (Composer) value1;
    switch (type) {
      case 0:
        {
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          // In this branch item must be a ProductUiModel, and in the other a LockUiModel;
          // otherwise the cast throws ClassCastException.
          MagnetsComponentsKt.ProductRow((ProductUiModel) item, onClick, composer, flags);
          return Unit.INSTANCE;
        }
      default:
        {
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          LockItemKt.LockItem((LockUiModel) item, onClick, composer, flags);
          return Unit.INSTANCE;
        }
    }
  }
}
