package app.consent2

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes

/**
 * BaseActivity which sets whatever title is passed in with default arrow navigator back
 */
abstract class TitledActivity(
    @get:StringRes val titleResId: Int,
) : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            show()
            setElevation(2f)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(getTranslatedString(titleResId))
            // Fails fast if the backport interface was not injected
            backportInterface
        }
    }

    fun setTitleResource(
        @StringRes titleResId: Int,
    ) {
        // Without an action bar the title change is silently skipped.
        supportActionBar?.setTitle(getTranslatedString(titleResId))
    }

    /**
     * Final so subclasses cannot take over the home arrow; it always maps to onBackPressed and
     * reports the item as handled.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
}
