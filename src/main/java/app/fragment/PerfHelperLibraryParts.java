/*
 * Static helpers that do not depend on each other: building a Colors palette from theme parts with
 * a caller hook, fetching the application's generated component, adding a hover-icon modifier,
 * applying a lock status to the demo device registries, and reading a typed value from a Bundle
 * with a fallback. Only updateLockStatus touches shared state: it reads UpperPlaceRegistry and
 * PanelArmState, may update the arm status, and then hands the change to BasePlaceRegistry's
 * callbacks.
 */
package app.fragment;

import checks.Preconditions;
import functions.Function1;
import intrinsics.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.input.pointer.PointerIcon;
import app.actions2.ActionHandler;
import app.alarm.state.BasePlaceRegistry;
import app.alarm.state.PanelArmState;
import app.alarm.state.UpperPlaceRegistry;
import app.supplier.Supplier;
import app.theme.Accents;
import app.theme.Background;
import app.theme.Colors;
import app.theme.ColorsBuilder;
import app.theme.Foreground;
import app.theme.KeyTags;
import app.theme.Supplementary;
import app.views.StringConcatHelper;
import android.app.Application;
import android.content.Context;
import com.google.android.gms.internal.measurement.A6_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import com.selvozo.models.ArmStatus;
import com.selvozo.models.LockDto;
import com.selvozo.models.LockStatus;
import com.selvozo.models.PanelStatusDto;
import demo.DemoDevice;
import sector.util.MiscUtils;
import valneren.SerialCallback;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Members of PerfHelper, as given, that the app calls none of. Kept apart from the helpers the app
 * calls and out of the build (build/excluded-sources.txt).
 */
final class PerfHelperLibraryParts {
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 child(String arg,
            kotlin.reflect.jvm.internal.impl.name.c_2 parent) {
        return parent.a(kotlin.reflect.jvm.internal.impl.name.f_2.l(arg));
    }

    public static Colors buildColors(Foreground foreground, Background background, Supplementary supplementary, Supplementary supplementary2, Supplementary supplementary3, Supplementary supplementary4, Accents accents, KeyTags keyTags, Function1 function1) {
        Intrinsics.checkNotNullParameter(foreground, "foreground");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(supplementary, "red");
        Intrinsics.checkNotNullParameter(supplementary2, "green");
        Intrinsics.checkNotNullParameter(supplementary3, "blue");
        Intrinsics.checkNotNullParameter(supplementary4, "yellow");
        Intrinsics.checkNotNullParameter(accents, "accents");
        Intrinsics.checkNotNullParameter(keyTags, "keyTags");
        ColorsBuilder builder = new ColorsBuilder();
        builder.foreground = foreground;
        builder.background = background;
        builder.firstColor = 0L;
        builder.secondColor = 0L;
        builder.thirdColor = 0L;
        builder.red = supplementary;
        builder.green = supplementary2;
        builder.blue = supplementary3;
        builder.yellow = supplementary4;
        builder.accents = accents;
        builder.keyTags = keyTags;
        // Let the caller adjust the defaults before the colors are built
        function1.invoke(builder);
        // Every field is read back from the builder rather than from the parameters, so anything
        // function1 replaced wins. The three extra colours pass through MiscUtils.longToHighBits
        // and stay 0 unless the hook sets them.
        return new Colors(builder.foreground, builder.background, MiscUtils.longToHighBits(builder.firstColor), MiscUtils.longToHighBits(builder.secondColor), MiscUtils.longToHighBits(builder.thirdColor), builder.red, builder.green, builder.blue, builder.yellow, builder.accents, builder.keyTags);
    }

    /**
     * The application context is unwrapped first. The component is returned only when that
     * application implements Supplier; any other application class ends in an
     * IllegalArgumentException.
     */
    public static Object generatedComponentOf(Context context) {
        Application applicationContext = ContextUnwrapper.unwrap(context.getApplicationContext());
        boolean hasComponent = applicationContext instanceof Supplier;
        // The class is read before the check so that the error message can name it.
        Class<?> appClass = applicationContext.getClass();
        if (hasComponent) {
            return ((Supplier) applicationContext).generatedComponent();
        }
        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + appClass);
    }

    public static Modifier pointerHoverIcon(Modifier modifier, PointerIcon icon) {
        // Because this uses then, the hover icon goes after whatever modifiers are already in the
        // chain.
        return modifier.then(new PointerHoverIconModifierElement(icon));
    }

    /**
     * Locks are gathered from every device in UpperPlaceRegistry, and devices without a lock are
     * skipped. Only an Unlocked status can change the panel's arm state. BasePlaceRegistry's
     * callbacks run for every status, keyed by the serial str.
     */
    public static void updateLockStatus(String str, LockStatus lockStatus) {
        Intrinsics.checkNotNullParameter(lockStatus, "status");
        ArrayList<DemoDevice> items = UpperPlaceRegistry.allItems();
        List locks = new ArrayList();
        for (DemoDevice demoDevice : items) {
            LockDto lock = demoDevice.lock;
            if (lock != null) {
                locks.add(lock);
            }
        }
        if (lockStatus == LockStatus.Unlocked) {
            // Find the lock with the given serial to label the disarm
            Iterator iterator = locks.iterator();
            Object found;
            // The loop stops at the first lock whose serial equals str, so later locks with the
            // same serial are ignored. When none matches, found ends as null and the label falls
            // back to an empty string.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((LockDto) found).getSerial(), str));
            LockDto lockDto = (LockDto) found;
            String label;
            if (lockDto == null || (label = lockDto.getLabel()) == null) {
                label = "";
            }
            PanelStatusDto panelStatus = PanelArmState.panelStatus;
            // A panel that is already disarmed is left as it is. Otherwise it is set to Disarmed
            // with the matched lock's label, for example "" when no lock carries that serial.
            if (PanelArmState.panelStatus.getStatus() != ArmStatus.Disarmed) {
                PanelArmState.updateStatus(ArmStatus.Disarmed, label);
            }
        }
        // This runs after any disarm, so the callbacks see the updated arm state.
        BasePlaceRegistry.applyCallbacks(new SerialCallback(str, 1), new ActionHandler(11, lockStatus));
    }

    /**
     * A missing key or a stored null returns the fallback obj. Subclasses are accepted: with cls
     * Number, a stored Integer is returned as is. With cls Long, a stored String throws
     * IllegalStateException naming both canonical class names.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = obj2.getClass().getCanonicalName();
        String message = StringConcatHelper.appendAndBuild(StringBuilders.join("Invalid conditional user property field type. '", str, "' expected [",
                canonicalName, "] but was ["), canonicalName2, "]");
        throw new IllegalStateException(message);
    }

    public Object a() {
        // Every kind except 8 takes the default branch.
        switch (kind) {
            case 8:
                {
                    List list = O_2.a;
                    return ((A6_2) z6_2.u.t.t).a();
                }
            default:
                {
                    List list = O_2.a;
                    return (int) n5_2.u.get().R();
                }
        }
    }
}
