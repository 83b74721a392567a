/*
 * A deferred Function0 whose invoke acts on the stored callback and value according to kind. Kind
 * 0 passes a LockLanguage to a Function1. Kind 1 passes the parcelable data from a
 * DialogItem.ContentItem to a Function1. Every other kind renames a demo person in the shared
 * static list DemoPersonsRed.persons.
 */
package ui.wrappers;

import app.ui2.DialogItem;

import kotlin.jvm.internal.Intrinsics;

import iterables.IterableUtils;

import android.os.Parcelable;

import com.selvozo.data.dto.people.ChangeNameDto;
import com.selvozo.models.LockLanguage;

import demo2.DemoPerson;
import demo2.DemoPersonsRed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
   public final int kind;
   public final Object callback;
   public final Object value;

   public DeferredAction(int kind, Object callback, Object value) {
      super();
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Object object1 = this.value;
      Object callbackObject = this.callback;
      switch (kind) {
          case 0: {
              Function1 function1 = (Function1)callbackObject;
              function1.invoke((LockLanguage)object1);
              return Unit.INSTANCE;
          }
          case 1: {
              // For kind 1, value must be a DialogItem.ContentItem. Only the parcelable in its
              // data reaches the callback.
              Parcelable parcelable = ((DialogItem.ContentItem)object1).data.parcelable;
              Function1 function2 = (Function1)callbackObject;
              function2.invoke(parcelable);
              return Unit.INSTANCE;
          }
          default: {
              List<DemoPerson> persons = DemoPersonsRed.persons;
              // In the default branch, callback holds the person id and value holds the
              // ChangeNameDto, the reverse of the other branches' roles.
              String personId = (String)callbackObject;
              Intrinsics.checkNotNullParameter(personId, "personId");
              ChangeNameDto changeNameRequestDto = (ChangeNameDto)object1;
              Intrinsics.checkNotNullParameter(changeNameRequestDto, "changeNameDto");
              Iterable current = DemoPersonsRed.persons;
              Intrinsics.checkNotNullParameter(current, "list");
              ArrayList updated = new ArrayList<>(IterableUtils.sizeOrDefault(current, 10));
              // Every person whose id equals personId is replaced, so duplicate ids are all
              // renamed. For example, with persons [A(id "1"), B(id "2")] and id "2", the result
              // is [A, renamed copy of B]. With no match, the contents stay the same but the list
              // is new.
              for (Object item : current) {
                  DemoPerson it = (DemoPerson)item;
                  Intrinsics.checkNotNullParameter(it, "person");
                  if (Intrinsics.areEqual(it.id, personId)) {
                      DemoPerson person = (DemoPerson)item;
                      Intrinsics.checkNotNullParameter(person, "demoPerson");
                      item = DemoPerson.copy(person, changeNameRequestDto.getName(), changeNameRequestDto.getSurname(), changeNameRequestDto.getInitials(), null, 241);
                  }
                  updated.add(item);
              }
              // The static field is reassigned to a new list, not changed in place, so lists read
              // from it earlier keep the old data.
              DemoPersonsRed.persons = updated;
              return Unit.INSTANCE;
          }
      }
   }
}
