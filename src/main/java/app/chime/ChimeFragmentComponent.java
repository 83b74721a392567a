package app.chime;

import com.selvozo.crow.home.products.torrirex.chime.ChimeFragment;

/**
 * Lets Hilt inject a ChimeFragment's dependencies through one method.
 */
public interface ChimeFragmentComponent {
    void injectChime(ChimeFragment fragment);
}
