package ui.chapter;

import app.ui.ComposeScreenLambda;

import app.core.CoroutineContextHolder;

import f1.ComposableLambda;
import f1.ComposableLambdaKt;

import app.booksource2.PageLoadCoroutine;

import h7.ReversedList;

import java.util.List;

import k7.CoroutineScope;

import l1.Modifier;
import l1.ModifierCompanion;

import app.ui.navigation.ScreenRenderer;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;

import app.reader2.SectionContent;

import app.animation.ReaderColors;
import app.animation.ReaderColorsKt;
import app.animation.ScaffoldKt;

import w2.SingletonLambda;

import x.LazyListState;
import x.LazyListStateKt;

import x0.Composer;
import x0.ComposerCompanion;
import x0.ComposerKt;
import x0.EmptyMarker;
import x0.MutableIntState;
import x0.MutableState;
import x0.ProvidableLocal;
import x0.SuspendEffect;
import x0.UpdateScope;

import y5.LazyColumnKt;

import y6.Function0;
import y6.Function1;
import y6.Function2;

import z6.Intrinsics;

public abstract class ChapterScreenKt {
    public static final ComposableLambda chapterLambda1 = new ComposableLambda(new SingletonLambda(7), -1543432821, false);
    public static final ComposableLambda chapterLambda2 = new ComposableLambda(new SingletonLambda(8), -1134036757, false);
    public static final ComposableLambda chapterLambda3 = new ComposableLambda(new SingletonLambda(9), -1760626338, false);
    public static final ComposableLambda chapterLambda4 = new ComposableLambda(new SingletonLambda(10), -2051307, false);

    public static final void ChapterList(List chapters, int currentIndex, boolean reversed, int scrollRequest, Function1 isCached, Function1 onClick, Modifier modifier, long textColor, long accentColor, long dividerColor, Composer composer, int changed, int changed1) {
        List originalList = chapters;
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        Intrinsics.checkNotNullParameter(isCached, "isCached");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1659445447);
        // Each parameter gets a 2-bit change slot: bit 2 of the slot means "changed", bit 1 means
        // "same". For example, chapters sits at 4/2, currentIndex at 32/16, and onClick at
        // 131072/65536.
        int i6 = changed | (composer.changedInstance(chapters) ? 4 : 2) | (composer.changed(currentIndex) ? 32 : 16) | (composer.changed(reversed) ? 256 : 128) | (composer.changed(scrollRequest) ? 2048 : 1024) | (composer.changedInstance(isCached) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // Bit 0x40 of changed1 marks the seventh parameter, modifier, as left at its default by
        // the caller.
        int defaults = changed1 & 0x40;
        Modifier modifier2 = modifier;
        if (defaults != 0) {
            i6 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            i6 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // the three color parameters are always treated as defaulted
        int dirty = i6 | 0x12400000;
        boolean changedFlag = true;
        // The body runs only when some slot is not "same" or a recompose is forced. 0x12492493
        // keeps the low bit of every slot, and 306783378 is that mask with every slot reading
        // "same" and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirty2;
            // On a recompose whose defaults are still valid, the previous default values stand and
            // the color arguments are used as given. This lets the restart lambda replay the
            // resolved colors.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & 0x803fffff;
            } else {
                // On a fresh evaluation all three colors come from LocalReaderColors, whatever was
                // passed in. Callers that pass 0L rely on this.
                modifier2 = defaults != 0 ? ModifierCompanion.INSTANCE : modifier2;
                ProvidableLocal readerColorsLocal = ReaderColorsKt.LocalReaderColors;
                textColor = ((ReaderColors) composer.consume(readerColorsLocal)).contentColor;
                accentColor = ((ReaderColors) composer.consume(readerColorsLocal)).accentColor;
                dividerColor = ((ReaderColors) composer.consume(readerColorsLocal)).dividerColor;
                dirty2 = dirty & 0x803fffff;
            }
            composer.endDefaults();
            BookTitleCache bookTitleCache = (BookTitleCache) composer.consume(SearchComposablesKt.LocalBookTitleCache);
            boolean listChanged = composer.changed(chapters);
            int reversedFlags = dirty2 & 0x380;
            // The ordered list is rebuilt only when the chapters instance changes or the reversed
            // slot reads "changed" (256). Otherwise the same view is reused so the LazyColumn
            // keeps its items.
            boolean listInvalid = listChanged | reversedFlags == 256;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (listInvalid || objRememberedValue == empty) {
                // The reversed order is a view over chapters, not a copy.
                if (reversed) {
                    objRememberedValue = new ReversedList(chapters);
                } else {
                    objRememberedValue = originalList;
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            List listReversed = (List) objRememberedValue;
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(composer);
            Object objRememberedValue2 = composer.rememberedValue();
            // This int state is seeded with scrollRequest only on first composition. Later values
            // of scrollRequest reach it only through the effect.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new MutableIntState(scrollRequest);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableIntState mutableIntState = (MutableIntState) objRememberedValue2;
            Integer scrollKey = scrollRequest;
            Boolean reversedKey = reversed;
            Integer sizeKey = listReversed.size();
            // The effect body is rebuilt on more inputs than the effect keys. A new body without a
            // key change does not relaunch the running effect.
            boolean effectChanged = reversedFlags == 256 | (dirty2 & 0x1c00) == 2048 | composer.changed(lazyListState) | composer.changedInstance(listReversed);
            int indexFlags = dirty2 & 0x70;
            boolean effectChanged2 = effectChanged | indexFlags == 32;
            Object objRememberedValue3 = composer.rememberedValue();
            if (effectChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ScrollEffectLambda(scrollRequest, reversed, lazyListState, listReversed, mutableIntState, currentIndex, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The scroll effect relaunches only when scrollRequest, the reversed flag or the list
            // size changes.
            ComposerKt.LaunchedEffect(scrollKey, reversedKey, sizeKey, (Function2) objRememberedValue3, composer);
            boolean contentChanged = composer.changedInstance(listReversed) | indexFlags == 32 | (dirty2 & 0x70000) == 131072 | composer.changed(accentColor) | composer.changedInstance(bookTitleCache) | composer.changed(textColor)
                    | ((dirty2 & 0xe000) != 16384 ? false : changedFlag) | composer.changed(dividerColor);
            Object objRememberedValue4 = composer.rememberedValue();
            if (contentChanged || objRememberedValue4 == empty) {
                // Argument order matters here. accentColor fills the builder's title slot,
                // dividerColor its on-surface slot, and textColor its accent slot.
                // ChapterItemContent then uses these for the selected highlight and text, the
                // divider, and unselected text respectively.
                objRememberedValue4 = new ChapterListBuilder(listReversed, currentIndex, onClick, accentColor, dividerColor, bookTitleCache, textColor, isCached);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Shifting right by 18 and masking with 0xe moves the modifier's change slot to the
            // position LazyColumn expects for its modifier.
            LazyColumnKt.LazyColumn(dirty2 >> 18 & 0xe, 508, null, modifier2, null, null, null, null, lazyListState, composer, (Function1) objRememberedValue4, false);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // On restart the same arguments and original flags are replayed, with modifier2 and
            // the resolved colors.
            scopeUpdateScopeEndRestartGroup.block = new ChapterListRenderer(chapters, currentIndex, reversed, scrollRequest, isCached, onClick, modifier2, textColor, accentColor, dividerColor, changed, changed1);
        }
    }

    public static final void ChapterScreen(String bookTitle, Function0 onBack, Function1 onOpenChapter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenChapter, "onOpenChapter");
        composer.startRestartGroup(2038461195);
        // Slots: bookTitle at 4/2, onBack at 32/16, onOpenChapter at 256/128.
        int i = changed | (composer.changed(bookTitle) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onOpenChapter) ? 256 : 128);
        boolean changedFlag = true;
        // 0x93 keeps bit 0 and the low bit of the three slots. 146 means all three read "same", so
        // composition is skipped.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // One coroutine scope is kept for the life of this screen, so work launched from
                // the list outlives single recompositions.
                objRememberedValue = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            // The page loader is rebuilt when the context holder or the title changes. (i & 0xe)
            // == 4 means bookTitle changed.
            boolean loaderChanged = composer.changedInstance(coroutineContextHolder) | ((i & 0xe) != 4 ? false : changedFlag);
            Object objRememberedValue2 = composer.rememberedValue();
            if (loaderChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new PageLoadCoroutine(coroutineContextHolder, bookTitle, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 pageLoader = (Function2) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // This state holds null until the loader stores its result, and the content shows
                // a progress indicator while it is null.
                objRememberedValue3 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            boolean zChanged = composer.changedInstance(pageLoader);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new SuspendEffect(pageLoader, mutableState, null, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The load effect is keyed only on bookTitle. A rebuilt loader with the same title
            // does not restart the load.
            ComposerKt.LaunchedEffect(bookTitle, composer, (Function2) objRememberedValue4);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                // This state holds the reverse-order flag and is shared by the top bar and the
                // list content, so toggling it in one is seen by the other.
                objRememberedValue5 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState reverseOrder = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                // This page index starts at 0 and is passed to ChapterList as its scrollRequest.
                objRememberedValue6 = ComposerKt.mutableStateOf(0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState pageIndex = (MutableState) objRememberedValue6;
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-651609905, new ComposeScreenLambda(onBack, pageIndex, reverseOrder, 18), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1543226790, new ChapterListContent(mutableState, coroutineContextHolder, bookTitle, coroutineScope, onOpenChapter, reverseOrder, pageIndex), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new SectionContent(bookTitle, onBack, onOpenChapter, changed, 1);
        }
    }
}
