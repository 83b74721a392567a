/*
 * Abstract AutoValue value type made of a library name and a version.
 */
package library.version;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionBase {
  public abstract String libraryName();

  public abstract String version();
}
