/*
 * Holds the chapter screen composables. ChapterScreen creates the screen's lasting state: a
 * coroutine scope, a loader tied to the book title, the chapter-data state that starts as null,
 * and reverse-order and page-index flags. It passes these into a Scaffold whose top bar and body
 * lambdas share the two flag states. For a non-empty list the body calls ChapterList, which orders
 * the list, runs an effect keyed on scroll request, order and size, and builds the lazy column
 * content. Both functions register a restart callback at the end so the runtime can rerun them
 * with the same arguments.
 */
package ui.chapter;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.adapters.ColorSchemes;
import app.adapters.Material3;

import app.ui.ComposeScreenLambda;

import app.core.CoroutineContextHolder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.booksource2.PageLoadCoroutine;


import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import app.ui.navigation.ScreenRenderer;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;

import app.reader2.SectionContent;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import w2.SingletonLambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import ui.chapter.SuspendEffect;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChapterScreenKt {
    /**
     * Four untracked composable lambdas with fixed keys, created once at class load so the same
     * instances are reused wherever they are referenced.
     */
    public static final Function2 chapterLambda1 = new ComposableLambdaImpl(-1543432821, false, new SingletonLambda(7));
    public static final Function2 chapterLambda2 = new ComposableLambdaImpl(-1134036757, false, new SingletonLambda(8));
    public static final Function2 chapterLambda3 = new ComposableLambdaImpl(-1760626338, false, new SingletonLambda(9));
    public static final Function2 chapterLambda4 = new ComposableLambdaImpl(-2051307, false, new SingletonLambda(10));

    /**
     * changed carries per-parameter change flags and changed1 is the defaults mask, where bit 6
     * defaults the modifier. The three color parameters are replaced from the color scheme unless
     * a forced restart reuses them.
     */
    public static final void ChapterList(List chapters, int currentIndex, boolean reversed, int scrollRequest, Function1 isCached, Function1 onClick, Modifier modifier, long textColor, long accentColor, long dividerColor, Composer composer, int changed, int changed1) {
        List originalList = chapters;
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        Intrinsics.checkNotNullParameter(isCached, "isCached");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1659445447);
        // Each parameter gets a three-bit slot, shifted by three per position. For chapters 4
        // means different and 2 same, for currentIndex 32 and 16, and so on up to onClick at
        // 131072 and 65536.
        int i6 = changed | (composer.changedInstance(chapters) ? 4 : 2) | (composer.changed(currentIndex) ? 32 : 16) | (composer.changed(reversed) ? 256 : 128) | (composer.changed(scrollRequest) ? 2048 : 1024) | (composer.changedInstance(isCached) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        int defaults = changed1 & 0x40;
        Modifier modifier2 = modifier;
        if (defaults != 0) {
            // A defaulted modifier is marked so that it is not compared.
            i6 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            i6 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // the three color parameters are always treated as defaulted
        int dirty = i6 | 0x12400000;
        boolean changedFlag = true;
        // The body runs unless every slot shows an unchanged argument and no restart is forced.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            // A forced restart with valid defaults keeps the passed values, which come from
            // ChapterListRenderer as the colors resolved in the earlier call.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 22 to 30 drops the flags of the three color slots.
                dirty2 = dirty & 0x803fffff;
            } else {
                // Otherwise the modifier defaults to the empty Modifier, and the three colors are
                // read from the current color scheme as onSurface, primary and outlineVariant.
                modifier2 = defaults != 0 ? Modifier.Companion : modifier2;
                ProvidableCompositionLocal readerColorsLocal = ColorSchemeKt.getLocalColorScheme();
                textColor = ColorSchemes.onSurface((ColorScheme) composer.consume(readerColorsLocal));
                accentColor = ColorSchemes.primary((ColorScheme) composer.consume(readerColorsLocal));
                dividerColor = ColorSchemes.outlineVariant((ColorScheme) composer.consume(readerColorsLocal));
                dirty2 = dirty & 0x803fffff;
            }
            composer.endDefaults();
            // Supplies the title cache that each row uses to look up its displayed title.
            BookTitleCache bookTitleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            boolean listChanged = composer.changed(chapters);
            int reversedFlags = dirty2 & 0x380;
            // reversedFlags equal to 256 means the reversed argument was flagged as different.
            boolean listInvalid = listChanged | reversedFlags == 256;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Example: with reversed true and chapters a, b, c, the remembered list becomes a
            // reversed view reading c, b, a. It is rebuilt only when the list or the flag changes.
            if (listInvalid || objRememberedValue == empty) {
                if (reversed) {
                    objRememberedValue = CollectionsKt.asReversed(chapters);
                } else {
                    objRememberedValue = originalList;
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            List listReversed = (List) objRememberedValue;
            // The list state starts at the first item with offset 0.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Seeded with scrollRequest on first composition only; later calls leave the
                // stored value alone.
                objRememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(scrollRequest);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableIntState mutableIntState = (MutableIntState) objRememberedValue2;
            Integer scrollKey = scrollRequest;
            Boolean reversedKey = reversed;
            Integer sizeKey = listReversed.size();
            // 2048 in the 0x1c00 slot marks scrollRequest as different, and 32 in the 0x70 slot
            // marks currentIndex.
            boolean effectChanged = reversedFlags == 256 | (dirty2 & 0x1c00) == 2048 | composer.changed(lazyListState) | composer.changedInstance(listReversed);
            int indexFlags = dirty2 & 0x70;
            boolean effectChanged2 = effectChanged | indexFlags == 32;
            Object objRememberedValue3 = composer.rememberedValue();
            if (effectChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ScrollEffectLambda(scrollRequest, reversed, lazyListState, listReversed, mutableIntState, currentIndex, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Restarts only when scrollRequest, reversed or the list size changes. A new effect
            // lambda built for another reason, such as a new currentIndex, does not restart an
            // effect that is already running.
            EffectsKt.LaunchedEffect(scrollKey, reversedKey, sizeKey, (Function2) objRememberedValue3, composer, 0);
            // The builder is rebuilt when the ordered list, index, callbacks, colors or title
            // cache change; the 0x70000 and 0xe000 checks stand for onClick and isCached.
            boolean contentChanged = composer.changedInstance(listReversed) | indexFlags == 32 | (dirty2 & 0x70000) == 131072 | composer.changed(accentColor) | composer.changedInstance(bookTitleCache) | composer.changed(textColor)
                    | ((dirty2 & 0xe000) != 16384 ? false : changedFlag) | composer.changed(dividerColor);
            Object objRememberedValue4 = composer.rememberedValue();
            if (contentChanged || objRememberedValue4 == empty) {
                // Colors map by position: primary becomes the selection highlight, outlineVariant
                // the divider, and onSurface the unselected title color, matching how
                // ChapterItemContent uses its fields.
                objRememberedValue4 = new ChapterListBuilder(listReversed, currentIndex, onClick, accentColor, dividerColor, bookTitleCache, textColor, isCached);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Shifting right by 18 moves the modifier's slot into the first slot LazyColumn reads;
            // for example, a defaulted modifier's 0x180000 becomes 6.
            LazyDslKt.LazyColumn(modifier2, lazyListState, null, false, null, null, null, false, null, (Function1) objRememberedValue4, composer, dirty2 >> 18 & 0xe, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures modifier2 and the colors as resolved here, together with the original
            // flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new ChapterListRenderer(chapters, currentIndex, reversed, scrollRequest, isCached, onClick, modifier2, textColor, accentColor, dividerColor, changed, changed1));
        }
    }

    /**
     * Shows the chapters for bookTitle; onBack goes to the top bar lambda and onOpenChapter to the
     * body lambda.
     */
    public static final void ChapterScreen(String bookTitle, Function0 onBack, Function1 onOpenChapter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenChapter, "onOpenChapter");
        composer.startRestartGroup(2038461195);
        int i = changed | (composer.changed(bookTitle) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onOpenChapter) ? 256 : 128);
        boolean changedFlag = true;
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                // A composition-bound scope created once and passed to the body for its
                // open-chapter callback.
                objRememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            // (i & 0xe) equal to 4 means bookTitle was flagged as different, so a new title or a
            // new holder instance rebuilds the loader.
            boolean loaderChanged = composer.changedInstance(coroutineContextHolder) | ((i & 0xe) != 4 ? false : changedFlag);
            Object objRememberedValue2 = composer.rememberedValue();
            if (loaderChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new PageLoadCoroutine(coroutineContextHolder, bookTitle, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 pageLoader = (Function2) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Stays null until data arrives; the body shows a progress indicator while it is
                // null.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            boolean zChanged = composer.changedInstance(pageLoader);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == empty) {
                // The effect lambda receives the loader and the state, and is rebuilt when the
                // loader instance changes.
                objRememberedValue4 = new SuspendEffect(pageLoader, mutableState, null, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Keyed only on bookTitle, so the effect restarts only when the title changes.
            EffectsKt.LaunchedEffect(bookTitle, (Function2) objRememberedValue4, composer, 0);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                // The reverse-order flag starts false and the page index starts at 0. Each is
                // created once and shared by the top bar and body lambdas.
                objRememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState reverseOrder = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState pageIndex = (MutableState) objRememberedValue6;
            // Both lambdas are remembered composable lambdas with fixed keys, so the Scaffold
            // receives the same instances across recompositions.
            Material3.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-651609905, true, new ComposeScreenLambda(onBack, pageIndex, reverseOrder, 18), composer, 54), null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1543226790, true, new ChapterListContent(mutableState, coroutineContextHolder, bookTitle, coroutineScope, onOpenChapter, reverseOrder, pageIndex), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Registers a restart callback built from the same arguments and the original flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new SectionContent(bookTitle, onBack, onOpenChapter, changed, 1));
        }
    }
}
