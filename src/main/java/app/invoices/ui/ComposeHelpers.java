package app.invoices.ui;

import Z.Q0_2;

public final class ComposeHelpers {
    /**
     * Returns a new Mg.l_2(0) on every call.
     */
    public static Mg.l_2 createRememberedState(androidx.compose.runtime.Composer composer, int i) {
        composer.J(i);
        composer.C();
        return new Mg.l_2(0);
    }

    /**
     * Returns the builder so callers can keep appending; a null argument appends the text null.
     */
    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static Q0_2 rememberHolder(Qg.h_2 holder, androidx.compose.runtime.Composer composer) {
        Q0_2 rememberedHolder = new Q0_2(holder);
        composer.D(rememberedHolder);
        return rememberedHolder;
    }
}
