/*
 * Immutable value holding a library name and version. Equality is checked against any
 * LibraryVersionBase, not only this class, and hashCode uses the same two fields so equal objects
 * hash alike.
 */
package library.version;

public final class LibraryVersion extends LibraryVersionBase {

  public final String libraryName;

  public final String version;

  /**
   * Only version is null-checked; a null version throws NullPointerException with "Null version",
   * while libraryName is stored as given.
   */
  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version != null) {
      this.version = version;
    } else {
      throw new NullPointerException("Null version");
    }
  }

  @Override
  public final String libraryName() {
    return libraryName;
  }

  @Override
  public final String version() {
    return version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches on the accessor values, so a different LibraryVersionBase subclass with the same
    // name and version counts as equal.
    if (obj instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) obj;
      return (this.libraryName.equals(that.libraryName()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR makes field order matter: swapping name and version usually
    // gives a different hash.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // For name "a" and version "1" this gives LibraryVersion{libraryName=a, version=1}.
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
        + "}";
  }

}
