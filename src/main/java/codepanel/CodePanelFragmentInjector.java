package codepanel;

/**
 * The component side of CodePanelFragment's injection. The fragment has no injected members, so
 * the interface declares none; BaseArmingFragment only casts the component to it.
 */
public interface CodePanelFragmentInjector {
}
