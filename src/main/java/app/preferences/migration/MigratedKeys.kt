package app.preferences.migration

/**
 * ShouldRunMigration ignores this set's contents; only the reference matters.
 */
object MigratedKeys
{
  // Compared by identity: passing this instance makes ShouldRunMigration always return true
  @JvmStatic
  val migratedKeys = mutableSetOf<String>()
}
