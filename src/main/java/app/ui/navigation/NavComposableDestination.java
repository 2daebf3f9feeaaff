package app.ui.navigation;

import android.os.BaseBundle;

import bookshelf.BookshelfScreenKt;
import ui.chapter.ChapterScreenKt;
import app.detail.DetailScreen;
import dispatch.DispatchScreen;
import reader.ReaderScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import p4.a0_2;
import p4.j_2;

import x0.p_2;

/**
 * One Function4 serves five nav destinations; kind picks the screen: 0 bookshelf, 1 dispatch, 2
 * detail, 3 chapter list, any other value the reader. Kind values outside 0..3 all fall through to
 * the reader.
 */
public final class NavComposableDestination implements Function4 {
    public final int kind;
    public final a0_2 navController;

    public NavComposableDestination(a0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        m.l_2 composable = (m.l_2) scopeArg;
        j_2 it = (j_2) entryArg;
        a0_2 navController = this.navController;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each callback is cached in the composer slot and rebuilt only when navController
                // changes or the slot is still empty, so the screen gets the same lambda instance
                // across recompositions.
                boolean changed = composer.h(navController);
                Object value = composer.L();
                x0.e_2 companion = x0.l_2.a;
                if (changed || value == companion) {
                    // The order of L/h0 reads must match on every pass; the composer hands back
                    // remembered slots in call order, so inserting or reordering a remembered
                    // block shifts every later one.
                    value = new NavRouteAction(navController, 6);
                    composer.h0(value);
                }
                Function1 onOpenBook = (Function1) value;
                boolean changed2 = composer.h(navController);
                Object value2 = composer.L();
                if (changed2 || value2 == companion) {
                    value2 = new NavRouteAction(navController, 7);
                    composer.h0(value2);
                }
                Function1 onOpenDetail = (Function1) value2;
                boolean changed3 = composer.h(navController);
                Object value3 = composer.L();
                if (changed3 || value3 == companion) {
                    value3 = new NavAction(navController, 3);
                    composer.h0(value3);
                }
                // Passing 0 as changed flags means no parameter stability is claimed, so the
                // callee compares its arguments itself.
                BookshelfScreenKt.BookshelfScreen(onOpenBook, onOpenDetail, (Function0) value3, composer, 0);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                boolean changed4 = composer2.h(navController);
                Object value4 = composer2.L();
                if (changed4 || value4 == x0.l_2.a) {
                    value4 = new NavRouteAction(navController, 1);
                    composer2.h0(value4);
                }
                DispatchScreen.DispatchContent((Function1) value4, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // A missing bundle or missing bookId both yield an empty id rather than null, so
                // the detail screen always receives a non-null string.
                BaseBundle bundle = it.l.a();
                String bookId;
                if (bundle == null || (bookId = bundle.getString("bookId")) == null) {
                    bookId = "";
                }
                boolean changed5 = composer3.h(navController);
                Object value5 = composer3.L();
                x0.e_2 companion3 = x0.l_2.a;
                if (changed5 || value5 == companion3) {
                    value5 = new NavAction(navController, 1);
                    composer3.h0(value5);
                }
                Function0 onBack = (Function0) value5;
                boolean changed6 = composer3.h(navController);
                Object value6 = composer3.L();
                if (changed6 || value6 == companion3) {
                    value6 = new NavRouteAction(navController, 2);
                    composer3.h0(value6);
                }
                Function1 onStartReading = (Function1) value6;
                boolean changed7 = composer3.h(navController);
                Object value7 = composer3.L();
                if (changed7 || value7 == companion3) {
                    value7 = new NavRouteAction(navController, 3);
                    composer3.h0(value7);
                }
                DetailScreen.DetailContent(bookId, onBack, onStartReading, (Function1) value7, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle bundle2 = it.l.a();
                // Same empty-string fallback as the detail route; the chapter and reader screens
                // never see a null bookId.
                String string = bundle2 != null ? bundle2.getString("bookId") : null;
                if (string == null) {
                    string = "";
                }
                boolean changed8 = composer4.h(navController);
                Object value8 = composer4.L();
                x0.e_2 companion4 = x0.l_2.a;
                if (changed8 || value8 == companion4) {
                    value8 = new NavAction(navController, 2);
                    composer4.h0(value8);
                }
                Function0 onBack2 = (Function0) value8;
                boolean changed9 = composer4.h(navController);
                Object value9 = composer4.L();
                if (changed9 || value9 == companion4) {
                    value9 = new NavRouteAction(navController, 4);
                    composer4.h0(value9);
                }
                ChapterScreenKt.ChapterScreen(string, onBack2, (Function1) value9, composer4, 0);
                return Unit.INSTANCE;
            default:
                p_2 composer5 = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle bundle3 = it.l.a();
                String string2 = bundle3 != null ? bundle3.getString("bookId") : null;
                if (string2 == null) {
                    string2 = "";
                }
                boolean changed10 = composer5.h(navController);
                Object value10 = composer5.L();
                x0.e_2 companion5 = x0.l_2.a;
                if (changed10 || value10 == companion5) {
                    value10 = new NavAction(navController, 0);
                    composer5.h0(value10);
                }
                Function0 onBack3 = (Function0) value10;
                boolean changed11 = composer5.h(navController);
                Object rememberedValue = composer5.L();
                if (changed11 || rememberedValue == companion5) {
                    // The reader's verify callback routes to verify?url= with the URL
                    // percent-encoded.
                    rememberedValue = new NavRouteAction(navController, 0);
                    composer5.h0(rememberedValue);
                }
                Function1 onVerify = (Function1) rememberedValue;
                ReaderScreensKt.ShowReaderScreen(string2, onBack3, onVerify, composer5, 0);
                return Unit.INSTANCE;
        }
    }
}
