/*
 * Opens a classpath resource relative to this class. When the resource is absent it logs a warning
 * and returns null, so callers must check for null and must close any stream they get.
 */
package app.metadata2;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {

    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());


    public final InputStream openResource(final String resource) {

        final InputStream is = ResourceLoader.class.getResourceAsStream(resource);
        if (is == null) {
            ResourceLoader.logger.log(Level.WARNING, "File " + resource + " not found");
        }

        return is;
    }
}
