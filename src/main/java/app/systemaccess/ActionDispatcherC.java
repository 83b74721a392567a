/*
 * Holds only a kind and returns a value chosen by it, with no receiver or argument to read. Most
 * kinds return Unit.INSTANCE. Kind 2 builds a PersonMeDto from the demo person list, kind 3
 * returns PanelExtKt.soundSettingsTrue(), and kind 4 returns null. ActionDispatcherB uses kind 0
 * as a dialog's cancel action.
 */
package app.systemaccess;

import demo2.DemoPerson;
import demo2.DemoPersonsRed;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.data.dto.people.PersonMeDto;
import com.selvozo.domain.panel.model.PanelExtKt;
import com.selvozo.tc.ui.photo.TakePhotoActivity;

import java.util.Iterator;

import kotlin.Unit;

// Actions without captured state, selected by kind.
public final class ActionDispatcherC implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ActionDispatcherC(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                // Builds the current user from the demo person with id "1".
                Iterator<DemoPerson> it = DemoPersonsRed.persons.iterator();
                DemoPerson selected = null;
                while (it.hasNext()) {
                    Object soo = it.next();
                    DemoPerson person = (DemoPerson) soo;
                    String pid = person.id;
                    // areEqual accepts a null id without throwing; the loop stops at the first
                    // match, so with duplicate ids the earliest person wins.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(pid, "1")) {
                        continue;
                    }
                    selected = person;
                    break;
                }

                // If no person has id "1", selected stays null and this throws
                // NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                final DemoPerson expected = (DemoPerson) selected;
                final String init = expected.initials;
                // Null initials, email and phone become empty strings, but id, first name and last
                // name reach the DTO unchanged, nulls included.
                String safeInit = (init != null) ? init : "";
                final String emailAddr = expected.email;
                final String safeEmail = (emailAddr != null) ? emailAddr : "";
                final String rawPhone = expected.phone;
                final String safePhone = (rawPhone != null) ? rawPhone : "";
                final String iid = expected.id;
                final String fn = expected.firstName;
                final String ln = expected.lastName;
                final PersonMeDto dto = new PersonMeDto(iid, fn, ln, safeInit, safeEmail, safePhone);
                return dto;
            }
            case 3:
                return PanelExtKt.soundSettingsTrue();
            case 4: {
                kotlin.reflect.KProperty<Object>[] accessors = MiniAppsFragment.properties;
                return null;
            }
            case 5: {
                int flags = TakePhotoActivity.defaultFlags;
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
