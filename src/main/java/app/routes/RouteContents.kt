/*
 * Supplies the bodies of two navigation routes; each ignores its back-stack entry and calls one
 * screen, passing a changed mask of 0 and the current composer.
 */
package app.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.flow.SettingsScreenKt
import app.sync.SyncScreens

/** Contents of the "sources" and "me" routes of the navigation graph. */
object RouteContents {
    @JvmField
    val sources: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SyncScreens.SourceListScreen(0, currentComposer)
    }

    @JvmField
    val me: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingsScreenKt.NicknameSection(0, currentComposer)
    }
}
