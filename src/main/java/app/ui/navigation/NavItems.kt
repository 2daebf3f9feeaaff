/*
 * Defines the fixed list of bottom-bar tabs, each a ScreenHolder that pairs a route string with a
 * Material icon and a display label.
 */
package app.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search

/** The four tabs of the bottom bar, in bar order. */
object NavItems {
    @JvmField
    val items: List<ScreenHolder> = listOf(
        ScreenHolder("shelf", Icons.Filled.Home, "書架"),
        ScreenHolder("search", Icons.Filled.Search, "搜尋"),
        ScreenHolder("sources", Icons.AutoMirrored.Filled.List, "書源"),
        ScreenHolder("me", Icons.Filled.Person, "我的"),
    )
}
