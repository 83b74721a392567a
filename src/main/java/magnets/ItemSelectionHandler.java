/*
 * Three selection callbacks share this Function1. Type 0 forwards a stored device, and type 1 sets
 * the selected humidity place and then runs a follow-up. Any other type filters a country list by
 * a search query and pushes the result into an adapter.
 */
package magnets;

import app.countries.CountryData;
import app.countrycode.adapter.CountryCodeAdapter;
import app.countrycode.model.CountryItem;
import com.selvozo.crow.home.products.humidity.HumidityViewModel;
import com.selvozo.domain.humidity.model.PlaceHumidityModel;
import com.selvozo.models.lanredex.EntranceDeviceDto;
import com.selvozo.ui.people.dialog.countrycode.CountryCodePickerDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemSelectionHandler implements Function1 {
  public final int type;
  public final Object first;
  public final Object second;

  public ItemSelectionHandler(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object value) {
    Object first = this.first;
    Object second = this.second;
    switch (type) {
      case 0:
        {
          ((Function1) first).invoke((EntranceDeviceDto) second);
          return Unit.INSTANCE;
        }
      case 1:
        {
          PlaceHumidityModel place = (PlaceHumidityModel) value;
          HumidityViewModel viewModel = (HumidityViewModel) first;
          MutableStateFlow flow;
          Object current;
          // The loop rereads the flow and retries until compareAndSet succeeds, so the place is
          // written even if another writer changes the value in between. The follow-up runs only
          // after the write succeeds.
          do {
            flow = viewModel.selectedPlace;
            current = flow.getValue();
          } while (!flow.compareAndSet(current, place));
          ((Function0) second).invoke();
          return Unit.INSTANCE;
        }
      default:
        {
          String query = (String) value;
          CountryCodePickerDialog.Companion companion = CountryCodePickerDialog.Companion;
          List list = (List) second;
          // A null query skips filtering, and the adapter receives the whole list.
          if (query != null) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
              Object item = iterator.next();
              CountryItem country = (CountryItem) item;
              // An item is kept when the name check passes. Otherwise the dial-code check decides,
              // and if that also fails the item is skipped.
              if (!fi.r_2.H(country.name, query, true)) {
                CountryData.Country data = country.country;
                // Drop leading '+' signs before matching against the dial code
                int length = query.length();
                int i = 0;
                CharSequence digits;
                while (true) {
                  // A query made only of '+' signs, such as "++", leaves an empty string, while
                  // "+44" leaves "44".
                  if (i >= length) {
                    digits = "";
                    break;
                  }
                  if (query.charAt(i) != '+') {
                    digits = query.subSequence(i, query.length());
                    break;
                  }
                  i++;
                }
                String code = digits.toString();
                if (!fi.r_2.H(data.dialCode, code, false)) {
                  continue;
                }
              }
              filtered.add(item);
            }
            list = filtered;
          }
          CountryCodeAdapter adapter = (CountryCodeAdapter) first;
          adapter.items = list;
          // The adapter's items are replaced by the filtered copy, which keeps the original order,
          // and the whole list is redrawn.
          adapter.notifyDataSetChanged();
          return Unit.INSTANCE;
        }
    }
  }
}
