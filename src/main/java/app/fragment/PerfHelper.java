package app.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

/**
 * Each instance only records the kind it was built with; the static helpers never read
 * kind.
 */
public final class PerfHelper {
    public static final int NONE = 0;
    /**
     * NONE and DEFAULT are both 0, so the two cannot be told apart at runtime.
     */
    public static final int DEFAULT = 0;
    public final int kind;

    public PerfHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Zero and negative spans throw IllegalArgumentException. A positive span is returned
     * widened to long, so 5 gives 5L.
     */
    public static final long checkSpan(int span) {
        if (span <= 0) {
            throw new IllegalArgumentException("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Only an ASCII 'a'..'z' first character is upper-cased: "abc" gives "Abc". Other first
     * characters, including non-ASCII letters, come back unchanged, and so does an empty string.
     */
    public static final String capitalizeAscii(String arg) {
        Intrinsics.checkNotNullParameter(arg, "<this>");
        if (arg.length() == 0) {
            return arg;
        }

        char c = arg.charAt(0);
        if ('a' <= c && c <= 'z') {
            // The result has the same length as the input, so the builder is sized to it.
            StringBuilder sb = new StringBuilder(arg.length());
            sb.append(Character.toUpperCase(c));
            sb.append(arg, 1, arg.length());
            return sb.toString();
        } else {
            return arg;
        }
    }

    /**
     * Both arguments are inserted as given, with no escaping. By Java string concatenation, a null
     * argument becomes the text "null".
     */
    public static String consoleUrl(String projectId, String packageName) {
        return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + packageName;
    }

    /**
     * '[' is the character right after 'Z', so this tests 'A'..'Z' inclusive. An index outside the
     * string throws StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperCaseAsciiAt(int index, String str) {
        return 'A' <= str.charAt(index) && str.charAt(index) < '[';
    }

    /**
     * Only 'A'..'Z' shift, by 'a' - 'A' = 32. Every other character is copied as is, so "AB-Ä"
     * gives "ab-Ä".
     */
    public static final String toLowerCaseAscii(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");

        StringBuilder builder = new StringBuilder(str.length());

        int index = 0;
        for (int length = str.length(); index < length; index++) {
            char charAt = str.charAt(index);
            if (isUpperCaseAsciiAt(index, str)) {
                charAt = (char) (charAt + ('a' - 'A'));
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    /**
     * Double and Long keep their numeric type under "value". Every other type, Integer and Float
     * included, is stored as its toString() text, and a null value throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
