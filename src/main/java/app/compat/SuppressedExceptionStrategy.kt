/*
 * Records one throwable as suppressed by another when the platform SDK level, read by reflection,
 * is unknown or at least 19. Below 19 it defers to the parent strategy.
 */
package app.compat

internal open class SuppressedExceptionStrategy : Ug.a_2() {
	override fun a(
		cause: Throwable,
		exception: Throwable,
	) {
		if ((BuildVersion.sdkInt != null) && (BuildVersion.sdkInt < 19)) {
			super.a(cause, exception)
		} else {
			cause.addSuppressed(exception)
		}
	}

	internal object BuildVersion {
		val sdkInt = try {
			Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
		} catch (ignored: Throwable) {
			// ignored
			null
		}.let { sdkVersion ->
			if ((sdkVersion != null) && (sdkVersion > 0)) {
				sdkVersion
			} else {
				null
			}
		}
	}
}
