/*
 * A zero-argument callback whose result depends on kind. Kinds 0 to 2 return Unit, kind 3 throws
 * IllegalStateException, and any other kind returns PanelDto.create().
 */
package app.action;

import com.selvozo.models.PanelDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrandingAction implements Function0 {
    public final int kind;

    public BrandingAction(int kind) {
        this.kind = kind;
    }

    /**
     * invoke only forwards to run, so both entry points give the same result for a given kind.
     */
    @Override
    public final Object invoke() {
        return run();
    }

    public final Object run() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("No Branding provided!");
            default:
                return PanelDto.create();
        }
    }
}
