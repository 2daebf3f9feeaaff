/*
 * Composes the search page: it takes the screen holder from the composition local, gets or creates
 * the search view model with it, turns the holder's settings and the view model's two flows into
 * Compose states, and passes them with the keyboard, focus manager and title cache to
 * SearchContent inside a Scaffold.
 */
package dispatch

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel
import app.comment.SearchContent
import app.dispatch.SearchUiState
import app.dispatch.SearchViewModel
import app.reader.report.BookTitleCache
import app.reader.report.SearchComposablesKt
import app.ui.navigation.ScreenRenderer

/** The "search" route: the search view model of the container and the search page around it. */
object DispatchScreen {
    @JvmStatic
    @Composable
    fun DispatchContent(onOpenDetail: (String) -> Unit) {
        val holder = ScreenRenderer.LOCAL.current
        // The factory runs only when the current view model store owner has no SearchViewModel
        // yet; later recompositions reuse that same instance.
        val vm = viewModel { SearchViewModel(holder) }
        val settings = holder.settingsFlow.collectAsState()
        val uiState = vm.uiState.collectAsState()
        val history = vm.uiStateFlow.collectAsState()
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val titleCache = SearchComposablesKt.defaultCompositionValue.current as BookTitleCache
        // Reads the query when the callback runs, not when it is built, so a submit searches the
        // field's latest text.
        val onSubmit = { vm.search((uiState.value as SearchUiState).query) }
        Scaffold { padding ->
            SearchContent(vm, settings, uiState, keyboard, focusManager, onOpenDetail, titleCache, onSubmit, history)
                .invoke(padding, currentComposer, 0)
        }
    }
}
