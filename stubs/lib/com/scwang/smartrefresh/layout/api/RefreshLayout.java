// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
// registry serves: the layout as handed to the refresh/load-more listeners and the header/footer
// creators.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colors (by resource id) of the header and footer: background first, then text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);
}
