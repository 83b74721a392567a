/*
 * Reads a list of c_2 items from a Java object stream. The stream holds an int count followed by
 * that many items, and each item fills itself through readExternal. readMetadata does all the work
 * and keeps no state apart from the shared static logger; both constructors do nothing. Any
 * IOException while reading becomes an IllegalStateException, and the stream is closed in every
 * case.
 */
package app.metadata2;

import com.google.i18n.phonenumbers.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());


    public MetadataReader() {
    }

    public MetadataReader(int i) {
    }

    public final List<c_2> readMetadata(final InputStream stream) {

        final Logger slf4jLogger = MetadataReader.logger;
        // A null stream returns an immutable empty list without error, while a stream whose count
        // is zero throws "Empty metadata" further down.
        if (stream == null)
            return Collections.emptyList();

        ObjectInputStream ois = null;
        try {

            // The ObjectInputStream constructor reads the stream header at once, so input without
            // a valid header fails here and is reported as a parse failure.
            ois = new ObjectInputStream(stream);

            final List<c_2> metadata = new ArrayList<>();

            // The count comes from the stream itself, so a zero or negative count skips the loop
            // and ends in the "Empty metadata" exception.
            final int count = ois.readInt();
            for (int i = 0; i < count; ++i) {
                final c_2 item = new c_2();

                item.readExternal(ois);

                metadata.add(item);

            }
            // IllegalStateException is not an IOException, so it passes through the catch
            // unchanged while the finally block still closes the stream.
            if (metadata.isEmpty())
                throw new IllegalStateException("Empty metadata");

            return metadata;

        } catch (final IOException exception) {
            throw new IllegalStateException("Unable to parse metadata file", exception);

        } finally {
            // Closing the ObjectInputStream also closes the stream it wraps, so the raw stream is
            // closed directly only when the wrapper was never built. Close errors are logged at
            // WARNING and swallowed so they cannot replace the result or the original exception.
            if (ois != null) {
                try {
                    ois.close();
                } catch (final IOException exception) {
                    slf4jLogger.log(Level.WARNING, "Error closing input stream (ignored)", exception);
                }
            } else {
                try {
                    stream.close();
                } catch (final IOException exception) {
                    slf4jLogger.log(Level.WARNING, "Error closing input stream (ignored)", exception);
                }
            }
        }
    }

}
