/*
 * Builds the body of five navigation destinations, chosen by kind; each reads its route arguments
 * from the back stack entry and hands a screen callbacks that navigate through the shared
 * NavHostController. Every callback is a NavAction or NavRouteAction remembered in the composition
 * and rebuilt only when the controller instance changes, so recompositions pass the screen the
 * same lambda objects. Kind 0 shows BookshelfScreen, 1 DispatchContent, 2 DetailContent, 3
 * ChapterScreen, and any other kind ShowReaderScreen.
 */
package app.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import static app.reader3.ReaderScreensKt.BookshelfScreen;
import ui.chapter.ChapterScreenKt;
import app.detail.DetailScreen;
import dispatch.DispatchScreen;
import app.reader2.ReaderScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavComposableDestination implements Function4 {
    public final int kind;
    public final NavHostController navController;

    public NavComposableDestination(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        NavHostController navController = this.navController;
        // The default arm covers every kind other than 0 to 3, so any unexpected kind shows the
        // reader screen.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are only unboxed, never tested, so unlike the Function2
                // lambdas these bodies have no skip path and run on every invocation.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each remember step compares the controller instance and checks the Empty
                // sentinel, which rememberedValue returns on first composition; the steps are
                // positional slots, so their order must stay fixed across recompositions or a
                // callback would read another's slot.
                boolean changed = composer.changedInstance(navController);
                Object value = composer.rememberedValue();
                // One Empty sentinel is fetched once and reused for all three checks in this arm.
                Object companion = Composer.Companion.getEmpty();
                if (changed || value == companion) {
                    // NavRouteAction kind 6 navigates to reader/<id>; kind 7 below falls to its
                    // default arm and navigates to detail/<id>.
                    value = new NavRouteAction(navController, 6);
                    composer.updateRememberedValue(value);
                }
                Function1 onOpenBook = (Function1) value;
                boolean changed2 = composer.changedInstance(navController);
                Object value2 = composer.rememberedValue();
                if (changed2 || value2 == companion) {
                    value2 = new NavRouteAction(navController, 7);
                    composer.updateRememberedValue(value2);
                }
                Function1 onOpenDetail = (Function1) value2;
                boolean changed3 = composer.changedInstance(navController);
                Object value3 = composer.rememberedValue();
                if (changed3 || value3 == companion) {
                    // NavAction kind 3 navigates to search with NavRouteAction kind 5 options,
                    // popping to the graph's start destination with saved state, launchSingleTop
                    // and restoreState.
                    value3 = new NavAction(navController, 3);
                    composer.updateRememberedValue(value3);
                }
                BookshelfScreen(onOpenBook, onOpenDetail, (Function0) value3, composer, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                boolean changed4 = composer2.changedInstance(navController);
                Object value4 = composer2.rememberedValue();
                if (changed4 || value4 == Composer.Companion.getEmpty()) {
                    // Kind 1 of NavRouteAction opens detail/<id>, the same route as kind 7 and any
                    // unlisted kind.
                    value4 = new NavRouteAction(navController, 1);
                    composer2.updateRememberedValue(value4);
                }
                DispatchScreen.DispatchContent((Function1) value4, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle bundle = it.getArguments();
                String bookId;
                // A missing bundle or a missing bookId both yield an empty string, so the detail
                // screen always receives a non-null id.
                if (bundle == null || (bookId = bundle.getString("bookId")) == null) {
                    bookId = "";
                }
                boolean changed5 = composer3.changedInstance(navController);
                Object value5 = composer3.rememberedValue();
                Object companion3 = Composer.Companion.getEmpty();
                if (changed5 || value5 == companion3) {
                    // onBack pops the back stack; onStartReading opens reader/<id> and the third
                    // callback opens toc/<id>.
                    value5 = new NavAction(navController, 1);
                    composer3.updateRememberedValue(value5);
                }
                Function0 onBack = (Function0) value5;
                boolean changed6 = composer3.changedInstance(navController);
                Object value6 = composer3.rememberedValue();
                if (changed6 || value6 == companion3) {
                    value6 = new NavRouteAction(navController, 2);
                    composer3.updateRememberedValue(value6);
                }
                Function1 onStartReading = (Function1) value6;
                boolean changed7 = composer3.changedInstance(navController);
                Object value7 = composer3.rememberedValue();
                if (changed7 || value7 == companion3) {
                    value7 = new NavRouteAction(navController, 3);
                    composer3.updateRememberedValue(value7);
                }
                DetailScreen.DetailContent(bookId, onBack, onStartReading, (Function1) value7, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle bundle2 = it.getArguments();
                // Same fallback as kind 2: no bundle or no bookId gives an empty id.
                String string = bundle2 != null ? bundle2.getString("bookId") : null;
                if (string == null) {
                    string = "";
                }
                boolean changed8 = composer4.changedInstance(navController);
                Object value8 = composer4.rememberedValue();
                Object companion4 = Composer.Companion.getEmpty();
                if (changed8 || value8 == companion4) {
                    value8 = new NavAction(navController, 2);
                    composer4.updateRememberedValue(value8);
                }
                Function0 onBack2 = (Function0) value8;
                boolean changed9 = composer4.changedInstance(navController);
                Object value9 = composer4.rememberedValue();
                if (changed9 || value9 == companion4) {
                    // NavRouteAction kind 4 opens reader/<id> while popping toc/{bookId}
                    // inclusively, so a stack of detail, then toc, then reader becomes detail then
                    // reader, and back from the reader skips the chapter list.
                    value9 = new NavRouteAction(navController, 4);
                    composer4.updateRememberedValue(value9);
                }
                ChapterScreenKt.ChapterScreen(string, onBack2, (Function1) value9, composer4, 0);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle bundle3 = it.getArguments();
                String string2 = bundle3 != null ? bundle3.getString("bookId") : null;
                if (string2 == null) {
                    string2 = "";
                }
                boolean changed10 = composer5.changedInstance(navController);
                Object value10 = composer5.rememberedValue();
                Object companion5 = Composer.Companion.getEmpty();
                if (changed10 || value10 == companion5) {
                    // NavAction kind 0 pops the back stack; NavRouteAction kind 0, passed as
                    // onVerify, opens verify?url= with the URL percent-encoded.
                    value10 = new NavAction(navController, 0);
                    composer5.updateRememberedValue(value10);
                }
                Function0 onBack3 = (Function0) value10;
                boolean changed11 = composer5.changedInstance(navController);
                Object rememberedValue = composer5.rememberedValue();
                if (changed11 || rememberedValue == companion5) {
                    rememberedValue = new NavRouteAction(navController, 0);
                    composer5.updateRememberedValue(rememberedValue);
                }
                Function1 onVerify = (Function1) rememberedValue;
                ReaderScreensKt.ShowReaderScreen(string2, onBack3, onVerify, composer5, 0);
                return Unit.INSTANCE;
        }
    }
}
