/*
 * Declares the one hook a generated component uses to inject a BrineRioFragment; HiltFragmentBase
 * casts its component to this type to call it.
 */
package app.brinerio;

import com.selvozo.crow.home.products.cameras.brinerio.BrineRioFragment;

public interface BrineRioInjector {
    void injectFragment(BrineRioFragment fragment);
}
