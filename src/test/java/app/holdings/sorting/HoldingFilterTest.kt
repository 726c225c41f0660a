/*
 * Feeds HoldingAdapter the same two holdings with different queries. It checks the filtered order
 * and the view model's empty-search flag once the asynchronous filter has published.
 */
package app.holdings.sorting

import android.os.Looper
import app.data.openorder.Holding
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.welmero.spark.uiModules.portfolio.portfolio.holding.HoldingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The holdings search: symbol matches first, then description matches; none flags the empty state. */
@RunWith(RobolectricTestRunner::class)
class HoldingFilterTest {

    private fun holding(name: String, desc: String) = Holding(
        null, 10, "1", 0f, 0f, 0f, 0f, 0f, 0.0, "NSE", 1, 0.0,
        name, "C1", desc, "", 10, 0, 0, 0f, 0f, 0f, 0f, 0f
    )

    private fun search(adapter: HoldingAdapter, query: String) {
        adapter.submitList(listOf(holding("AXIS", "Infra bank"), holding("ZINF", "Zinc")), query)
        // The filter works on its own thread and publishes on the main looper.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.viewModel.holdingSearchEmpty.value != null) return
            Thread.sleep(10)
        }
    }

    @Test
    fun symbolMatchesComeBeforeDescriptionMatches() {
        val adapter = HoldingAdapter(PortFolioMainViewModel())
        // "INF" matches ZINF by symbol and matches AXIS only through "Infra bank", so matching
        // ignores case. ZINF comes first even though it was submitted second.
        search(adapter, "INF")
        assertEquals(listOf("ZINF", "AXIS"), adapter.filteredHoldings.map { it.symbolName })
        assertEquals(false, adapter.viewModel.holdingSearchEmpty.value)
    }

    @Test
    fun noMatchShowsTheEmptySearchResult() {
        val adapter = HoldingAdapter(PortFolioMainViewModel())
        search(adapter, "tcs")
        assertEquals(0, adapter.filteredHoldings.size)
        assertEquals(true, adapter.viewModel.holdingSearchEmpty.value)
    }
}
