/*
 * Holds a kind and an untyped target and performs one deferred startup, navigation or lookup
 * action when invoked. The target must match the kind's cast. Kind 2 resolves PushService's
 * PushEntryPoint from the application's generated component. It takes one path for test singleton
 * managers and another for all other managers. Kinds 2, 5 and 7 and above return values. The rest
 * return Unit.
 */
package app.people.home;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.Preconditions;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.panelstate.CheckPanelStateDialogFragment;
import app.util.misc.ValueUtils;

import codepanel.ArmDialogListener;
import codepanel.ArmOptionsFragment;

import com.selvozo.push.PushService;
import com.selvozo.ui.people.home.ui.PeopleFragment;
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import java.lang.annotation.Annotation;

import kotlin.Unit;

import people.viewmodel.tc.PeopleTcViewModel;

public final class DeferredStartupAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public DeferredStartupAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Starts as true, so the annotation scan below only has to clear it when no match is found.
      boolean found = true;
      ArmDialogListener listener = null;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 navigate with a fixed action id through an ActionOnlyNavDirections, so no
         // arguments are passed.
         ValueUtils.findNavController((PeopleFragment)target).navigate(new androidx.navigation.ActionOnlyNavDirections(2131362609));
         return Unit.INSTANCE;
      case 1:
         ValueUtils.findNavController((FenlaRoTcFragment)target).navigate(new androidx.navigation.ActionOnlyNavDirections(2131362575));
         return Unit.INSTANCE;
      case 2:
         // Unused read of the service's static field
         int serviceId = PushService.SERVICE_ID;
         Object[] args = new Object[1];
         // The application is taken from the service's application context. It has to implement
         // GeneratedComponentManagerHolder, or checkState throws IllegalStateException, with the
         // actual class filled into the message.
         Application application = Contexts.getApplication(((PushService)target).getApplicationContext());
         boolean isHolder = application instanceof dagger.hilt.internal.GeneratedComponentManagerHolder;
         args[0] = application.getClass();
         Preconditions.checkState(isHolder,
               "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
               args);
         dagger.hilt.internal.GeneratedComponentManager<?> manager = ((dagger.hilt.internal.GeneratedComponentManagerHolder)application).componentManager();
         Object entryPoint;
         // For a TestSingletonComponentManager, PushEntryPoint must carry @EarlyEntryPoint. Any other
         // manager resolves the entry point through ValueUtils.resolveComponent instead.
         if(manager instanceof dagger.hilt.internal.TestSingletonComponentManager) {
            Annotation[] annotations = PushService.PushEntryPoint.class.getAnnotations();
            int length = annotations.length;
            int index = 0;

            // Scans PushEntryPoint's annotations and stops at the first EarlyEntryPoint. For
            // example, with two annotations and no match, the index reaches 2, found becomes
            // false, and the checkState below throws. With zero annotations, found is false
            // straight away.
            while(true) {
               if(index >= length) {
                  found = false;
                  break;
               }

               if(annotations[index].annotationType().equals(dagger.hilt.android.EarlyEntryPoint.class)) {
                  break;
               }

               ++index;
            }

            Preconditions.checkState(found, "%s should be called with EntryPoints.get() rather than EarlyEntryPoints.get()",
                  PushService.PushEntryPoint.class.getCanonicalName());
            // Once the annotation is confirmed, the entry point is cast from the test manager's
            // early singleton component.
            entryPoint = PushService.PushEntryPoint.class.cast(((dagger.hilt.internal.TestSingletonComponentManager)manager).earlySingletonComponent());
         } else {
            entryPoint = ValueUtils.resolveComponent(PushService.PushEntryPoint.class, application);
         }

         // A null entry point from either path throws here rather than returning null.
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryPoint, "get(...)");
         return (PushService.PushEntryPoint)entryPoint;
      case 3:
         TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment)target;
         // Updates the 24-hour users on the fragment's feedback view model before navigating up.
         PeopleTcViewModel.update24HoursUsers((PeopleTcViewModel)fragment.feedbackViewModel.getValue(), null, null, 3);
         ValueUtils.findNavController(fragment).navigateUp();
         return Unit.INSTANCE;
      case 4:
         ((CheckPanelStateDialogFragment)target).dismiss();
         return Unit.INSTANCE;
      case 5:
         // Looks up the listener in a fixed order: the parent fragment first, then the hosting
         // activity. If neither implements ArmDialogListener, it returns null.
         Fragment optionsFragment = (ArmOptionsFragment)target;
         Fragment parent = optionsFragment.getParentFragment();
         ArmDialogListener parentListener;
         if(parent instanceof ArmDialogListener) {
            parentListener = (ArmDialogListener)parent;
         } else {
            parentListener = null;
         }

         if(parentListener == null) {
            androidx.fragment.app.FragmentActivity activity = optionsFragment.getActivity();
            if(activity instanceof ArmDialogListener) {
               listener = (ArmDialogListener)activity;
            }
         } else {
            listener = parentListener;
         }

         return listener;
      case 6:
         ((androidx.navigation.NavHostController)target).popBackStack();
         return Unit.INSTANCE;
      // Every kind from 7 up, and any negative kind, returns the back stack entry's
      // SavedStateHandle.
      default:
         return ((androidx.navigation.NavBackStackEntry)target).getSavedStateHandle();
      }
   }
}
