/*
 * Bundles five unrelated button actions into one Function0. The type field picks the branch, and
 * first and second hold that branch's inputs, each cast to what the branch expects. Every branch
 * returns Unit.
 */
package magnets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.consent2.BaseActivity;
import app.consent2.BaseFragment;
import app.home.actions.CountryPhone;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.models.Login;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.settings.ContactsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ButtonAction implements Function0 {
  public final int type;
  public final Object first;
  public final Object second;

  public ButtonAction(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    Object second = this.second;
    Object first = this.first;
    switch (type) {
      case 0:
        {
          // Here first is the phone number and second is the Context. ACTION_DIAL opens the dialer
          // with the number filled in rather than placing the call.
          Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) first, null));
          ((Context) second).startActivity(intent);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // For a calling code of 44, the callback receives "+44".
          String code = "+" + ((CountryPhone) second).callingCode;
          ((Function1) first).invoke(code);
          return Unit.INSTANCE;
        }
      case 2:
        {
          I0.O1_2 controller = (I0.O1_2) first;
          // A null controller is tolerated, and the second callback still runs.
          if (controller != null) {
            controller.b();
          }
          ((Function0) second).invoke();
          return Unit.INSTANCE;
        }
      case 3:
        {
          KProperty<Object>[] delegatedProperties = SettingsFragment.$$delegatedProperties;
          BaseFragment fragment = (SettingsFragment) first;
          Login login = fragment.getLogin();
          MainFragment mainFragment = MainFragment.Settings;
          // The checkpoint is recorded against the Settings main fragment before navigating, so it
          // is already set when ContactsFragment is started.
          login.setCheckpoint((BaseActivity) second, mainFragment, 2132017666);
          BaseFragment.startFragment(fragment, ContactsFragment.class);
          return Unit.INSTANCE;
        }
      default:
        {
          ((Function1) first).invoke((TimeBasedRuleModel) second);
          return Unit.INSTANCE;
        }
    }
  }
}
