/*
 * A single Zg.p_2 class whose D call is routed by kind, with payload cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException only when D runs. Kind 0 renders
 * LoadingScreen with the Modifier.Companion payload and the composer passed as p1. Kind 1 turns an
 * integer code and a string into a PinInput.Code and hands it to the dialog fragment's
 * PinCodeViewModel. Any other kind reads a WifiActionResult from a fragment-result Bundle and
 * passes it to the ResultHandler. Every branch returns Unit.INSTANCE.
 */
package app.start.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.Modifier;

import app.action.ResultHandler;
import app.zalvivio.ZalviVioDialogFragment;
import app.ui.actions2.PinCodeViewModel;

import arming.state.PinInput;

import com.selvozo.crow.home.settings.wifi.WifiActionResult;

import kotlin.Unit;

import wifi.hilt.ConnectingLoaderResults;

/**
 * kind fixes payload's expected type: 0 a Modifier.Companion, 1 an ZalviVioDialogFragment, any
 * other value a ResultHandler.
 */
public final class ActionFunction implements Zg.p_2 {
  public final int kind;
  public final Object payload;

  public ActionFunction(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Shortcut for kind 0; the int argument is not stored.
   */
  public ActionFunction(Modifier.Companion callback, int ignored) {
    this.kind = 0;
    this.payload = callback;
  }

  @Override
  public Object D(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Z.i_2 composer = (Z.i_2) p1;
        ((Integer) p2).getClass();
        // The literal 1 goes to B.m_2.x in place of any value from p2, so the incoming Integer
        // only has its type checked and must not be null.
        int updatedFlags = B.m_2.x(1);

        LoadingScreenKt.LoadingScreen((Modifier.Companion) payload, composer, updatedFlags);
        return Unit.INSTANCE;
      }

      case 1: {
        int code = (Integer) p1;
        String result = (String) p2;

        PinCodeViewModel vm = (PinCodeViewModel) ((ZalviVioDialogFragment) payload).viewModel.getValue();
        PinInput.Code data = new PinInput.Code(code, result);
        vm.initJob.invoke(data);

        return Unit.INSTANCE;
      }

      default: {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;

        ah.k.f(requestKey, "<unused var>");
        ah.k.f(bundle, "bundle");

        WifiActionResult result = null;
        // On API 33 and above the result is read through ConnectingLoaderResults; older releases
        // use the untyped getParcelable with the fixed key and keep the value only when it is a
        // WifiActionResult.
        if (Build.VERSION.SDK_INT >= 33) {
          result = (WifiActionResult) ConnectingLoaderResults.getConnectingLoaderResult(bundle);
        } else {
          Parcelable savedParcel = bundle.getParcelable("connecting-loader-dialog-result");
          result = (WifiActionResult) (!(savedParcel instanceof WifiActionResult) ? null : savedParcel);
        }

        WifiActionResult normalized = result;
        // A missing or wrongly typed result becomes WifiActionResult.Failure.INSTANCE, so the
        // handler never receives null.
        if (normalized == null) normalized = WifiActionResult.Failure.INSTANCE;
        ((ResultHandler) payload).invoke(normalized);

        return Unit.INSTANCE;
      }
    }
  }
}
