/*
 * Component registrar whose getComponents delegates to TransportRegistrar.b, and also a
 * Transformer that turns a g_2 message into a byte array. It carries small static helpers for
 * hashing and string building.
 */
package transport.registry;

import components.ComponentContext;
import components.ComponentRegistrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.v1.g_2;
import com.google.protobuf.h_2;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import transforms.Transformer;

public final class ProtoBytesEncoder implements ComponentRegistrar, Transformer {
    /**
     * Example: an empty list has hashCode 1, so offset 2 and multiplier 31 give (1 + 2) * 31 = 93.
     * Large results wrap around in int arithmetic.
     */
    public static int scaledHash(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Returns the whole builder contents after appending, not just the newly added part.
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Example: 3, 4, "[", ",", "]" build "[3,4]".
     */
    public static StringBuilder builderWithTwoInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    @Override
    public Object getComponents(ComponentContext context) {
        return TransportRegistrar.b(context);
    }

    @Override
    public Object apply(Object obj) {
        g_2 message = (g_2) obj;
        message.getClass();
        try {
            // The array is sized from message.n(null) and written by message.g through the
            // encoder. If encoder.m1() is not 0 afterwards, IllegalStateException is thrown
            // instead of returning the array.
            int n = message.n(null);
            byte[] bytes = new byte[n];
            Logger logger = h_2.u;
            h_2.a_2 encoder = new h_2.a_2(bytes, n);
            message.g(encoder);
            if (encoder.m1() == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // An IOException is rethrown unchecked, with message.o supplying the message text.
            throw new RuntimeException(message.o("byte array"), e);
        }
    }
}
