package data.ixrivia.demo

import app.alarm.state.BasePlaceRegistry
import com.selvozo.models.LockDto
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Canned lock responses of the demo systems.
 */
object DemoResources {

    /** The door locks of the first demo system (panel "1"), with their current demo status. */
    fun provideIxriViaApiResponse1(): Result<ApiError, List<LockDto>> =
        Result.Success(BasePlaceRegistry.allItems().mapNotNull { it.lock })
}
