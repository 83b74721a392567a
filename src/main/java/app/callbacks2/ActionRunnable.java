/*
 * Zero-argument action whose behaviour is chosen by kind; payload holds the one object that branch
 * works on and is cast to that branch's type. The branches range from resetting a state flag,
 * popping the navigation back stack and requesting focus to opening the system notification
 * settings or showing a connection error dialog. Most branches return Unit.INSTANCE, but kind 5
 * returns creation extras and any kind outside 0 to 7 returns a serial descriptor, so callers read
 * the result only for those kinds. A payload that does not match the kind fails at its cast.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.actions.ContextDescriptor;
import app.actions.PolymorphicKind;
import app.actions.SerialDescriptor;
import app.actions.SerialDescriptorImpl;
import app.actions.SerialDescriptorsKt;
import app.automation.rules.RuleListAction;
import app.bindings.MultiCaseLambda;
import app.dialog.startconnection.StartConnectionErrorsDialogKt;
import app.focus.FocusRequester;
import app.onboarding.OnboardingContactDetailViewModel;
import app.tracking.TrackingListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import automation.tips.fragments.RensaVioDialogFragment;

import callables.BoundCallableReference;

import com.selvozo.trackingutils.AutomationEvent;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.start.StartActivity;
import com.selvozo.ui.start.StartViewModel;

import creationcallbacks.CreationCallbacks;

import extras.CreationExtras;
import extras.MutableCreationExtras;

import java.io.Serializable;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import references.BoundFunctionReference;

import reflect.KClass;

import serializers.PolymorphicSerializer;

public final class ActionRunnable implements Function0 {

  public final int kind;

  public final Object payload;

  public ActionRunnable(final int kind_, final Object delegate_) {
    kind = kind_;
    payload = delegate_;
  }

  public Object invoke() {
    switch (kind) {
      case 0: {
        ((MutableState)payload).setValue(false);

        return Unit.INSTANCE;
      }
      case 1: {
        final int stable = StartActivity.$stable;

        final StartActivity outer = (StartActivity)payload;

        final StartViewModel viewModel = outer.getViewModel();

        // Both dialog actions are bound to the view model at this moment: the retry reference
        // targets retryLoginWhenConnectionError and the second one targets logout, and neither
        // takes arguments.
        final BoundFunctionReference retry = new BoundFunctionReference(0, viewModel, StartViewModel.class,
                "retryLoginWhenConnectionError", "retryLoginWhenConnectionError()V", 0, 1);

        final StartViewModel logoutViewModel = outer.getViewModel();

        StartConnectionErrorsDialogKt.showConnectionErrorDialog(outer, retry,
                new BoundCallableReference(0, logoutViewModel, StartViewModel.class, "logout", "logout()V", 0));

        return Unit.INSTANCE;
      }
      case 2: {
        ((OnboardingContactDetailViewModel)payload).nextStep();

        return Unit.INSTANCE;
      }
      case 3: {
        final RensaVioDialogFragment outer = (RensaVioDialogFragment)payload;

        final TrackingListener trackingUtil = outer.trackingUtil;

        // trackingUtil is assigned after construction; reaching this point before it is set throws
        // instead of continuing.
        if (trackingUtil == null) {
          Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
          throw null;
        }

        AutomationEvent.AutomationAction action = AutomationEvent.AutomationAction.TipsNotificationSettingsOpen.INSTANCE;

        AutomationEvent event = new AutomationEvent(action, null, 6);

        trackingUtil.onError(event);

        Intent intent = null;

        // From API 26 the settings screen takes the package under the platform extra, while older
        // releases get the legacy app_package and app_uid extras instead. In both paths pkg is
        // null when the fragment has no context.
        if (Build.VERSION.SDK_INT >= 26) {
          intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

          Context ctx = outer.getContext();

          String pkg = null;

          if (ctx == null) {
            pkg = null;
          } else {
            pkg = ctx.getPackageName();
          }

          intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
        } else {
          intent = new Intent();

          intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

          Context ctx = outer.getContext();

          String pkg = null;

          if (ctx == null) {
            pkg = null;
          } else {
            pkg = ctx.getPackageName();
          }

          intent.putExtra("app_package", pkg);

          ctx = outer.getContext();

          Serializable uid = null;

          if (ctx == null) {
            uid = null;
          } else {
            final ApplicationInfo ai = ctx.getApplicationInfo();

            if (ai == null) {
              uid = null;
            } else {
              // uid is boxed to Integer so that it shares the Serializable type with the null
              // cases.
              uid = ai.uid;
            }
          }

          intent.putExtra("app_uid", uid);
        }

        Intrinsics.checkNotNull(intent);

        Context ctx = outer.getContext();

        // Without a context no activity is started, but dismissInternal below still runs.
        if (ctx != null) {
          ctx.startActivity(intent);
        }

        outer.dismissInternal(false, false);

        return Unit.INSTANCE;
      }
      case 4: {
        // The payload is called with the refresh action, so it must accept a RuleListAction.
        RuleListAction action = RuleListAction.RefreshList.INSTANCE;

        ((Function1)payload).invoke(action);

        return Unit.INSTANCE;
      }
      case 5: {
        final androidx.fragment.app.Fragment fragment = (ContactDetailFragment)payload;

        final CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        final MultiCaseLambda factoryPromise = new MultiCaseLambda(7, fragment);

        // Unlike most branches, this one returns the extras, with the callback from
        // MultiCaseLambda kind 7 attached; the cast assumes the fragment's default extras are
        // mutable.
        return CreationCallbacks.withCreationCallback((MutableCreationExtras)defaultCreationExtras, factoryPromise);
      }
      case 6: {
        FocusRequester.requestFocus((FocusRequester)payload);

        return Unit.INSTANCE;
      }
      case 7: {
        final NavHostController outer = (NavHostController) payload;

        outer.popBackStack();

        return Unit.INSTANCE;
      }

      default: {
        final PolymorphicKind.OPEN openKind = PolymorphicKind.OPEN.INSTANCE;
        final SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        final PolymorphicSerializer module = (PolymorphicSerializer)payload;

        // Builds an open polymorphic descriptor with no type parameters, whose elements come from
        // FragmentResultHandler kind 7 over the same serializer, then ties it to the serializer's
        // base class.
        SerialDescriptorImpl descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", openKind, typeParameters, new FragmentResultHandler(7, module));

        KClass context = module.baseClass;

        Intrinsics.checkNotNullParameter(context, "context");

        return new ContextDescriptor(descriptor, context);
      }
    }
  }
}
