/*
 * A click listener whose tag picks one of two actions built from target and other. Tag 0 treats
 * target as an H_2 and other as a b_2: it calls b.g() on the controller and, when g() reports
 * false, calls the configuration's listener if one is set. Any other tag builds an Intent for
 * ComponentList from the DomonialActivity in other and passes it to the fragment's n0.
 */
package app.listeners;

import B2.b_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.selvozo.tc.ui.components.ComponentList;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment;

import kotlin.reflect.KProperty;

import v2.H_2;
import v2.w_2;

public final class ClickHandler implements View.OnClickListener {
    public final int tag;
    public final Object target;
    public final Object other;

    public ClickHandler(int tag, Object target, Object other) {
        this.tag = tag;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        switch (this.tag) {
            case 0:
                w_2 navController = (H_2) object;
                Intrinsics.checkNotNullParameter(navController, "navController");
                b_2 configuration = (b_2) this.other;
                // Runs before the g() check, so it happens on every click regardless of the
                // outcome.
                navController.b.g();
                // The fallback listener runs only when g() returns false; a null listener means
                // the click ends here.
                if (!navController.g()) {
                    Object listener = configuration.b;
                    if (listener != null) {
                        ((b_2.a_2) listener).a();
                    }
                }
                break;
            default:
                KProperty<Object>[] kPropertyArray = WorkingPanelFragment.$$delegatedProperties;
                WorkingPanelFragment this_componentsTutorial = (WorkingPanelFragment) object;
                int screen = ComponentList.DEFAULT_INDEX;
                DomonialActivity context = (DomonialActivity) this.other;
                // An explicit Intent naming the ComponentList class, with the activity from other
                // as its context.
                Intent intent = new Intent(context, ComponentList.class);
                this_componentsTutorial.n0(intent);
        }
    }
}
