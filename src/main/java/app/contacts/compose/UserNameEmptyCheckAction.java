package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import Z.l0_2;

import text.delimiters.r_2;

import kotlin.Unit;

/**
 * Runs onEmpty only when r_2.Q is true for both name parts; in every other case it sets showError
 * to true.
 */
public final class UserNameEmptyCheckAction implements Zg.a_2 {
    public final UserNameUiModel userName;
    public final Zg.a_2 onEmpty;
    public final l0_2 showError;

    public UserNameEmptyCheckAction(
            UserNameUiModel userName,
            Zg.a_2 onEmpty,
            l0_2 showError
    ) {
        this.userName = userName;
        this.onEmpty = onEmpty;
        this.showError = showError;
    }

    @Override
    public final Object e() {
        UserNameUiModel name = this.userName;
        ah.k.f(name, "<this>");

        if (r_2.Q(name.getFirstName()) && r_2.Q(name.getLastName())) {
            this.onEmpty.e();
        } else {
            // Only ever sets true; nothing here clears it.
            this.showError.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
