/*
 * One Function1 class serves as many unrelated one-argument callbacks: kind picks a branch, and
 * first and second hold that branch's captured values, cast to the types the branch expects. The
 * branches cover chapter selection, drag start, text-to-speech start, book source switching,
 * hiding system bars, volume-key paging, accessibility semantics, inset exclusion and file import.
 * Each kind must be paired with captures of the right types, because a mismatch fails with
 * ClassCastException only when invoke runs. Most branches return Unit; kind 4 returns a
 * DisposeCallback and kind 5 returns a Boolean.
 */
package app.reader2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelKt;


import app.actions.ActionLambda;
import app.booksource2.BookEntity;
import app.booksource2.ActionCoroutine;
import app.sync.FileImporter;
import app.reader3.BooksViewModel;
import app.novel.NovelTask;
import c.ReaderTask;
import app.core.CoroutineContextHolder;


import kotlin.jvm.internal.Intrinsics;



import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;


import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;







import kotlin.Unit;







import saveable.DisposeCallback;





import tw.pelrira.engine.model.SearchBook;




/** One-argument callback whose behaviour is selected by {@code kind}. */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; only kinds 0 to 5, 7, 9, 10 and 15 are handled.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ReaderViewModel viewModel = (ReaderViewModel) this.first;
                Function0 saver = (Function0) this.second;
                // Moves to the selected chapter's idx at position 0 before the captured callback
                // is invoked.
                viewModel.updatePageRange(((app.booksource2.ChapterEntity) arg).idx, 0);
                saver.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState dragInteraction = (MutableState) this.first;
                MutableFloatState check = (MutableFloatState) this.second;
                float start = ((Float) arg).floatValue();
                // Marks a drag as active and records the float argument as its starting position.
                dragInteraction.setValue(Boolean.TRUE);
                check.setFloatValue(start);
                return Unit.INSTANCE;
            }
            case 2: {
                ReaderViewModel viewModel = (ReaderViewModel) this.first;
                CoroutineContextHolder scope = (CoroutineContextHolder) this.second;
                boolean isReady = ((Boolean) arg).booleanValue();
                // Starts text-to-speech through ReaderScreensKt with the view model and the
                // captured context holder.
                ReaderScreensKt.startTts(viewModel, scope);
                return Unit.INSTANCE;
            }
            case 3: {
                ReaderViewModel viewModel = (ReaderViewModel) this.first;
                MutableState dialog = (MutableState) this.second;
                SearchBook r = (SearchBook) arg;
                Intrinsics.checkNotNullParameter(r, "it");
                // The dialog is closed first, so it is dismissed even when no switch starts.
                dialog.setValue(Boolean.FALSE);
                MutableStateFlow error = viewModel.switchingSource;
                BookEntity localBook = (BookEntity) viewModel.bookInfo.getValue();
                // A switch starts only when book info is loaded and no switch is running;
                // switchingSource is set to true before the launch, so another tap launches no
                // second ReaderTask while the flag stays true.
                if (localBook != null && !((Boolean) error.getValue()).booleanValue()) {
                    error.setValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ReaderTask(viewModel, localBook, r, null, 12));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Activity activity = (Activity) this.first;
                MutableState dialog = (MutableState) this.second;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // A null activity leaves both window and controller null, so no bars are hidden,
                // yet a DisposeCallback is still returned.
                final Window window = activity != null ? activity.getWindow() : null;
                WindowInsetsControllerCompat insetsController = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    insetsController = new WindowInsetsControllerCompat(window, decorView);
                }
                if (insetsController != null) {
                    insetsController.hide(WindowInsetsCompat.Type.systemBars());
                }
                final MutableState x = dialog;
                // The returned object is the DisposableEffect result and holds the controller, the
                // window and the dialog state.
                return new DisposeCallback(insetsController, window, x, 3);
            }
            case 5: {
                PageTapActions formatElapsed = (PageTapActions) this.first;
                State value = (MutableState) this.second;
                int longValue = (Integer) arg;
                // When the captured state is false, neither page callback runs and false is
                // returned.
                if (!((Boolean) value.getValue()).booleanValue()) return Boolean.FALSE;
                // 25 is the volume-down key code
                Function0 callback = longValue == 25 ? formatElapsed.onNextPage : formatElapsed.onPreviousPage;
                callback.invoke();
                return Boolean.TRUE;
            }
            case 7: {
                String content = (String) this.first;
                Function0 saver = (Function0) this.second;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver oVar = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTraversalIndex();
                // A traversal index of 1.0 orders this node after siblings that keep the default
                // index of 0 in accessibility traversal.
                oVar.set(key, 1.0F);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(oVar, content);
                // An accessibility click runs the captured callback wrapped in ActionLambda.
                ActionLambda pVar = new ActionLambda(1, saver);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(oVar, null, pVar);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.material3.internal.MutableWindowInsets services = (androidx.compose.material3.internal.MutableWindowInsets) this.first;
                androidx.compose.foundation.layout.WindowInsets content = (androidx.compose.foundation.layout.WindowInsets) this.second;
                androidx.compose.foundation.layout.WindowInsets wrapperContent = (androidx.compose.foundation.layout.WindowInsets) arg;
                // The insets set are the captured insets minus the argument, floored at zero; for
                // example, a 48 px bottom inset minus an argument with a 48 px bottom leaves 0 at
                // the bottom.
                androidx.compose.foundation.layout.WindowInsets endSheetState = androidx.compose.foundation.layout.WindowInsetsKt.exclude(content, wrapperContent);
                services.setInsets(endSheetState);
                return Unit.INSTANCE;
            }
            case 10: {
                BooksViewModel viewModel2 = (BooksViewModel) this.first;
                Function1 onBookImported = (Function1) this.second;
                Uri host = (Uri) arg;
                // A null Uri does nothing, and the callback is not checked in that case.
                if (host != null) {
                    Intrinsics.checkNotNullParameter(onBookImported, "onDone");
                    MutableStateFlow error2 = viewModel2.importing;
                    // The importing flag is set before NovelTask launches, so a Uri that arrives
                    // while the flag is true is dropped, not queued.
                    if (!((Boolean) error2.getValue()).booleanValue()) {
                        error2.setValue(Boolean.TRUE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new NovelTask(viewModel2, host, onBookImported, null, 5));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                FileImporter CoroutineScope = (FileImporter) this.first;
                Context saver = (Context) this.second;
                Uri host = (Uri) arg;
                if (host == null) return Unit.INSTANCE;
                // getClass() dereferences the importer, so a null capture fails here with
                // NullPointerException before the task is built.
                CoroutineScope.getClass();
                Intrinsics.checkNotNullParameter(saver, "context");
                CoroutineScope.launchTask(new ActionCoroutine(CoroutineScope, saver, host, null, 6));
                return Unit.INSTANCE;
            }
            default:
                // Kinds outside the handled set fail at once instead of returning a value.
                throw new IllegalStateException("LambdaDispatcher kind " + this.kind + " is library code moved to LambdaDispatcherLibraryCases");
        }
    }
}
