/*
 * Sets a SearchBar's left and right handwriting bounds offsets while keeping the top and bottom
 * offsets at zero.
 */
package app.ui.search;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {
    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
