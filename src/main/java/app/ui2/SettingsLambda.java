package app.ui2;

import rensavio.TipsUiState;
import app.notifications.prompt.NotificationPromptKt;
import app.settings.appearance.ThemeOptionsKt;
import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.domain.settings.model.ThemeOptionModel;

import kotlin.Unit;

/**
 * Kind 0 shows a reorderable list, kind 1 a theme accent preview, and any other kind prompt
 * content. third and fourth are h0.b_2 for kind 0 and Zg.a_2 for the prompt.
 */
public final class SettingsLambda implements Zg.p_2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Mg.e_2 fourth;

    /**
     * Always kind 1. accent is stored in third and modifier in second, the slots case 1 reads.
     */
    public SettingsLambda(ThemeOptionModel theme, AccentOptionModel accent, androidx.compose.ui.d_2 modifier, Zg.l_2 onSelect, int i) {
        kind = 1;
        this.first = theme;
        this.third = accent;
        this.second = modifier;
        this.fourth = onSelect;
    }

    @Override
    public final Object D(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Z.i_2 composer = (Z.i_2) o;
                    // Branch 0 hands 433 to B.m_2.x, where the other branches hand 1.
                    int changed = B.m_2.x(433);
                    h0.b_2 third = (h0.b_2) this.third;
                    h0.b_2 fourth = (h0.b_2) this.fourth;
                    SwipeDeleteKt.reorderableList((ii.b_2) first, (androidx.compose.ui.d_2) this.second, third, fourth, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Z.i_2 composer = (Z.i_2) o;
                    int changed = B.m_2.x(1);
                    androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.second;
                    Zg.l_2 onSelect = (Zg.l_2) this.fourth;
                    ThemeOptionsKt.ThemeAccentPreview((ThemeOptionModel) first, (AccentOptionModel) this.third, modifier, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Z.i_2 composer = (Z.i_2) o;
                    int changed = B.m_2.x(1);
                    Zg.a_2 third = (Zg.a_2) this.third;
                    Zg.a_2 fourth = (Zg.a_2) this.fourth;
                    NotificationPromptKt.PromptContent((TipsUiState) first, (Zg.a_2) this.second, third, fourth, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor: kind comes from i1 and i is ignored. third and fourth must hold the
     * types the chosen kind casts them to.
     */
    public SettingsLambda(Object o, Object o1, Mg.e_2 e_, Mg.e_2 e_1, int i, int i1) {
        kind = i1;
        first = o;
        second = o1;
        third = e_;
        fourth = e_1;
    }
}
