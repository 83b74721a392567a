/*
 * HiltNoSystemFragment casts its generated component to this type to inject NoSystemFragment once.
 */
package nosystem.hilt;

import com.selvozo.crow.home.nosystems.NoSystemFragment;

public interface NoSystemFragmentInjector {

    void inject(NoSystemFragment fragment);
}
