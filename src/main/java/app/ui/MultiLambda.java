/*
 * One Function1 class carries many unrelated callbacks, picking the body by an integer kind fixed
 * at construction. Each body casts the two captured objects and the call argument to the types
 * that kind expects. The bodies do several kinds of work: disposable-effect setup that returns
 * DisposeEffect objects, SQLite writes through Room adapters, tracking the span of regex matches,
 * navigation graph registration, emitting interactions, and handling a chosen search result. Each
 * instance keeps the same captured objects between calls, and case 10 writes into two shared
 * IntRef holders across repeated calls. An unknown kind throws IllegalStateException.
 */
package app.ui;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.DeferredAnimation;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import kotlin.jvm.functions.Function4;
import java.util.List;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

import app.booksource2.ActionCoroutine;
import app.booksource2.BookEntity;
import app.booksource2.BookSourceBatch;
import app.booksource2.BookStore;
import app.booksource2.EntityInsertAdapter;
import app.booksource2.FunctionDispatcher;
import app.booksource2.SourceRepository;
import app.core.CoroutineContextHolder;
import app.ui.navigation.NavComposableDestination;
import app.ui.navigation.NavLambdaDispatcher;
import app.routes.RouteContents;
import app.ui.navigation.WebUrlDestination;
import app.detail.BookViewModel;

import tw.pelrira.engine.model.SearchBook;

/**
 * Callers must pair each kind with captured objects and an argument of the matching types, or the
 * casts in invoke throw ClassCastException.
 */
public final class MultiLambda implements Function1 {
    /**
     * Handled values are 2, 6, 7, 8, 10, 11, 14, 15, 16, 18, 21, 23, 24 and 25.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, unlike the field order.
     */
    public MultiLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The kind chosen at construction selects which callback body runs.
    @Override
    public final Object invoke(Object input) {
        int mode = kind;
        Unit unit = Unit.INSTANCE;

        Object secondValue = second;
        Object firstValue = first;

        switch (mode) {

            // The scope argument is not read. The effect object keeps the state and the
            // interaction source under tag 0.
            case 2: {
                MutableState state = (MutableState) firstValue;
                MutableInteractionSource holder = (MutableInteractionSource) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                return new DisposeEffect(state, 0, holder);
            }

            case 6: {
                BookStore store = (BookStore) firstValue;
                BookEntity entity = (BookEntity) secondValue;
                SQLiteConnection connection = (SQLiteConnection) input;
                // Throws before any database work if the connection is null.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityUpsertAdapter writer = store.bookAdapter;

                // Insert is tried first. A failure is rethrown by checkUniquenessException unless it
                // is a unique-key violation, and in that case the entity is updated instead.
                writer.upsert(connection, entity);
                return unit;
            }

            // A null list writes nothing, and null elements are skipped. With three chapters of
            // which one is null, two rows are written. INSERT OR REPLACE makes a row with a
            // conflicting key replace the stored one.
            case 7: {
                BookSourceBatch batch = (BookSourceBatch) firstValue;
                Iterable chapters = (List) secondValue;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityInsertAdapter adapter = batch.adapter;

                if (chapters != null) {
                    // A single prepared statement is reused for every chapter. The adapter binds
                    // the five columns, step runs the insert, and reset lets the same statement
                    // run again for the next row.
                    SQLiteStatement statement = connection
                            .prepare("INSERT OR REPLACE INTO `chapters` (`bookId`,`idx`,`title`,`url`,`isVolume`) VALUES (?,?,?,?,?)");

                    try {
                        for (Object chapter : chapters) {
                            if (chapter != null) {
                                adapter.bind(statement, chapter);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable e) {

                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, e);
                        }
                    }

                    // This close runs only when the loop finished normally. The failure path
                    // closes in its own finally.
                    AutoCloseableKt.closeFinally(statement, null);

                }

                return unit;
            }

            case 8: {

                // A null list is skipped. Otherwise the whole list goes to the upsert adapter in
                // one call.
                SourceRepository repository = (SourceRepository) firstValue;
                Iterable sources = (List) secondValue;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityUpsertAdapter writer = repository.queue;

                if (sources != null) {

                    writer.upsert(connection, sources);
                }

                return unit;
            }

            // The caller must set start to -1 before the first match, or it is never overwritten.
            // start keeps the first match's start, while end moves to the exclusive end of each
            // later match. For matches over 3..5 and 10..12, start becomes 3 and end becomes 13.
            // Every match yields an empty string.
            case 10: {
                Ref.IntRef start = (Ref.IntRef) firstValue;
                Ref.IntRef end = (Ref.IntRef) secondValue;
                MatchResult match = (MatchResult) input;
                if (start.element == -1) {
                    start.element = match.getRange().getFirst();
                }
                end.element = match.getRange().getLast() + 1;
                return "";
            }

            case 11: {
                NavHostController navController = (NavHostController) firstValue;
                CoroutineContextHolder scopeHolder = (CoroutineContextHolder) secondValue;
                NavGraphBuilder builder = (NavGraphBuilder) input;
                // Registers every route. Argument names in the patterns must match the names given
                // to navArgument.
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");

                // Screens built by NavComposableDestination are told apart by index: 0 shelf, 1
                // search, 2 detail, 3 toc and 4 reader. Each is wrapped in a ComposableLambdaImpl
                // with its own fixed key.
                NavComposableDestination shelf = new NavComposableDestination(navController, 0);
                NavGraphBuilderKt.composable(builder, "shelf", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-20770224, true, shelf));
                NavComposableDestination search = new NavComposableDestination(navController, 1);
                NavGraphBuilderKt.composable(builder, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1648170809, true, search));
                // The sources and me routes take ready-made content from RouteContents instead of
                // a new wrapper.
                NavGraphBuilderKt.composable(builder, "sources", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, RouteContents.sources);
                NavGraphBuilderKt.composable(builder, "me", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, RouteContents.me);
                // Each navArgument is configured by its own builder object passed alongside the
                // name.
                List detailArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("bookId", new FunctionDispatcher(29)));
                NavComposableDestination detail = new NavComposableDestination(navController, 2);
                NavGraphBuilderKt.composable(builder, "detail/{bookId}", detailArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1140416054, true, detail));
                List tocArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("bookId", new NavLambdaDispatcher(0)));
                NavComposableDestination toc = new NavComposableDestination(navController, 3);
                NavGraphBuilderKt.composable(builder, "toc/{bookId}", tocArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-971164469, true, toc));
                List readerArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("bookId", new NavLambdaDispatcher(1)));
                NavLambdaDispatcher enter = new NavLambdaDispatcher(2);
                NavLambdaDispatcher exit = new NavLambdaDispatcher(3);
                NavComposableDestination reader = new NavComposableDestination(navController, 4);
                // Only the reader route sets transitions. enter serves both the enter and
                // pop-enter slots, and exit serves both the exit and pop-exit slots. The other
                // routes pass null there.
                NavGraphBuilderKt.composable(builder, "reader/{bookId}", readerArgs, CollectionsKt.emptyList(), enter, exit, enter, exit, null, (Function4) new ComposableLambdaImpl(-801912884, true, reader));
                List verifyArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("url", new FunctionDispatcher(28)));
                WebUrlDestination verify = new WebUrlDestination(scopeHolder, navController);
                // url is a query parameter, not a path segment. The screen receives the coroutine
                // holder as well as the controller.
                NavGraphBuilderKt.composable(builder, "verify?url={url}", verifyArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-632661299, true, verify));
                return unit;
            }

            // The animation is registered on the transition right away. The returned effect keeps
            // the same pair under tag 8.
            case 14: {
                Transition state = (Transition) firstValue;
                TransitionAnimationState item = (TransitionAnimationState) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                state.addAnimation$animation_core(item);
                return new DisposeEffect(state, 8, item);
            }

            // The child transition is added right away and kept under tag 6.
            case 15: {
                Transition state = (Transition) firstValue;
                Transition child = (Transition) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                state.addTransition$animation_core(child);
                return new DisposeEffect(state, 6, child);
            }

            // Unlike 14 and 15, nothing is added here. The deferred animation is only handed to
            // the effect under tag 7.
            case 16: {
                Transition state = (Transition) firstValue;
                DeferredAnimation entry = (DeferredAnimation) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                return new DisposeEffect(state, 7, entry);
            }

            // Cases 18 and 21 behave the same. The Throwable argument is not read, and tryEmit
            // never suspends, so the emit completes inside this call.
            case 18: {
                MutableInteractionSource holder = (MutableInteractionSource) firstValue;
                Interaction event = (Interaction) secondValue;
                Throwable cause = (Throwable) input;
                holder.tryEmit(event);
                return unit;
            }

            case 21: {
                MutableInteractionSource holder = (MutableInteractionSource) firstValue;
                Interaction signal = (Interaction) secondValue;
                Throwable cause = (Throwable) input;
                holder.tryEmit(signal);
                return unit;
            }

            // The selection UI is hidden first. When the view model has no current book, the
            // chosen result is opened. Otherwise a coroutine gets both the current book and the
            // chosen result.
            case 23: {
                BookViewModel viewModel = (BookViewModel) firstValue;
                MutableState visible = (MutableState) secondValue;
                SearchBook book = (SearchBook) input;
                Intrinsics.checkNotNullParameter(book, "it");
                visible.setValue(Boolean.FALSE);
                BookEntity pending = viewModel.book;
                if (pending == null) {
                    viewModel.openBook(book);
                } else {
                    viewModel.launch(new ActionCoroutine(viewModel, pending, book, null, 3));
                }

                return unit;
            }

            // The scope is not read. The state and navigator are kept under tag 10.
            case 24: {
                State receiver = (State) firstValue;
                ComposeNavigator reader = (ComposeNavigator) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                return new DisposeEffect(receiver, 10, reader);
            }

            // The lifecycle owner is set right away, when the effect runs. The returned
            // EmptyCallback is what runs on dispose.
            case 25: {
                NavHostController navController = (NavHostController) firstValue;
                LifecycleOwner owner = (LifecycleOwner) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;

                navController.setLifecycleOwner(owner);

                return new EmptyCallback();
            }

            // The other kinds are library bodies R8 merged in (no app code builds them); they were moved
            // unchanged to MultiLambdaLibraryCases, which stays out of the build.
            default:
                // The message includes the unhandled kind, so a bad pairing can be traced.
                throw new IllegalStateException("MultiLambda kind " + mode);
        }
    }
}
