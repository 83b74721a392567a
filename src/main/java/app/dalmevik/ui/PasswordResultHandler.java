/*
 * Handles the result of a password prompt for adding a panel user. On success, it builds an
 * AddPanelUser command from the stored user id, user type, panel code, new code and the entered
 * password. It then starts LoaderLongRunningActivity for a result with request code 1, together
 * with a progress message string. A cancel result is only logged, and any other result type is
 * ignored.
 */
package app.dalmevik.ui;

import android.content.Intent;

import app.consent2.PasswordResult;

import com.selvozo.repository.legacy.dto.AddPanelUser;
import com.selvozo.tc.ui.LoaderLongRunningActivity;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

public final class PasswordResultHandler implements Function1 {
    public final EditPanelCodeActivity activity;
    public final int userId;
    public final int userType;
    public final String panelCode;
    public final String newCode;

    public PasswordResultHandler(EditPanelCodeActivity activity, int userId, int userType, String panelCode, String newCode) {
        this.activity = activity;
        this.userId = userId;
        this.userType = userType;
        this.panelCode = panelCode;
        this.newCode = newCode;
    }

    @Override
    public final Object invoke(Object obj) {
        handle((PasswordResult) obj);
        return Unit.INSTANCE;
    }

    public final void handle(PasswordResult passwordResult) {
        // A null result throws here, before either branch runs.
        Intrinsics.checkNotNullParameter(passwordResult, "passwordResult");
        if (passwordResult instanceof PasswordResult.Success) {
            activity.startActivityForResult(new Intent(activity, LoaderLongRunningActivity.class).putExtra("command", new AddPanelUser(userId, userType, panelCode, newCode, ((PasswordResult.Success) passwordResult).getPassword())).putExtra("msg", R.string.password_result_handler_put_extra), 1);
        } else if (Intrinsics.areEqual(passwordResult, PasswordResult.Cancel.INSTANCE)) {
            timber.log.Timber.Forest.d("Password dialog was cancelled.");
        }
    }
}
