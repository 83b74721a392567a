/*
 * Function1 with three roles chosen by kind, each reading first, second and third as different
 * types. Kind 0 validates a phone number for a newly picked prefix, stores the result in a Z.l0_2
 * holder and reports to a three-argument listener. Kind 1 builds the permanent-user list in an
 * I.I_2 receiver as a header, one entry per user, then a fixed footer. Any other kind fills a
 * P0.C_2 receiver with text and, for a known arm state, a second string.
 */
package app.ui2;

import app.home.actions.PhoneCountryUtils;
import app.permanent.list.PermanentUserListActions;
import app.permanent.ui.PermanentUserComposables;
import app.permanent.ui.PermanentUserItemContent;
import app.permanent.ui.PermanentUserListHeader;
import app.permanent.ui.SwitchFunction1;
import com.selvozo.jupiter.models.ArmViewState;
import com.selvozo.jupiter.models.PropertyPresentationModel;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel;

import java.util.List;

import kotlin.Unit;

public final class PermanentUsersLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermanentUsersLambda(Object o, Object o1, Object o2, int i) {
        kind = i;
        first = o;
        second = o1;
        third = o2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    String prefix = (String) o;
                    String phone = (String) this.first;
                    // Here the argument is the prefix and first holds the phone, the reverse of
                    // PhoneDigitsValidator, which stores the country code and receives the phone.
                    Integer validation = PhoneCountryUtils.validatePhoneNumber(prefix, phone);
                    Z.l0_2 result = (Z.l0_2) this.third;
                    result.setValue(validation);
                    // Read back from the holder after setValue, so the listener learns whether the
                    // holder now keeps a result.
                    Boolean hasResult = result.getValue() != null;
                    ((kotlin.jvm.functions.Function3) second).invoke(prefix, phone, hasResult);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    I.I_2 scope = (I.I_2) o;
                    PermanentUserListUiModel model;
                    PermanentUserListHeader header = new PermanentUserListHeader((PermanentUserListActions) second,
                            model = (PermanentUserListUiModel) this.first);
                    I.I_2.b(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1414866296, true, header), 3);
                    List<PermanentUserDetailUiModel> permanentUsers = model.getPermanentUsers();
                    int size = permanentUsers.size();
                    // Keys and content both come from the same permanentUsers list, so they stay
                    // aligned by index.
                    SwitchFunction1 itemKey = new SwitchFunction1(0, permanentUsers);
                    PermanentUserItemContent itemContent = new PermanentUserItemContent(permanentUsers, (kotlin.jvm.functions.Function1) this.third);
                    scope.f(size, itemKey, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent));
                    I.I_2.b(scope, null, PermanentUserComposables.listFooter, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    P0.C_2 receiver = (P0.C_2) o;
                    P0.z_2.a(receiver);
                    P0.y_2.e(receiver, (String) this.first);
                    // With ArmViewState.UNKNOWN, only the text set just above is added to the
                    // receiver.
                    if (((PropertyPresentationModel) second).getArmState() != ArmViewState.UNKNOWN) {
                        P0.B_2 stateKey = P0.u_2.b_4;
                        receiver.f(stateKey, (String) this.third);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
