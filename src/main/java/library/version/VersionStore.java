/*
 * Shared holder reached through a static volatile instance, with a mutable set of library
 * versions.
 */
package library.version;

import java.util.HashSet;

public final class VersionStore {
	public static volatile VersionStore instance;
	public final HashSet<LibraryVersionBase> versions = new HashSet<>();

	public VersionStore() {
	}

}
