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
            String str = arg;
            // The result has the same length as the input, so the builder is sized to it.
            StringBuilder sb = new StringBuilder(str.length());
            sb.append(Character.toUpperCase(c));
            sb.append(str, 1, str.length());
            return sb.toString();
        } else {
            return arg;
        }
    }

    /**
     * Both arguments are inserted as given, with no escaping. By Java string concatenation, a null
     * argument becomes the text "null".
     */
    public static String consoleUrl(String str, String str2) {
        return "https://console.firebase.google.com/project/" + str + "/performance/app/android:" + str2;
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
        String value = str;

        int index = 0;
        for (int length = value.length(); index < length; index++) {
            char charAt = value.charAt(index);
            if (isUpperCaseAsciiAt(index, value)) {
                charAt = (char) (charAt + ('a' - 'A'));
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    /**
     * Double and Long keep their numeric type under "value". Every other type, Integer and Float
     * included, is stored as its toString() text, and a null obj throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
}
