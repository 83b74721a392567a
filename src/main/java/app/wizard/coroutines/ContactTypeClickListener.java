/*
 * Kind 0 lets the user bring back one hidden contact row in WizardEditContactActivity. It collects
 * a translated label for each of phoneLayout, phoneNumbersLayout and addressLayout that reports
 * gone. With more than one label it shows a single-choice dialog; otherwise it focuses the first
 * label's field and hides the header layout. Any other kind appends "6" to a CodePanelFragment.
 */
package app.wizard.coroutines;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ContactFormBindingBase;

import com.selvozo.tc.ui.wizard.WizardEditContactActivity;

import java.util.ArrayList;

import app.settings.temperature.SectorUtils;
import codepanel.CodePanelFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContactTypeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                final WizardEditContactActivity activity = (WizardEditContactActivity) target;
                LinearLayout phoneLayout;
                LinearLayout phoneNumbersLayout;
                LinearLayout addressLayout;
                AlertDialog.Builder builder;

                ContactFormBindingBase viewBinding = activity.getBinding();
                ArrayList<String> options = activity.contactTypeOptions;
                // The list belongs to the activity and is cleared before being refilled, so
                // entries never build up across clicks.
                options.clear();

                phoneLayout = viewBinding.phoneLayout;
                Intrinsics.checkNotNullExpressionValue(phoneLayout, "homeRow");
                if (SectorUtils.isGone(phoneLayout)) {
                    // Labels are added in a fixed order: phoneLayout, then phoneNumbersLayout,
                    // then addressLayout. The dialog's item order follows that sequence, skipping
                    // rows that are visible.
                    String label = activity.getTranslatedString(2132018051);
                    options.add(label);
                }

                phoneNumbersLayout = viewBinding.phoneNumbersLayout;
                Intrinsics.checkNotNullExpressionValue(phoneNumbersLayout, "mobileRow");
                if (SectorUtils.isGone(phoneNumbersLayout)) {
                    String label = activity.getTranslatedString(2132018368);
                    options.add(label);
                }

                addressLayout = viewBinding.addressLayout;
                Intrinsics.checkNotNullExpressionValue(addressLayout, "workRow");
                if (SectorUtils.isGone(addressLayout)) {
                    String label = activity.getTranslatedString(2132019383);
                    options.add(label);
                }

                // Two or three options open a dialog with no preselected item (-1), and the
                // activity's ChoiceClickListener handles the pick. With exactly one option, that
                // field is focused directly and the header layout hidden, since that option is the
                // only hidden row.
                if (options.size() > 1) {
                    builder = new AlertDialog.Builder(activity).setSingleChoiceItems((CharSequence[]) options.toArray(new String[0]), -1, activity.new ChoiceClickListener());
                    builder.show();
                } else {
                    activity.focusFieldByLabel(options.get(0));
                    LinearLayout hideButtonLayout = viewBinding.headerLayout;
                    Intrinsics.checkNotNullExpressionValue(hideButtonLayout, "addButton");
                    SectorUtils.setGone(hideButtonLayout);
                    Unit result = Unit.INSTANCE;
                }
                return;
            }
            default:
                // Appends "6" to the code panel.
                CodePanelFragment.addChar((CodePanelFragment) target, "6");
                return;
        }
    }
}
