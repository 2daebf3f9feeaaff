package search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.comment.CloseAction
import app.comment.VerifyComposable
import app.ui.ComposeScreenLambda
import app.ui.navigation.ScreenRenderer

/**
 * The "verify?url=" route: ComposeScreenLambda 19's top bar (the title is the address of the page shown, back is
 * CloseAction's last case: back through the page's history first, the action the done button) over the
 * verification page of VerifyComposable.
 */
object SearchScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun SearchContent(url: String, onDone: () -> Unit, onBack: () -> Unit) {
        val holder = ScreenRenderer.LOCAL.current
        // Starts as loading; only the verification page receives this state.
        val isLoading = remember { mutableStateOf(true) }
        // Starts at url and is shared by the title and the page, so the title follows the address
        // the page shows.
        val pageState = remember { mutableStateOf<Any?>(url) }
        val extraState = remember { mutableStateOf<Any?>(null) }
        // Keyed on onBack, so a new onBack rebuilds the action; extraState is shared with the
        // page, which lets back walk its history first.
        val backAction = remember(onBack) { CloseAction(onBack, extraState, 8) }
        Scaffold(
            topBar = { ComposeScreenLambda(pageState, backAction, onDone, 19).invoke(currentComposer, 0) },
        ) { padding ->
            VerifyComposable(isLoading, url, holder, pageState, extraState).invoke(padding, currentComposer, 0)
        }
    }
}
