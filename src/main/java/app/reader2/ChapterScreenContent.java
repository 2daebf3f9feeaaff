/*
 * Composable body of the reader screen, which Compose runs as a lambda taking a composer and
 * change flags. It builds four callbacks for the chosen panel and caches each one in the
 * composer's remembered slots, rebuilding a callback only when its inputs change. It then passes
 * the callbacks, together with the view model, settings, palette and tap actions, to
 * ShowTableOfContents or ShowSettingsPanel. Each path gives every callback constructor its own
 * fixed integer.
 */
package app.reader2;

import app.flow.FlagResetAction;
import app.booksource2.AppSettings;
import app.booksource2.BookEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.CoroutineContextHolder;
import app.reader.theme.ReaderPalette;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.reader.report.SearchComposablesKt;

/**
 * Reader screen body: it shows a banner while notFound is true, a spinner while the chapter is
 * null, and otherwise one of two panels chosen by the settings' page mode.
 */
public final class ChapterScreenContent implements Function2 {

    public final Function0 onBack;
    public final BookEntity chapter;
    public final ReaderViewModel viewModel;
    public final ReaderPalette theme;
    public final PageTapActions state;
    public final Function1 onSelect;
    public final CoroutineContextHolder actions;
    /**
     * When true, the banner replaces everything else.
     */
    public final State notFound;
    /**
     * Holds the AppSettings whose pageMode picks the panel.
     */
    public final MutableState chapterState;
    /**
     * Only handed to FlagResetAction.
     */
    public final MutableState fontSize;
    /**
     * Only handed to ImportCheckAction.
     */
    public final MutableState lineHeight;
    /**
     * Handed to both IntPairAction and ChapterSelectCallback.
     */
    public final MutableState pageState;
    public final MutableState bookmarkState;

    public ChapterScreenContent(
            Function0 onBack, BookEntity chapter, ReaderViewModel viewModel, ReaderPalette theme, PageTapActions state, Function1 onSelect, CoroutineContextHolder actions, MutableState notFound, MutableState chapterState, MutableState fontSize, MutableState lineHeight, MutableState pageState, MutableState bookmarkState
            ) {
        this.onBack = onBack;
        this.chapter = chapter;
        this.viewModel = viewModel;
        this.theme = theme;
        this.state = state;
        this.onSelect = onSelect;
        this.actions = actions;
        this.notFound = notFound;
        this.chapterState = chapterState;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.pageState = pageState;
        this.bookmarkState = bookmarkState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Runs the body unless the low two flag bits equal 2 (no input changed) and the composer
        // allows skipping; when it skips, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if ((Boolean) notFound.getValue()) {
                // Each branch opens its own replace group with a distinct key. Slots remembered in
                // one branch are therefore never read by another branch when notFound, the chapter
                // or the page mode changes.
                composer.startReplaceGroup(104582674);
                // Shows a banner with a message and a button label; the button invokes onBack.
                SearchComposablesKt.ActionBanner("\u627e\u4e0d\u5230\u66f8\u7c4d\u6216\u76ee\u9304\uff0c\u8acb\u56de\u5230\u8a73\u60c5\u9801\u91cd\u65b0\u958b\u555f", null, null, "\u8fd4\u56de", onBack, composer, 3078, 6);
                composer.endReplaceGroup();
            } else {
                BookEntity book = chapter;
                // A null chapter means the chapter is still loading, so a centred progress
                // indicator is shown.
                if (book == null) {
                    composer.startReplaceGroup(104585797);
                    Modifier.Companion modifier = Modifier.Companion;
                    Alignment alignment = Alignment.Companion.getCenter();
                    app.adapters.Material3.CircularProgressIndicator(BoxScopeInstance.INSTANCE.align(modifier, alignment), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                    composer.endReplaceGroup();
                } else {
                    State settingsState = chapterState;
                    int pageMode = ((AppSettings) settingsState.getValue()).pageMode;
                    ReaderViewModel vm = viewModel;
                    ReaderPalette palette = theme;
                    PageTapActions tapActions = this.state;
                    Function1 select = onSelect;
                    CoroutineContextHolder ctx = this.actions;
                    MutableState fontSize = this.fontSize;
                    MutableState lineHeight = this.lineHeight;
                    MutableState pageState = this.pageState;
                    MutableState bookmarkState = this.bookmarkState;
                    // Sentinel the composer returns for a slot that has never been written; each
                    // remember block below compares against it.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // pageMode 1 selects the table of contents; every other value, including 0,
                    // selects the settings panel.
                    if (pageMode == 1) {
                        composer.startReplaceGroup(104589719);
                        AppSettings value = (AppSettings) settingsState.getValue();
                        // Remembered slots are read in a fixed order (reset, import, pair,
                        // select). Reordering them or making one conditional would hand a callback
                        // the wrong cached object.
                        Object resetCached = composer.rememberedValue();
                        // The reset action depends only on fontSize, so it is created once and
                        // reused for the life of this group.
                        if (resetCached == empty) {
                            resetCached = new FlagResetAction(fontSize, 7);
                            composer.updateRememberedValue(resetCached);
                        }
                        Function0 onReset = (Function0) resetCached;
                        // The non-short-circuit | makes both changed checks run every time,
                        // because each one reads and updates its own slot; || would skip the
                        // second check and shift every later slot.
                        boolean bookChanged = composer.changed(book) | composer.changedInstance(ctx);
                        Object importCached = composer.rememberedValue();
                        // Rebuilt when the book or ctx instance changes, so the action never keeps
                        // an old book.
                        if (bookChanged || importCached == empty) {
                            importCached = new ImportCheckAction(book, ctx, lineHeight, 0);
                            composer.updateRememberedValue(importCached);
                        }
                        Function0 onImport = (Function0) importCached;
                        boolean pairChanged = composer.changedInstance(vm) | composer.changedInstance(ctx);
                        Object pairCached = composer.rememberedValue();
                        MutableState pageStateRef;
                        // The cached pair action stays in use while vm and ctx are the same
                        // instances. pageStateRef is still set on this path so the select callback
                        // below can use it.
                        if (!pairChanged && pairCached != empty) {
                            pageStateRef = pageState;
                        } else {
                            // pageStateRef is assigned inside the constructor call and then reused
                            // for ChapterSelectCallback.
                            IntPairAction pairAction = new IntPairAction(vm, ctx, pageStateRef = pageState, bookmarkState, 0);
                            composer.updateRememberedValue(pairAction);
                            pairCached = pairAction;
                        }
                        Function2 onPair = (Function2) pairCached;
                        boolean selectChanged = composer.changedInstance(vm) | composer.changedInstance(ctx);
                        Object selectCached = composer.rememberedValue();
                        if (selectChanged || selectCached == empty) {
                            ChapterSelectCallback selectCallback = new ChapterSelectCallback(vm, ctx, pageStateRef, bookmarkState, 0);
                            composer.updateRememberedValue(selectCallback);
                            selectCached = selectCallback;
                        }
                        // The flags value passed to the panel is a fixed constant.
                        // ReaderBottomBarContent reuses the same value, with bit 0 added, when it
                        // recomposes a panel.
                        ReaderScreensKt.ShowTableOfContents(vm, value, palette, tapActions, onReset, select, onImport, onPair, (Function1) selectCached, composer, 24576);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(104603093);
                        AppSettings value = (AppSettings) settingsState.getValue();
                        Object resetCached = composer.rememberedValue();
                        if (resetCached == empty) {
                            // Same reset action as the other branch, but built with 15 where that
                            // branch uses 7.
                            resetCached = new FlagResetAction(fontSize, 15);
                            composer.updateRememberedValue(resetCached);
                        }
                        Function0 onReset = (Function0) resetCached;
                        boolean bookChanged = composer.changed(book) | composer.changedInstance(ctx);
                        Object importCached = composer.rememberedValue();
                        if (bookChanged || importCached == empty) {
                            // The settings-panel path builds the same callbacks as the other
                            // branch, passing 1 where that branch passes 0.
                            importCached = new ImportCheckAction(book, ctx, lineHeight, 1);
                            composer.updateRememberedValue(importCached);
                        }
                        Function0 onImport = (Function0) importCached;
                        boolean pairChanged = composer.changedInstance(vm) | composer.changedInstance(ctx);
                        Object pairCached = composer.rememberedValue();
                        if (pairChanged || pairCached == empty) {
                            IntPairAction pairAction = new IntPairAction(vm, ctx, pageState, bookmarkState, 1);
                            composer.updateRememberedValue(pairAction);
                            pairCached = pairAction;
                        }
                        Function2 onPair = (Function2) pairCached;
                        boolean selectChanged = composer.changedInstance(vm) | composer.changedInstance(ctx);
                        Object selectCached = composer.rememberedValue();
                        if (selectChanged || selectCached == empty) {
                            ChapterSelectCallback selectCallback = new ChapterSelectCallback(vm, ctx, pageState, bookmarkState, 1);
                            composer.updateRememberedValue(selectCallback);
                            selectCached = selectCallback;
                        }
                        ReaderScreensKt.ShowSettingsPanel(vm, value, palette, tapActions, onReset, select, onImport, onPair, (Function1) selectCached, composer, 24576);
                        composer.endReplaceGroup();
                    }
                }
            }
        } else {
            // Skipped composition leaves the previously emitted UI in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
