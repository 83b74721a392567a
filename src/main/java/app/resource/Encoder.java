package app.resource;

import java.io.File;

/**
 * An interface for writing data to a file.
 */
public interface Encoder<T> {

    /**
     * Writes the given data to the given file.
     *
     * @param data The data to write.
     * @param file The File to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
}
