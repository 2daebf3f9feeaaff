package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.comment.CloseAction
import app.comment.VerifyComposable
import app.reader2.TextButtonLabel
import app.ui.navigation.ScreenRenderer

/**
 * The "verify?url=" route: a top bar with back (CloseAction's last case: back through the page's history
 * first) and the done button ("完成", TextButtonLabel's last case) over the verification page of VerifyComposable.
 */
object SearchScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun SearchContent(url: String, onDone: () -> Unit, onBack: () -> Unit) {
        val holder = ScreenRenderer.LOCAL.current
        val isLoading = remember { mutableStateOf(true) }
        val pageState = remember { mutableStateOf<Any?>(null) }
        val extraState = remember { mutableStateOf<Any?>(null) }
        val backAction = remember(onBack) { CloseAction(onBack, extraState, 8) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("驗證") },
                    navigationIcon = {
                        IconButton(onClick = { backAction.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                    },
                    actions = { Button(onClick = onDone) { TextButtonLabel(17).invoke(this, currentComposer, 0) } },
                )
            },
        ) { padding ->
            VerifyComposable(isLoading, url, holder, pageState, extraState).invoke(padding, currentComposer, 0)
        }
    }
}
