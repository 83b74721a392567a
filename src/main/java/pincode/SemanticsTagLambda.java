/*
 * Semantics callback that passes its receiver, together with the captured string, to y_2.e after
 * running ah.k.f on it.
 */
package pincode;

import P0.C_2;
import P0.y_2;

import kotlin.Unit;

public final /* synthetic */ class SemanticsTagLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String $text;

    public /* synthetic */ SemanticsTagLambda(String str, int classId) {
        this.$r8$classId = classId;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        String str = this.$text;
        // Case 0 and the default branch run the same code, so classId has no effect on what is
        // done.
        switch (classId) {
            case 0:
                ah.k.f((C_2) obj, "$this$semantics");
                y_2.e((C_2) obj, str);
                return Unit.INSTANCE;
            default:
                ah.k.f((C_2) obj, "$this$semantics");
                y_2.e((C_2) obj, str);
                return Unit.INSTANCE;
        }
    }
}
