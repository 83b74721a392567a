package app.panel.diff

import androidx.paging.PagingSource
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * History (crow), through the view model from the app's component: its paging source loads the
 * first page of the panel's log from the stand-in (GetHistoryPageUseCase), newest first, with no
 * page after the last.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CrowHistoryViewModelTest {
    @Test
    fun loadsTheFirstPage() {
        val history = AppGraph.signedIn().viewModel(HistoryViewModel::class.java)

        val page = runBlocking { history.historyPagingSource().load(PagingSource.LoadParams.Refresh(null, 40, false)) }

        page as PagingSource.LoadResult.Page
        // The seed's log, oldest last (other tests' arming comes before it).
        assertEquals(listOf("Anna Berg", "Anna Berg", "Bjørn Dahl"), page.data.takeLast(3).map { it.user })
        assertNull(page.nextKey)
    }
}
