/*
 * Component contract that BaseArmingDialogFragment casts its generated component to before
 * injecting ArmDialog.
 */
package codepanel;

public interface ArmingDialogInjector {
    void inject(ArmDialog armdialog);
}
