/*
 * Captures every argument of one FenlaRoTcScreen call so that the call can be repeated later. When
 * invoke receives a Composer and an int, it runs FenlaRoTcScreen again with the same model, the
 * same five callbacks and the same modifier, then returns Unit. Only the change flags are adjusted
 * between calls. No state changes after construction, so the object can be invoked any number of
 * times.
 */
package app.fenlaro;

import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel;

import kotlin.Unit;

/**
 * Recomposes the people home screen with the captured arguments.
 */
public final class FenlaRoTcContentFunction implements kotlin.jvm.functions.Function2 {

  public final FenlaRoTcUiModel uiModel;

  public final kotlin.jvm.functions.Function0 onBack;

  public final kotlin.jvm.functions.Function0 onSettings;

  public final kotlin.jvm.functions.Function0 onAdd;

  public final kotlin.jvm.functions.Function0 onRefresh;

  public final kotlin.jvm.functions.Function0 onSearch;

  public final androidx.compose.ui.Modifier.Companion content;

  /**
   * These are the Compose change bits of the original call. invoke sets bit 0 before passing them
   * through updateChangedFlags, so 0b0110 goes in as 0b0111.
   */
  public final int changedFlags;

  public FenlaRoTcContentFunction(FenlaRoTcUiModel uiModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onSearch, androidx.compose.ui.Modifier.Companion content, int changedFlags) {
    this.uiModel = uiModel;
    this.onBack = onBack;
    this.onSettings = onSettings;
    this.onAdd = onAdd;
    this.onRefresh = onRefresh;
    this.onSearch = onSearch;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    int flags;
    androidx.compose.runtime.Composer composer;
    // The cast throws ClassCastException unless a is a Composer and b is a Number. The flags
    // passed on come from the stored changedFlags, not from b.
    composer = (androidx.compose.runtime.Composer) a;
    ((Number) b).intValue();
    flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    FenlaRoTcScreenKt.FenlaRoTcScreen(uiModel, onBack, onSettings, onAdd, onRefresh, onSearch, content, composer, flags);
    return Unit.INSTANCE;
  }
}
