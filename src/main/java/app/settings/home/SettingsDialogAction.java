/*
 * One Function0 class serves two callers, selected by kind. Kind 0 navigates from a
 * SettingsFragment to the destination built by NavigateToDalmeVikAction, using a panel's settings.
 * Any other kind posts the entered password from a PasswordDialogFragment as a fragment result.
 * The host and source fields are untyped, so their runtime types must suit the kind or the casts
 * throw.
 */
package app.settings.home;

import android.os.Bundle;

import kotlin.Pair;

import androidx.compose.runtime.MutableState;

import app.media.NavGraphRegistry;
import app.password.PasswordDialogFragment;
import app.password.PasswordDialogResult;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.tc.ui.home.settings.SettingsFragment;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class SettingsDialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.fragment.app.Fragment host;
    public final Object source;

    public SettingsDialogAction(androidx.fragment.app.Fragment host, Object source, int kind) {
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object invoke() {
       switch (this.kind) {
           case 0: {
                   androidx.fragment.app.Fragment fragment = this.host;
                   PanelModel panel = (PanelModel) this.source;
                   KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                   NavController navDef = androidx.navigation.fragment.NavHostFragment.findNavController((SettingsFragment) fragment);
                   // The destination is parameterized by the panel's temporary-user support flag
                   // and its code length.
                   NavigateToDalmeVikAction action = new NavigateToDalmeVikAction(panel.getSupportsTemporaryPanelUsers(), panel.getCodeLength());
                   NavGraphRegistry.navigate(navDef, action);
                   return Unit.INSTANCE;
           }
          default:
              // In this branch source must be the MutableState that holds the typed password, and
              // host a PasswordDialogFragment.
              MutableState passwordState = (MutableState) this.source;
              androidx.fragment.app.Fragment fragment = this.host;
              String password = (String) passwordState.getValue();
              PasswordDialogFragment passwordFragment = (PasswordDialogFragment) fragment;
              // Throws NullPointerException when host is null, before the password is checked.
              passwordFragment.getClass();
              // When the password is blank, nothing is posted and the listener gets no
              // result.
              if (!StringsKt.isBlank(password)) {
                  Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("password-dialog-result", new PasswordDialogResult.SuccessResult((String) passwordState.getValue()))});
                  // Listeners must register for "password-dialog-key" and read the
                  // "password-dialog-result" entry to receive the SuccessResult.
                  androidx.fragment.app.FragmentKt.setFragmentResult(passwordFragment, "password-dialog-key", bundle);
              }
              return Unit.INSTANCE;
       }
    }
}
