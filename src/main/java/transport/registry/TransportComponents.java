/*
 * Component registrar whose getComponents delegates to TransportRegistrar.a, plus static helpers
 * for string building, composer updates and navigation actions.
 */
package transport.registry;

import components.ComponentContext;
import components.ComponentRegistrar;

import runtime.ComposerImpl;

import androidx.compose.ui.node.g_2$a_2$a;

import app.media.NavGraphRegistry;

import com.google.firebase.datatransport.TransportRegistrar;

import navigation.NavigationAction2;
import navigation.NavigationDestination;

public final class TransportComponents implements ComponentRegistrar {
    /**
     * Example: "id=", 5, ";" build "id=5;".
     */
    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void updateAndApply(int value, ComposerImpl composer, int key, g_2$a_2$a block) {
        // The value is updated before the block is applied under key.
        composer.updateValue(value);
        composer.applyBlock(key, block);
    }

    public static void addNavigationAction(int value, NavigationDestination destination) {
        // Each call wraps the int in a new NavigationAction2 and adds it to the destination.
        NavGraphRegistry.addAction(destination, new NavigationAction2(value));
    }

    @Override
    public Object getComponents(ComponentContext context) {
        return TransportRegistrar.a(context);
    }
}
