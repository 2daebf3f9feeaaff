package app.ui.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.core.CoroutineContextHolder
import app.di.getContainer
import app.reader.theme.ReaderTheme
import app.ui.ScreenContent
import app.ui.ThemeUpdateBlock

/**
 * The app's scaffold: provides the container to every screen through [LOCAL], shows the bottom bar
 * of [NavItems] while a tab's route is on top, and hosts the navigation graph.
 */
object ScreenRenderer {
    /** The container, provided by [render] for every screen below it. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<CoroutineContextHolder> =
        staticCompositionLocalOf { error("no container provided") }

    /**
     * The root of MainActivity's content (ReviewActionLambda 1, app.di.sessionCache): takes the
     * container from the application, follows the theme mode of the settings and draws the themed
     * scaffold.
     */
    @JvmStatic
    @Composable
    fun render() {
        val holder = LocalContext.current.getContainer()
        // Collected as state, so a new settings value recomposes render and a theme mode change
        // restyles the screen.
        val settings = holder.settingsFlow.collectAsState().value
        val darkTheme = ReaderTheme.shouldUseDarkTheme(settings.themeMode, currentComposer)
        ThemeUpdateBlock(darkTheme, holder).invoke(currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun render(holder: CoroutineContextHolder) {
        // Every screen reads LOCAL inside this provider; reading it outside fails with "no
        // container provided".
        CompositionLocalProvider(LOCAL provides holder) {
            // Remembered, so the same controller and back stack survive recomposition.
            val navController = rememberNavController()
            // Read through the delegate, so a change of the top entry recomposes this block and
            // updates the bar.
            val entry by navController.currentBackStackEntryAsState()
            val route = entry?.destination?.route
            // route is null before the first destination is shown, so no item matches and the bar
            // stays hidden.
            val showBar = NavItems.items.any { it.route == route }
            Scaffold(
                bottomBar = { ConditionalContentLambda(showBar, route, navController).invoke(currentComposer, 0) },
            ) { padding ->
                ScreenContent(navController, 2, holder).invoke(padding, currentComposer, 0)
            }
        }
    }
}
