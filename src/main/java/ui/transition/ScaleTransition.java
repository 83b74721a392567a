/*
 * Transition combining a ScaleProvider, growing or not as requested, with a FadeProvider as the
 * secondary provider.
 */
package ui.transition;

public final class ScaleTransition extends AnimatorTransition<VisibilityAnimatorProvider> {
    public ScaleTransition(boolean growing) {
        super(new ScaleProvider(growing), new FadeProvider());
    }
}
