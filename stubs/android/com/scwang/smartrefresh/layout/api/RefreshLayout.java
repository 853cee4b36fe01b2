// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.1.x, not served).
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as its listeners see it (the app calls its members on SmartRefreshLayout).
 */
public interface RefreshLayout {
}
