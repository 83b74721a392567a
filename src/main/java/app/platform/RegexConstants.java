/*
 * Defines the integer constant DEFAULT, assigned 0 in its static initializer.
 */
package app.platform;

import java.util.regex.Pattern;

public final class RegexConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
