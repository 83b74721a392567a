/*
 * Packs several unrelated no-argument actions into one Function0, where kind picks the branch in
 * invoke and the single element is cast to whatever that branch needs. Kinds 0 to 3 perform a side
 * effect and return Unit. Any other kind treats element as a LinkSource and returns a Boolean, so
 * only callers of that kind have a result to read.
 */
package app.humidity.ui;

import android.widget.Toast;

import app.util.misc.ValueUtils;

import com.selvozo.crow.home.products.humidity.HumidityFragment;
import com.selvozo.ui.start.StartActivity;
import demo2.DemoPerson;
import demo2.DemoPersons;
import intrinsics.Checks;
import kotlin.jvm.functions.Function0;
import v2.LinkSource;
import transport.registry.TransportComponents;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DispatchingAction implements Function0 {
  public final int kind;

  public final Object element;

  public DispatchingAction(int kind, Object element) {
    this.kind = kind;
    this.element = element;
  }

  @Override
  public final Object invoke() {
    boolean result = true;
    Object element = this.element;
    // An element of the wrong type for its kind throws ClassCastException at that branch's cast.
    switch (this.kind) {

      case 0: {
        // Passes a fixed id together with the controller that ValueUtils.findNavController returns
        // for the fragment.
        TransportComponents.observeFlow(2131362611, ValueUtils.findNavController((HumidityFragment) element));
        return Unit.INSTANCE;
      }

      case 1: {
        Function0 dispatcher = (Function0) element;
        dispatcher.invoke();
        return Unit.INSTANCE;
      }

      case 2: {
        StartActivity activity = (StartActivity) element;
        int requestCode = StartActivity.REQUEST_CODE_CHECK;
        // Duration 1 is Toast.LENGTH_LONG, and the text is taken from a fixed string resource id.
        Toast.makeText(activity, 2132019092, 1).show();
        return Unit.INSTANCE;
      }

      case 3: {
        List<DemoPerson> list = DemoPersons.persons;
        String personId = (String) element;
        Checks.checkNotNull(personId, "personId");
        Iterable<DemoPerson> iterable = DemoPersons.persons;
        // Builds a fresh list rather than removing in place, so every entry whose id equals
        // personId goes: ids [a, b, a] with personId a leave [b]. The old list object itself is
        // not modified.
        ArrayList<DemoPerson> destination = new ArrayList<>();
        for (DemoPerson item : iterable) {
          DemoPerson it = item;
          if (!Checks.areEqual(it.id, personId)) {
            destination.add(item);
          }
        }
        DemoPersons.persons = destination;
        return Unit.INSTANCE;
      }

      default:
        String link = ((LinkSource) element).link;
        // A null link and a link the pattern rejects both yield false; otherwise result stays
        // true.
        if (link == null || !LinkSource.pattern.matches(link)) {
          result = false;
        }
    }
    return result;
  }
}
