/*
 * Reads its single captured input according to kind and returns Unit, a Boolean or a
 * GetWiFiResultModel, so callers must know which kind they built. The input is cast only when
 * invoke runs. A mismatched input therefore throws ClassCastException at call time, not at
 * construction.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import com.selvozo.data.wifi.dto.WiFiNetworkDto;
import com.selvozo.domain.automation.model.AutomationSupportLevel;
import com.selvozo.domain.wifi.model.GetWiFiResultModel;
import com.selvozo.domain.wifi.model.WiFiStrength;
import app.home.actions.SmartPlugHandler;
import automation.rules.DraraRixUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Per kind: 0 forwards Unit to a SmartPlugHandler, 1 sets a state to false, 2 checks the rules
 * limit, and every other kind maps a Wi-Fi DTO.
 */
public final class ModelMapper implements Function0 {
    public final int kind;
    public final Object input;

    public ModelMapper(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                WiFiNetworkDto wiFiNetworkDto = (WiFiNetworkDto)this.input;
                // A null DTO yields an empty name, not connected, WEAK strength and encryption
                // type 0, and no field is read.
                if (wiFiNetworkDto == null) {
                    return new GetWiFiResultModel("", false, WiFiStrength.WEAK, 0);
                }
                // toIntOrNull gives null for text that is not a decimal integer, and that case
                // maps to ZERO below.
                Integer radioLevel = StringsKt.toIntOrNull(wiFiNetworkDto.getRadioLevel());
                WiFiStrength wiFiStrength;
                if (radioLevel != null) {
                    int level = radioLevel;
                    // Thresholds are checked from the top: 8 and above give VERY_STRONG, 5 to 7
                    // STRONG, 2 to 4 MEDIUM, 1 WEAK, and 0 or any negative value ZERO.
                    wiFiStrength = level >= 8 ? WiFiStrength.VERY_STRONG
                            : level >= 5 ? WiFiStrength.STRONG
                            : level >= 2 ? WiFiStrength.MEDIUM
                            : level > 0 ? WiFiStrength.WEAK : WiFiStrength.ZERO;
                } else {
                    wiFiStrength = WiFiStrength.ZERO;
                }
                String name = wiFiNetworkDto.getName();
                // parseBoolean yields true only for "true" in any letter case; anything else,
                // including null, gives false.
                boolean connected = Boolean.parseBoolean(wiFiNetworkDto.getConnected());
                // parseInt throws NumberFormatException when the encryption type text is not a
                // decimal integer, so unlike radio level this field has no fallback.
                int encryptionType = Integer.parseInt(wiFiNetworkDto.getEncryptionType());
                return new GetWiFiResultModel(name, connected, wiFiStrength, encryptionType);
            }
            case 2: {
                DraraRixUiState draraRixUiState = (DraraRixUiState)this.input;
                // Enum compareTo follows declaration order, so the result is true only when the
                // rule limit is reached and the support level is declared before
                // EVENT_BASED_RULES.
                return draraRixUiState.getMaxRulesReached() && draraRixUiState.getSupportLevel().compareTo(AutomationSupportLevel.EVENT_BASED_RULES) < 0;
            }
            case 1: {
                MutableState mutableState = (MutableState)this.input;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Unit unit = Unit.INSTANCE;
        SmartPlugHandler smartPlugHandler = (SmartPlugHandler)this.input;
        smartPlugHandler.invoke(unit);
        return unit;
    }
}
