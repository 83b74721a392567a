/*
 * Builds a VersionInfo from the set the container returns for the LibraryVersionBase key, together
 * with the static VersionStore, which it creates on first use.
 */
package library.version;

import D6.A_2;
import D6.z_2;

import java.util.Set;

public final class LibraryVersionComponent implements D6.e_2 {
	@Override
	public final Object b(A_2 container) {
		Set versionInfos = container.g(z_2.a(LibraryVersionBase.class));
		// lazily creates the shared store (double-checked locking)
		VersionStore versionStore = VersionStore.instance;
		if (versionStore == null) {
			synchronized (VersionStore.class) {
				// Read again inside the lock so that a store made by another thread first is kept
				// and not replaced.
				versionStore = VersionStore.instance;
				if (versionStore == null) {
					versionStore = new VersionStore();
					VersionStore.instance = versionStore;
				}
			}
		}
		return new VersionInfo(versionInfos, versionStore);
	}
}
