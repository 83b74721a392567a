package app.ui.search;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {
    /**
     * Only the left and right offsets are set; top and bottom stay 0.
     */
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
