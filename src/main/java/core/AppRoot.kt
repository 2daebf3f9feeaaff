package core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.core.CoroutineContextHolder
import app.di.getContainer
import app.reader.theme.ReaderTheme
import app.ui.ThemeUpdateBlock

/**
 * The root of MainActivity's content: takes the container from the application, follows the
 * theme mode of the settings and draws the themed scaffold.
 */
object AppRoot {
    @JvmField
    val content: @Composable () -> Unit = {
        val holder = LocalContext.current.getContainer()
        val settings = holder.settingsFlow.collectAsState().value
        val darkTheme = ReaderTheme.shouldUseDarkTheme(settings.themeMode, currentComposer)
        ThemeUpdateBlock(darkTheme, holder).invoke(currentComposer, 0)
    }

    /** The container of the application [context] belongs to. */
    @JvmStatic
    fun container(context: Context): CoroutineContextHolder = context.getContainer()
}
