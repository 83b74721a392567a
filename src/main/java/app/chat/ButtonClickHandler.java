/*
 * Routes a click to one of four behaviours chosen by the tag given at construction, and each
 * behaviour casts the stored target to the screen type it expects. The chat screen opens a system
 * file picker, the PIN screen receives the digit 2, the account screen asks to confirm logout, and
 * the lock screen validates and saves its settings. Any tag above 2 takes the lock-settings
 * branch. That branch checks the trimmed name in two stages and shows a translated error on the
 * field for the first failure. Only when both stages pass does it gather the form state and start
 * the save as a coroutine.
 */
package app.chat;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.VolumeFormBindingBase;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.domain.panel.model.locks.LockModel;
import com.selvozo.domain.panel.model.locks.SoundLevelModel;
import com.selvozo.domain.panel.model.locks.VolumeLevelModel;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity;

import De.AppUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.contacts.ViewExtensionsKt;

import localization.StringProvider;

import app.account.ui.LogoutListener;

import coroutines.CoroutineLauncher;

import app.localstore.RealTranslationService;

import app.locks2.SaveLockSettingsContinuation;

import java.util.regex.Pattern;

/**
 * Merged click listener; the tag selects which handler runs on the target.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int tag;
    public final Object target;

    public ButtonClickHandler(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                // The picker opens only when no upload is running and no attachments are waiting;
                // otherwise the click is ignored without feedback. The result returns to the
                // fragment under its own request code.
                if (!chatFragment.uploading && chatFragment.pendingAttachments.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    chatFragment.startActivityForResult(intent, chatFragment.filePickerRequestCode);
                    return;
                }
                return;
            case 1:
                int i = VerifyPin.DEFAULT_FLAGS;
                ((VerifyPin) target).onDigitEntered("2");
                return;
            case 2:
                int i2 = AccountActivity.DEFAULT_FLAGS;
                AccountActivity accountActivity = (AccountActivity) target;
                StringProvider translationService = accountActivity.getTranslationService();
                // The listener is attached only to the positive button, so logout happens on
                // confirmation; the negative button has no listener and only dismisses the dialog.
                LogoutListener logoutListener = new LogoutListener(accountActivity);
                // This cast requires the activity's StringProvider to be a RealTranslationService;
                // any other implementation throws a ClassCastException here.
                RealTranslationService realTranslationService = (RealTranslationService) translationService;
                new AlertDialog.Builder(accountActivity).setIcon(android.R.drawable.stat_sys_warning).setTitle(realTranslationService.getStringById(2132017209)).setMessage(realTranslationService.getStringById(2132017210)).setPositiveButton(realTranslationService.getStringById(2132017631), logoutListener).setNegativeButton(realTranslationService.getStringById(android.R.string.cancel), null).show();
                return;
            default:
                int i3 = LockSettingsActivity.NONE_RESULT;
                LockSettingsActivity lockSettingsActivity = (LockSettingsActivity) target;
                // The binding comes through the activity's lazy holder, and the cast must match
                // the concrete type bindingLazy was created with.
                VolumeFormBindingBase value = (VolumeFormBindingBase) ((Mg.j_2) lockSettingsActivity.bindingLazy).getValue();
                TextInputEditText textInputEditText = value.textInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "name");
                StringProvider translationService2 = lockSettingsActivity.getTranslationService();
                String name = ViewExtensionsKt.getTrimmedText(textInputEditText);
                // The name must be non-empty and contain only Latin-1 characters
                boolean valid = name.length() >= 1 && Pattern.matches("^[\0-\u00ff]*$", name);
                if (!valid) {
                    // The empty check comes first, so an empty name gets the empty-name message
                    // rather than the character-set message.
                    AppUtils.setErrorFromService(textInputEditText, name.length() < 1 ? 2132018443 : 2132019163, translationService2);
                } else {
                    AppUtils.clearError(textInputEditText);
                }
                if (valid) {
                    // The length limit is checked only after the character check passes. For
                    // example, a 13-character Latin-1 name passes the first stage but fails here,
                    // while 12 characters are accepted.
                    if (ViewExtensionsKt.getTrimmedText(textInputEditText).length() > 12) {
                        AppUtils.setErrorFromService(textInputEditText, 2132018441, translationService2);
                    } else {
                        AppUtils.clearError(textInputEditText);
                        AppUtils.clearError(textInputEditText);
                        TextInputEditText textInputEditText2 = value.textInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "name");
                        String trimmedText = ViewExtensionsKt.getTrimmedText(textInputEditText2);
                        // A boolean read from the slider is passed to the save as the enabled
                        // flag.
                        boolean enabled = value.slider.z;
                        ah.E_2 soundLevel = new ah.E_2();
                        // The sound level starts as UNKNOWN and is replaced only when the
                        // drop-down selection is a VolumeLevelModel; a null or other-typed
                        // selection keeps UNKNOWN.
                        soundLevel.t = SoundLevelModel.UNKNOWN;
                        Object selectedItem = value.dropDownList.getSelectedItem();
                        VolumeLevelModel volumeLevelModel = selectedItem instanceof VolumeLevelModel ? (VolumeLevelModel) selectedItem : null;
                        if (volumeLevelModel != null) {
                            soundLevel.t = volumeLevelModel.getId();
                        }
                        LockModel lockModel = (LockModel) lockSettingsActivity.getIntent().getParcelableExtra("extra_lock");
                        String serial;
                        // A missing lock extra and a lock with a null serial both fall back to the
                        // empty string, so the save always receives a non-null serial.
                        if (lockModel == null || (serial = lockModel.getSerial()) == null) {
                            serial = "";
                        }
                        // The save runs asynchronously on the activity's lifecycle scope, so the
                        // click handler returns before it finishes.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lockSettingsActivity), null, null, new SaveLockSettingsContinuation(value, lockSettingsActivity, soundLevel, serial, trimmedText, enabled, null), 3);
                    }
                }
                return;
        }
    }
}
