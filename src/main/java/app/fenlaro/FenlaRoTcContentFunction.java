package app.fenlaro;

import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel;

import kotlin.Unit;

/**
 * Recomposes the people home screen with the captured arguments.
 */
public final class FenlaRoTcContentFunction implements Zg.p_2 {

  public final FenlaRoTcUiModel uiModel;

  public final Zg.a_2 onBack;

  public final Zg.a_2 onSettings;

  public final Zg.a_2 onAdd;

  public final Zg.a_2 onRefresh;

  public final Zg.a_2 onSearch;

  public final androidx.compose.ui.d_2.a_2 content;

  public final int changedFlags;

  public FenlaRoTcContentFunction(FenlaRoTcUiModel uiModel, Zg.a_2 onBack, Zg.a_2 onSettings, Zg.a_2 onAdd, Zg.a_2 onRefresh, Zg.a_2 onSearch, androidx.compose.ui.d_2.a_2 content, int changedFlags) {
    this.uiModel = uiModel;
    this.onBack = onBack;
    this.onSettings = onSettings;
    this.onAdd = onAdd;
    this.onRefresh = onRefresh;
    this.onSearch = onSearch;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  /**
   * Each call draws the screen again from the same captured arguments. The incoming int is read
   * and then ignored.
   */
  @Override
  public final Object D(Object a, Object b) {
    int flags;
    Z.i_2 composer;
    composer = (Z.i_2) a;
    ((Number) b).intValue();
    // Bit 0 is always set in changedFlags before it is passed through B.m_2.x.
    flags = B.m_2.x(changedFlags | 1);
    FenlaRoTcScreenKt.FenlaRoTcScreen(uiModel, onBack, onSettings, onAdd, onRefresh, onSearch, content, composer, flags);
    return Unit.INSTANCE;
  }
}
