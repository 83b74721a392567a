/*
 * Transition pairing a FadeProvider with a growing ScaleProvider whose scale factor is 0.92 and
 * whose enabled flag is off, so that provider returns no appear animator.
 */
package ui.transition;

public final class FadeTransition extends AnimatorTransition<FadeProvider> {
    public FadeTransition() {
        super(new FadeProvider(), createScaleProvider());
    }

    private static ScaleProvider createScaleProvider() {
        ScaleProvider provider = new ScaleProvider(true);
        provider.enabled = false;
        provider.scaleFactor = 0.92f;
        return provider;
    }
}
