/*
 * A no-argument action that inspects a captured user name each time it runs. It then chooses
 * between two outcomes: calling a callback or raising a shared error state.
 */
package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Runs onEmpty only when StringsKt.isBlank is true for both name parts; in every other case it sets showError
 * to true.
 */
public final class UserNameEmptyCheckAction implements kotlin.jvm.functions.Function0 {
    public final UserNameUiModel userName;
    public final kotlin.jvm.functions.Function0 onEmpty;
    public final MutableState showError;

    public UserNameEmptyCheckAction(
            UserNameUiModel userName,
            kotlin.jvm.functions.Function0 onEmpty,
            MutableState showError
    ) {
        this.userName = userName;
        this.onEmpty = onEmpty;
        this.showError = showError;
    }

    @Override
    public final Object invoke() {
        UserNameUiModel name = this.userName;
        // Throws if the captured name is null, before either name part is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "<this>");

        // isBlank treats empty and whitespace-only text alike: a first name "" with a last name "
        // " runs onEmpty, while "Ann" with "" sets showError.
        if (StringsKt.isBlank(name.getFirstName()) && StringsKt.isBlank(name.getLastName())) {
            this.onEmpty.invoke();
        } else {
            this.showError.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
