/*
 * Keeps one h0.b_2 per placeholder content object, each with its own key and false.
 * PlaceholderScaffoldContent reads pageContent, and init builds one more around
 * PlaceholderScaffoldContent.
 */
package app.placeholder

object PlaceholderContents {
    val itemContent: h0.b_2 = h0.b_2(-764430203, false, PlaceholderListContent)
    val headerContent: h0.b_2 = h0.b_2(-1992061400, false, PlaceholderTitleContent)
    val dividerContent: h0.b_2 = h0.b_2(2003188540, false, PlaceholderShimmerContent)
    val cardContent: h0.b_2 = h0.b_2(-1806919439, false, PlaceholderHeaderContent)
    val spacerContent: h0.b_2 = h0.b_2(1587106318, false, PlaceholderDividerContent)
    val pageContent: h0.b_2 = h0.b_2(793320411, false, PlaceholderPageItemContent)

    init {
        h0.b_2(-293033838, false, PlaceholderScaffoldContent)
    }
}
