/*
 * Wraps library versions into D6.b_2 entries keyed by LibraryVersionBase, either with a fixed
 * version or with one worked out from a Context.
 */
package library.version;

import D6.m_2;

import android.content.Context;

import app.feedback.ui.FeedbackVersionProvider;

public final class LibraryVersionFactory {
	public static D6.b_2<?> createVersion(String libraryName, String version) {
		// A null version makes the LibraryVersion constructor throw NullPointerException here.
		LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);

		D6.b_2.a_2 builder = D6.b_2.b(LibraryVersionBase.class);
		builder.e = 1;
		builder.f = new D6.a_2(libraryVersion);
		return builder.b();
	}

	public static D6.b_2<?> createVersionWithContext(
			String libraryName,
			VersionProvider<Context> versionProvider) {
		D6.b_2.a_2 builder = D6.b_2.b(LibraryVersionBase.class);
		builder.e = 1;
		// Context is added as a dependency so the provider can read the version from it.
		builder.a(m_2.c(Context.class));
		builder.f = new FeedbackVersionProvider(libraryName, versionProvider);
		return builder.b();
	}

	public interface VersionProvider<T> {
		String getVersion(Context context);
	}
}
