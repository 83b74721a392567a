/*
 * Runs one of four actions chosen by kind, reading first and second as different types in each
 * branch. Kind 0 hides the keyboard, then runs a callback. Kind 1 rewrites the static demo person
 * list so that one person gets new access. Kind 2 sets a login checkpoint and opens the first
 * security-question screen from settings. Any other kind hands a time-based rule to a callback.
 */
package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.consent2.BaseActivity;

import app.consent2.BaseFragment;

import com.selvozo.data.dto.people.ChangeAccessDto;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import com.selvozo.models.Login;

import com.selvozo.models.MainFragment;

import com.selvozo.tc.ui.home.settings.SettingsFragment;

import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment;

import demo2.DemoPerson;

import demo2.DemoPersons;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;

public final class MixedAccessAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Same order as FocusThenAction: it hides the keyboard if a controller exists,
                // then always runs second.
                SoftwareKeyboardController focusManager = (SoftwareKeyboardController) this.first;
                if (focusManager != null) {
                    focusManager.hide();
                }
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 1:
                List<DemoPerson> list = DemoPersons.persons;
                String personId = (String) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personId, "personId");
                ChangeAccessDto newAccess = (ChangeAccessDto) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAccess, "newAccess");
                // A new list is built instead of editing the old one, and every person keeps its
                // position. For example, with persons [a, b, c] and personId equal to b's id, the
                // result is [a, b.withAccess(newAccess), c]. If no id matches, the new list has
                // the same content.
                Iterable persons = DemoPersons.persons;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(persons, "list");
                // Replace the matching demo person with a copy carrying the new access
                ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(persons, 10));
                for (Object item : persons) {
                    DemoPerson person = (DemoPerson) item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(person, "person");
                    // Intrinsics.areEqual compares with equals and handles null, so ids match by
                    // value. Every person whose id matches is replaced, not only the first.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(person.id, personId)) {
                        DemoPerson demoPerson = (DemoPerson) item;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(demoPerson, "demoPerson");
                        item = demoPerson.withAccess(newAccess);
                    }
                    updated.add(item);
                }
                // The static field is pointed at the new list only after the loop has finished
                // filling it.
                DemoPersons.persons = updated;
                return Unit.INSTANCE;
            case 2:
                kotlin.reflect.KProperty<Object>[] delegatedProperties = SettingsFragment.delegatedProperties;
                BaseFragment fragment = (SettingsFragment) this.first;
                Login login = fragment.getLogin();
                MainFragment mainFragment = MainFragment.Settings;
                // The checkpoint records the activity, MainFragment.Settings and a fixed int
                // before the next screen is opened.
                login.setCheckpoint((BaseActivity) this.second, mainFragment, 2132018952);
                // Navigation comes after the checkpoint call, so the checkpoint is already set
                // when SecurityQuestion1Fragment starts.
                BaseFragment.startFragmentWithBundle(fragment, SecurityQuestion1Fragment.class);
                return Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function1) this.first).invoke((TimeBasedRuleModel) this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes first here, then first and second in field order.
     */
    public MixedAccessAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
