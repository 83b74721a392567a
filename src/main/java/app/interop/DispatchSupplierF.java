/*
 * Zero-argument suppliers selected by kind. Kinds 0, 2 and 4, and any kind above 5 or below 0,
 * return Unit. Kind 1 returns a fixed integer, kind 3 converts the demo person list into transfer
 * objects, and kind 5 builds an extended colour set from one colour.
 */
package app.interop;

import com.selvozo.data.dto.people.PersonExtendedDto;

import crow.theme.CrowExtendedColors;

import demo2.DemoPerson;
import demo2.DemoPersonsRed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

// Shared supplier implementation; kind selects the body.
public final class DispatchSupplierF implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DispatchSupplierF(int kind) { this.kind = kind; }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return 2132018236;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                Iterable iterable = DemoPersonsRed.persons;
                // Only the list's initial capacity comes from Ng.o_2.E(iterable, 10); the
                // ArrayList still grows as entries are added.
                ArrayList persons = new ArrayList(Ng.o_2.E(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    DemoPerson demoPerson = (DemoPerson) iterator.next();
                    String id = demoPerson.id;
                    String initials = demoPerson.initials;
                    // Null initials and phone numbers become empty strings, while id, names, tag
                    // and access are passed through unchanged, nulls included.
                    if (initials == null) {
                        initials = "";
                    }
                    String phone = demoPerson.phone;
                    if (phone == null) {
                        phone = "";
                    }
                    persons.add(new PersonExtendedDto(id, demoPerson.firstName, demoPerson.lastName, initials, demoPerson.tag, phone, demoPerson.access));
                }
                // A new list is built on every call; for two demo persons, the result has two
                // entries in the same order as DemoPersonsRed.persons.
                return persons;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                long color = s0.x_2.g;
                // All ten colour slots of the extended colour set receive the same value read from
                // s0.x_2.g.
                return new CrowExtendedColors(color, color, color, color, color, color, color, color, color, color);
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
