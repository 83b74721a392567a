/*
 * Formats library versions as space-separated name/version tokens for a user-agent string. The
 * string from the constructor's set is fixed once, while userAgent appends whatever the shared
 * store holds at the time of each call.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionInfo implements PropertyTemperatureRepository {
	public final String versionString;
	public final VersionStore store;

	public VersionInfo(Set<LibraryVersionBase> libraryVersions, VersionStore store) {
		this.versionString = formatVersions(libraryVersions);
		this.store = store;
	}

	/**
	 * For the set {a/1, b/2} this gives "a/1 b/2" in the set's iteration order; an empty set gives
	 * "".
	 */
	public static String formatVersions(Set<LibraryVersionBase> libraryVersions) {
		StringBuilder sb = new StringBuilder();
		Iterator<LibraryVersionBase> iterator = libraryVersions.iterator();
		while (iterator.hasNext()) {
			LibraryVersionBase lv = iterator.next();
			sb.append(lv.libraryName())
					.append('/')
					.append(lv.version());

			if (iterator.hasNext()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	@Override
	public final String userAgent() {
		VersionStore versionStore = this.store;
		Set<LibraryVersionBase> versions;
		// The copy is taken while holding the set's monitor, so the formatting below works on a
		// snapshot.
		synchronized (versionStore.versions) {
			versions = Collections.unmodifiableSet(new LinkedHashSet<>(versionStore.versions));
		}
		boolean isEmpty = versions.isEmpty();
		String versionString = this.versionString;
		// With an empty store only the fixed string is returned, with no trailing space.
		if (isEmpty) {
			return versionString;
		}

		StringBuilder versionBuffer = new StringBuilder();
		// For a fixed string "a/1" and a store holding c/3 the result is "a/1 c/3".
		versionBuffer.append(versionString)
				.append(' ');
		versionBuffer.append(formatVersions(versions));
		return versionBuffer.toString();
	}

}
