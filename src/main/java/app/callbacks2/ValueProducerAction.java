/*
 * Performs a side effect or returns a value selected by kind, using a single captured object. The
 * branches set a Boolean state, refresh a navigation controller, create a view model for the user
 * fragment, fetch a lifecycle scope, add an app type to a list, test a screen state, or convert a
 * Wi-Fi network DTO into a result model with a strength level.
 */
package app.callbacks2;

import com.selvozo.data.wifi.dto.WiFiNetworkDto;
import com.selvozo.domain.panel.model.AppTypeModel$Tc$People;
import com.selvozo.domain.wifi.model.GetWiFiResultModel;
import com.selvozo.domain.wifi.model.WiFiStrength;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.Unit;
import app.ui.listeners.UserSettingsActionHandler;
import androidx.navigation.NavHostController;
import owners.Owner;
import owners.OwnerImpl;
import ranges.IntRange;
import ranges.IntRangeUtils;
import automation.rules.DraraRixUiState;
import androidx.compose.runtime.MutableState;
import text.StringsKt;
import viewmodels.ViewModelFactory;

public final class ValueProducerAction implements Function0 {

    public final int kind;
    public final Object value;

    public ValueProducerAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                ((MutableState) this.value).setValue(value);
                return Unit.INSTANCE;
            }

            case 1: {
                ((NavHostController) value).refresh();
                return Unit.INSTANCE;
            }

            case 2: {
                Object value = this.value;

                TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) value;
                Owner owner = fragment.getOwner();
                // The callback is bound to the fragment and passed with the fragment's owner to
                // ViewModelFactory.create, whose result is returned.
                UserSettingsActionHandler callback = new UserSettingsActionHandler(3, fragment);

                return ViewModelFactory.create((OwnerImpl) owner, callback);
            }

            case 3:
                return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) value);

            case 4: {
                AppTypeModel$Tc$People people = AppTypeModel$Tc$People.INSTANCE;
                // Returns the Boolean from ArrayList.add, which is true for an ArrayList; a second
                // call appends People again.
                return ((ArrayList) value).add(people);
            }

            case 5: {
                DraraRixUiState state = (DraraRixUiState) value;

                boolean isAdmin = state.isAdmin;
                boolean isLoading = state.isLoading;
                Object errorStatus = state.errorStatus;

                // True only when the user is an admin, nothing is loading and the error status is
                // null; if any of these fails, the result is false.
                return isAdmin && !isLoading && errorStatus == null;
            }

            default:
                WiFiNetworkDto wifiNetwork = (WiFiNetworkDto) value;
                GetWiFiResultModel model;

                // A null DTO yields a default model: empty name, not connected, WEAK strength and
                // security type 0.
                if (wifiNetwork != null) {
                    Integer integer = StringsKt.toIntOrNull(wifiNetwork.getRadioLevel());
                    WiFiStrength strength;

                    // Branches are tried in order, so a level in two ranges takes the first: the
                    // range from -30 up wins over the -50 to -30 range. Zero is kept out of
                    // VERY_STRONG by the explicit test and becomes ZERO unless a later range
                    // contains it. A null parse or a level below all three ranges ends as WEAK.
                    if (integer != null && integer != 0 && new IntRange(-30, Integer.MAX_VALUE, 1).contains(integer)) {
                        strength = WiFiStrength.VERY_STRONG;
                    } else if (integer != null && IntRangeUtils.rangeOf(-50, -30).contains(integer)) {
                        strength = WiFiStrength.STRONG;
                    } else if (integer != null && IntRangeUtils.rangeOf(-67, -50).contains(integer)) {
                        strength = WiFiStrength.MEDIUM;
                    } else if (integer != null && integer == 0) {
                        strength = WiFiStrength.ZERO;
                    } else {
                        strength = WiFiStrength.WEAK;
                    }

                    String name = wifiNetwork.getName();
                    // parseBoolean gives true only for the text true, ignoring case; null or any
                    // other text gives false.
                    Boolean connected = Boolean.parseBoolean(wifiNetwork.getConnected());

                    String encryptionType = wifiNetwork.getEncryptionType();
                    // parseInt throws NumberFormatException when the encryption type is null or
                    // not a decimal integer, so a DTO like that fails here instead of getting a
                    // default.
                    Integer securityType = Integer.parseInt(encryptionType);

                    model = new GetWiFiResultModel(name, connected, strength, securityType);
                } else {
                    String emptyName = "";
                    WiFiStrength weak = WiFiStrength.WEAK;
                    Integer securityType = 0;

                    model = new GetWiFiResultModel(emptyName, Boolean.FALSE, weak, securityType);
                }
                return model;
        }
    }
}
