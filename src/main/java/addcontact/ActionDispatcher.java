package addcontact;

import android.view.View;

import app.binding.AddContactBinding;

import com.google.android.material.snackbar.Snackbar;
import com.selvozo.crow.onboarding.contacts.add.AddContactResult;
import com.selvozo.crow.onboarding.contacts.add.AddContactState;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;

import databinding.ViewDataBinding;

import app.media.ErrorStringMapper;

import functions.Function1;

import jvm.Intrinsics;

import kotlin.Unit;

import localization.StringProvider;

import stdlib.Pair;

import app.localstore.RealTranslationService;

import app.ui.widget.SnackbarStyler;

/**
 * lambdaId selects the behaviour and fixes the expected types of first, second and the argument.
 */
public final class ActionDispatcher implements Function1 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            case 0:
                {
                    AddContactResult addContactResult = (AddContactResult) p1;
                    // Only Failed, InvalidData and Success are accepted; any other result throws.
                    boolean failed = addContactResult instanceof AddContactResult.Failed;
                    OnBoardingAddContactDialogFragment fragment = (OnBoardingAddContactDialogFragment) this.first;
                    ViewDataBinding binding = (AddContactBinding) this.second;
                    if (failed) {
                        AddContactState.AddFailed addFailed = ((AddContactResult.Failed) addContactResult).failure;
                        // A Failed result with no failure throws the same exception as an unknown
                        // result.
                        if (addFailed == null) {
                            throw new Mg.l_2(0);
                        }
                        // The snackbar is skipped while detached; getContext returns null then
                        // unless context wrapping is disabled.
                        if (fragment.getContext() != null) {
                            View view = binding.mRoot;
                            StringProvider translation = fragment.getTranslation();
                            int messageId = ErrorStringMapper.smsCodeErrorMessageId(addFailed.apiError);
                            // A duration of -1 is Snackbar.LENGTH_SHORT.
                            Snackbar snackbar = Snackbar.make(view, ((RealTranslationService) translation).getStringById(messageId), -1);
                            SnackbarStyler.applyTheme(snackbar);
                            snackbar.show();
                        }
                    } else if (Intrinsics.areEqual(addContactResult, AddContactResult.InvalidData.instance)) {
                        Snackbar snackbar = Snackbar.make(binding.mRoot, ((RealTranslationService) fragment.getTranslation()).getStringById(2132018604), -1);
                        SnackbarStyler.applyTheme(snackbar);
                        snackbar.show();
                    } else {
                        if (!Intrinsics.areEqual(addContactResult, AddContactResult.Success.instance)) {
                            throw new Mg.l_2(0);
                        }
                        Pair[] pairs = new Pair[1];
                        // The listener reads these result and flag keys, so both strings must
                        // match on the receiving side. Only success sets the flag.
                        pairs[0] = new Pair<>("success-or-cancel", Boolean.TRUE);
                        C0.c_2.n(fragment, "add-contact-user-dialog-result", C1.b_2.a(pairs));
                        Bg.a_2.f(fragment).h();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    return new x2.G_2((Z.n1_2) this.first, (x2.e_2) this.second);
                }
            default:
                {
                    String name = (String) p1;
                    // The name is mapped by second before first consumes the result.
                    Object mapped = ((Function1) this.second).invoke(name);
                    ((Function1) this.first).invoke(mapped);
                    return Unit.INSTANCE;
                }
        }
    }
}
