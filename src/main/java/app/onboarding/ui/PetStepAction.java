/*
 * Zero-argument callback with four behaviours chosen by kind, storing two untyped values whose
 * types depend on kind. Kind 0 navigates to the first destination resolved from PET_MAIN, and kind
 * 1 passes the pet count plus one to a callback. Kind 2 renames matching entries in the demo
 * person list, and any other kind shows a panel state dialog on an AppUserFragment. The
 * constructor takes second before first, so argument order matters when building one.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.bindings.ActionLambda;
import app.people.home.FenlaRoAction;
import app.panelstate.CheckPanelStateDialogKt;
import app.media.NavGraphRegistry;
import com.selvozo.data.dto.people.ChangeNameDto;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.ui.onboarding.model.PetUiModel;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import demo2.DemoPerson;
import demo2.DemoPersons;
import localization.StringProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PetStepAction implements Function0 {
   public final int kind;
   public final Object second;
   public final Object first;

   public PetStepAction(int kind, Object second, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   @Override
   public Object invoke() {
      Object first = this.first;
      Object second = this.second;
      switch (this.kind) {
         case 0: {
            // Only the first component of the resolved pair is used; here first must be the
            // StateUiModel and second the NavHostController.
            String route = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.PET_MAIN,
                    ((StateUiModel) first).getSteps()).getFirst()).name();
            NavGraphRegistry.navigate((NavHostController) second, route);
            return Unit.INSTANCE;
         }
         case 1: {
            // For example, a model with 2 pets passes 3, so the callback receives the next count
            // rather than the current one.
            Integer petCount = ((PetUiModel) first).getNumberOfPets() + 1;
            ((Function1) second).invoke(petCount);
            return Unit.INSTANCE;
         }
         case 2: {
            // second is the id of the person to rename, and first holds the new name fields.
            String personId = (String) second;
            ChangeNameDto changeNameDto = (ChangeNameDto) first;
            Iterable persons = DemoPersons.persons;
            // Presizes the result to the source size when it is a Collection, otherwise to 10; the
            // list grows past that if needed.
            int capacity = persons instanceof Collection ? ((Collection) persons).size() : 10;
            ArrayList list = new ArrayList(capacity);
            for (Object item : persons) {
               DemoPerson person = (DemoPerson) item;
               // Objects.equals matches a null id only against a null personId, and every matching
               // entry is replaced, not just the first.
               if (Objects.equals(person.id, personId)) {
                  item = DemoPerson.copy(person, changeNameDto.getName(), changeNameDto.getSurname(), changeNameDto.getInitials(), null, 241);
               }
               list.add(item);
            }
            // The static field is pointed at a new list rather than edited in place, so code still
            // holding the previous list does not see the renamed entry.
            DemoPersons.persons = list;
            return Unit.INSTANCE;
         }
         default: {
            PanelArmStatusModel status = PanelArmStatusModel.Disarmed;
            StringProvider strings = (StringProvider) second;
            // Title and message come from the StringProvider by resource id; in this branch second
            // is the provider and first the fragment.
            String title = strings.getStringById(2132017725);
            String message = strings.getStringById(2132017724);
            AppUserFragment fragment = (AppUserFragment) first;
            CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, message, status, new ActionLambda(4, fragment), new FenlaRoAction(4));
            return Unit.INSTANCE;
         }
      }
   }
}
