/*
 * Chooses one of four function bodies by the kind given at construction. Kind 0 fills a
 * KeyTagsBuilder with five background and content pairs. Kind 1 null-checks a SettingsOption and
 * returns Unit, and kind 2 maps a smart plug action model to its label. Every other kind tries to
 * find a serializer for a ClassType and returns it wrapped, or returns null.
 */
package app.panel.ui;

import app.theme.KeyTag2;
import app.theme.KeyTagBuilder;
import app.theme.KeyTagsBuilder;

import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel;
import com.selvozo.crow.home.settings.SettingsOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import nullability.NullableWrapper;
import reflect.ClassType;
import serializers.SessionFunction;
import serializers.TypedSessionFunction;
import types.TypeChecks;
import sector.util.MiscUtils;

import kotlin.Unit;

public final class UiStateLambda implements Function1 {

    public final int kind;

    public UiStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is fixed per instance, so each UiStateLambda always runs the same branch, and
        // obj must match that branch's cast.
        switch (this.kind) {
            case 0:
                KeyTagsBuilder keyTagsBuilder = (KeyTagsBuilder) obj;
                Intrinsics.checkNotNullParameter(keyTagsBuilder, "$this$keyTags");
                // Each key tag gets a background colour and a content colour (ARGB)
                KeyTagBuilder redBuilder = new KeyTagBuilder();
                // As in the other key tag builder, the zero stores are overwritten straight away,
                // and only the following assignments count.
                redBuilder.background = 0L;
                redBuilder.content = 0L;
                redBuilder.background = 4289348431L;
                // Every tag in this palette uses the same content value, 4294967295; only the
                // backgrounds differ between the five tags.
                redBuilder.content = 4294967295L;
                keyTagsBuilder.red = new KeyTag2(MiscUtils.longToHighBits(redBuilder.background), MiscUtils.longToHighBits(redBuilder.content));
                KeyTagBuilder blackBuilder = new KeyTagBuilder();
                blackBuilder.background = 0L;
                blackBuilder.content = 0L;
                blackBuilder.background = 4279176974L;
                blackBuilder.content = 4294967295L;
                keyTagsBuilder.black = new KeyTag2(MiscUtils.longToHighBits(blackBuilder.background), MiscUtils.longToHighBits(blackBuilder.content));
                KeyTagBuilder greenBuilder = new KeyTagBuilder();
                greenBuilder.background = 0L;
                greenBuilder.content = 0L;
                greenBuilder.background = 4280378186L;
                greenBuilder.content = 4294967295L;
                keyTagsBuilder.green = new KeyTag2(MiscUtils.longToHighBits(greenBuilder.background), MiscUtils.longToHighBits(greenBuilder.content));
                KeyTagBuilder yellowBuilder = new KeyTagBuilder();
                yellowBuilder.background = 0L;
                yellowBuilder.content = 0L;
                yellowBuilder.background = 4286996782L;
                yellowBuilder.content = 4294967295L;
                keyTagsBuilder.yellow = new KeyTag2(MiscUtils.longToHighBits(yellowBuilder.background), MiscUtils.longToHighBits(yellowBuilder.content));
                KeyTagBuilder blueBuilder = new KeyTagBuilder();
                blueBuilder.background = 0L;
                blueBuilder.content = 0L;
                blueBuilder.background = 4280638338L;
                blueBuilder.content = 4294967295L;
                keyTagsBuilder.blue = new KeyTag2(MiscUtils.longToHighBits(blueBuilder.background), MiscUtils.longToHighBits(blueBuilder.content));
                return Unit.INSTANCE;
            case 1:
                // The option is null-checked and then ignored.
                Intrinsics.checkNotNullParameter((SettingsOption) obj, "it");
                return Unit.INSTANCE;
            case 2:
                SmartPlugActionUiModel smartPlugActionUiModel = (SmartPlugActionUiModel) obj;
                Intrinsics.checkNotNullParameter(smartPlugActionUiModel, "it");
                // Unlike the other branches, this one returns a value: the label from
                // getSmartPlugLabel becomes the function's result.
                return smartPlugActionUiModel.getSmartPlugLabel();
            default:
                ClassType classType = (ClassType) obj;
                Intrinsics.checkNotNullParameter(classType, "it");
                // A null result here means no serializer is known for the type, which sends
                // control into the fallback below.
                SessionFunction serializer = kotlinx.serialization.SerializersKt.serializerOrNull(classType);
                // none stays null and is returned whenever no serializer is found or built.
                SessionFunction none = null;
                if (serializer == null) {
                    // Only a type that TypeChecks reports as polymorphic gets a
                    // TypedSessionFunction built for it. Any other type ends with no serializer.
                    if (TypeChecks.isPolymorphic(classType)) {
                        serializer = new TypedSessionFunction<>(classType);
                    } else {
                        serializer = null;
                    }
                }
                // A found or built serializer is wrapped by NullableWrapper.wrap. For example, a
                // non-polymorphic type with no known serializer returns null.
                return serializer != null ? NullableWrapper.wrap(serializer) : none;
        }
    }
}
