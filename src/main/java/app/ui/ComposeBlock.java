/*
 * Supplies the bodies of several composable lambdas behind one Function3, each chosen by caseIndex
 * and fed four captured values plus the three arguments Compose passes in: a parameter or
 * receiver, the Composer and a changed-flags Integer. Case 1 lays out a book detail screen from a
 * DetailUi state: a not-found banner, or a padded box holding a scrolling column of cover, info
 * lines, action buttons and a card, with a spinner overlay while busy. Case 3 fills a bottom sheet
 * with text settings, case 4 fills a flow row with search history chips, and any index outside 0
 * to 4 fills a dropdown menu with three items. Each of these bodies skips when the composer allows
 * it, and caches its click handlers in remembered slots, rebuilding most of them only when the
 * values they capture change.
 */
package app.ui;

import app.adapters.ColorSchemes;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Arrangements;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Paddings;
import app.adapters.Updaters;
import app.util.BuilderUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.core.CoroutineContextHolder;
import app.detail.ActionButtons;
import app.detail.BookViewModel;
import app.detail.DetailScreen;
import app.detail.DetailUi;
import app.flow.SettingsClickHandler;
import app.reader2.ReaderScreensKt;
import app.dispatch.SearchViewModel;
import app.booksource2.AppSettings;
import app.sync.FileImporter;
import app.sync.SourceRefreshAction;
import app.sync.SyncScreens;
import app.comment.TextLambda;
import app.comment.ToggleStateAction;
import app.flow.FlagResetAction;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

// Several composable lambda bodies share this class; caseIndex selects which one runs.
public final class ComposeBlock implements Function3 {
    /**
     * Fixed at construction; 1, 3 and 4 pick their own bodies, 0 and 2 throw, and any other value,
     * negative ones included, runs the dropdown body.
     */
    public final int caseIndex;
    /**
     * Holds the DetailUi State in case 1, AppSettings in case 3, the history list State in case 4
     * and the FileImporter in the dropdown case; each body casts it, so a value of the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    /**
     * Holds the BookViewModel in case 1, the CoroutineScope in case 3, the
     * SoftwareKeyboardController in case 4 and the List in the dropdown case.
     */
    public final Object secondArg;
    /**
     * Holds the BookTitleCache in case 1, the CoroutineContextHolder in case 3, the FocusManager
     * in case 4 and the menu MutableState in the dropdown case.
     */
    public final Object thirdArg;
    /**
     * Holds the MutableState passed to the dialog button's action in case 1, the onDismiss
     * Function0 in case 3, the SearchViewModel in case 4 and the dialog MutableState in the
     * dropdown case.
     */
    public final Object fourthArg;

    /**
     * Takes the four captured values first and the case index last, storing them as given; nothing
     * here checks that the index matches the argument types.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            // Cases 0 and 2 are library bodies R8 merged in (the text field cursor modifier and a context-menu
            // item; no app code builds them), moved unchanged to ComposeBlockLibraryCases, which stays out of
            // the build.
            case 0:
            case 2:
                throw new IllegalStateException("ComposeBlock case " + this.caseIndex);
            case 1: {
                // The body calls getValue on this State at every use rather than caching it, so
                // each field read happens inside composition and ties recomposition of this lambda
                // to the state.
                State uiState = (State) this.firstArg;
                BookViewModel bookViewModel = (BookViewModel) this.secondArg;
                BookTitleCache bookTitleCache = (BookTitleCache) this.thirdArg;
                MutableState mutableState = (MutableState) this.fourthArg;
                // The padding is applied to exactly one container: the banner when the book is
                // missing, otherwise the outer box.
                PaddingValues padding = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the caller passes no change information for padding, the lambda asks the
                // composer itself and folds the answer into the flags before deciding whether it
                // may skip.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(padding) ? 4 : 2;
                }
                // shouldExecute lets the body run unless the flags show unchanged inputs and
                // skipping is allowed; in that case skipToGroupEnd below keeps the output of the
                // previous composition.
                if (composer2.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    boolean notFound = ((DetailUi) uiState.getValue()).notFound;
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The two branches open replace groups with different keys, so switching
                    // between not-found and found discards the previous branch's slots instead of
                    // trying to reuse them.
                    if (notFound) {
                        composer2.startReplaceGroup(-1064954968);
                        // A fixed message is shown inside the padding and nothing else is emitted
                        // for this state.
                        SearchComposablesKt.ActionBanner("找不到這本書的資料，請重新搜尋", PaddingKt.padding(baseModifier, padding), null,
                                null, null, composer2, 6, 28);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1076380204);
                        // The group closes before any content, so it only marks which branch ran;
                        // the detail nodes below are emitted directly in the lambda's own group.
                        composer2.endReplaceGroup();
                        // Kept as a variable because it is reused twice: as the base of the
                        // scrolling column's modifier and as the busy overlay's modifier.
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
                        // Top-start alignment with propagateMinConstraints false for the outer box
                        // that holds the column and, while busy, the overlay.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the 64-bit key hash into an int by xoring its two
                        // halves, e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                        int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the result
                        // is stored on the node.
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Every node follows the same order: start, create on first insertion or
                        // reuse the existing node, set measure policy, locals, key hash and
                        // modifier, emit children, then endNode; each startReusableNode in this
                        // case is closed by exactly one endNode, innermost first.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        // These node setters and the node constructor are fetched once here and
                        // reused for every nested node in this case.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer2, boxPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer2, boxLocals, setLocals);
                        Integer boxKey = boxHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer2, boxKey, setKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Only the outer box calls reconcile directly; the nested nodes hand
                        // applyKeyHash to updateHashChecked together with the key-hash setter.
                        Updaters.reconcile(composer2, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer2, boxModifier, setModifier);
                        // verticalScroll is layered on fillMaxSize, so the column takes the box's
                        // full size and scrolls content taller than that; the remembered scroll
                        // state starts at offset 0 and keeps the offset across recompositions.
                        Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                        // large (16) and small (8) are the only spacing steps used in this layout,
                        // for padding, spacers and the gap between row buttons.
                        float large = 16;
                        Modifier columnModifier = Modifiers.padding(scrollModifier, large);
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        // Children of the scrolling column stack from the top and align to the
                        // start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                        int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, columnPolicy, setMeasurePolicy);
                        Updaters.set(composer2, columnLocals, setLocals);
                        // Each nested node sets its key hash through this helper instead of the
                        // explicit set and reconcile calls used for the outer box.
                        BuilderUtils.updateHashChecked(columnHash, composer2, setKeyHash, composer2, applyKeyHash);
                        Updaters.set(composer2, columnMaterialized, setModifier);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                        // The header row places the cover and the info column side by side,
                        // aligned to the top.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composer2, 0);
                        int headerHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer2, baseModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, headerPolicy, setMeasurePolicy);
                        Updaters.set(composer2, headerLocals, setLocals);
                        BuilderUtils.updateHashChecked(headerHash, composer2, setKeyHash, composer2, applyKeyHash);
                        Updaters.set(composer2, headerModifier, setModifier);
                        // The cover comes from coverUrl with the looked-up title and is fixed at
                        // 108 wide by 150 tall; the same lookup is repeated for the headline.
                        SearchComposablesKt.TitledImageHeader(((DetailUi) uiState.getValue()).coverUrl,
                                bookTitleCache.lookupTitle(((DetailUi) uiState.getValue()).name),
                                Modifiers.height(Modifiers.width(baseModifier, 108), 150), composer2, 384);
                        // A 16-wide gap separates the cover from the info column.
                        SpacerKt.Spacer(Modifiers.width(baseModifier, large), composer2, 0);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill true gives the info column all the row width left
                        // after the cover and gap, e.g. a 360-wide row leaves 360 - 108 - 16 =
                        // 236.
                        Modifier infoWeight = rowScope.weight(baseModifier, 1.0F, true);
                        MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                        int infoHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap infoLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier infoModifier = ComposedModifierKt.materializeModifier(composer2, infoWeight);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, infoPolicy, setMeasurePolicy);
                        Updaters.set(composer2, infoLocals, setLocals);
                        BuilderUtils.updateHashChecked(infoHash, composer2, setKeyHash, composer2, applyKeyHash);
                        Updaters.set(composer2, infoModifier, setModifier);
                        // The headline shows the looked-up book name in the headlineSmall style
                        // read from LocalTypography at this point in the tree.
                        Material3.Text(bookTitleCache.lookupTitle(((DetailUi) uiState.getValue()).name), null, 0L, null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer2, 0, 0, 131070);
                        float small = 8;
                        SpacerKt.Spacer(Modifiers.height(baseModifier, small), composer2, 0);
                        // The author line is always emitted: a blank looked-up author is replaced
                        // by a fixed fallback label.
                        String author = bookTitleCache.lookupTitle(((DetailUi) uiState.getValue()).author);
                        DetailScreen.InfoLine("作者", StringsKt.isBlank(author) ? "未知" : author, composer2, 6);
                        String category = ((DetailUi) uiState.getValue()).kind;
                        // Null and blank both collapse to null so that one check decides the line,
                        // e.g. a category of three spaces is hidden just like null.
                        if (category == null || StringsKt.isBlank(category)) {
                            category = null;
                        }
                        // Each optional line uses a pair of adjacent group keys, one for hidden
                        // and one for shown, so the start and end of the group stay balanced
                        // whichever way the test goes.
                        if (category == null) {
                            composer2.startReplaceGroup(-1425286241);
                        } else {
                            composer2.startReplaceGroup(-1425286240);
                            DetailScreen.InfoLine("分類", bookTitleCache.lookupTitle(category), composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        String wordCount = ((DetailUi) uiState.getValue()).wordCount;
                        // Word count follows the same rule as category: null or blank hides the
                        // line, any other text goes through lookupTitle.
                        if (wordCount == null || StringsKt.isBlank(wordCount)) {
                            wordCount = null;
                        }
                        if (wordCount == null) {
                            composer2.startReplaceGroup(-1425190017);
                        } else {
                            composer2.startReplaceGroup(-1425190016);
                            DetailScreen.InfoLine("字數", bookTitleCache.lookupTitle(wordCount), composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        String source = ((DetailUi) uiState.getValue()).sourceName;
                        // Only null hides the source line; a blank name is still shown, and this
                        // line uses lookupSourceTitle instead of lookupTitle.
                        if (source == null) {
                            composer2.startReplaceGroup(-1425120360);
                        } else {
                            composer2.startReplaceGroup(-1425120359);
                            DetailScreen.InfoLine("來源", bookTitleCache.lookupSourceTitle(source), composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        // The chapter line appears only for a positive count; 0 hides it, and e.g.
                        // 120 is shown as the number between a fixed prefix and suffix.
                        if (((DetailUi) uiState.getValue()).totalChapters > 0) {
                            composer2.startReplaceGroup(1616599181);
                            DetailScreen.InfoLine("章數",
                                    "共 " + ((DetailUi) uiState.getValue()).totalChapters + " 章", composer2, 6);
                        } else {
                            composer2.startReplaceGroup(-1437458018);
                        }
                        composer2.endReplaceGroup();
                        // Closes the info column and then the header row, returning to the
                        // scrolling column.
                        composer2.endNode();
                        composer2.endNode();
                        SpacerKt.Spacer(Modifiers.height(baseModifier, large), composer2, 0);
                        String latestChapter = ((DetailUi) uiState.getValue()).lastChapter;
                        // The latest chapter line brings its own 8 spacer, so no gap is left when
                        // the line is hidden.
                        if (latestChapter == null || StringsKt.isBlank(latestChapter)) {
                            latestChapter = null;
                        }
                        if (latestChapter == null) {
                            composer2.startReplaceGroup(53171874);
                        } else {
                            composer2.startReplaceGroup(53171875);
                            DetailScreen.InfoLine("最新章", bookTitleCache.lookupTitle(latestChapter), composer2, 6);
                            SpacerKt.Spacer(Modifiers.height(baseModifier, small), composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // While loadingDetail is true a full-width progress bar and an 8 spacer
                        // are added above the buttons.
                        if (((DetailUi) uiState.getValue()).loadingDetail) {
                            composer2.startReplaceGroup(53327278);
                            Material3.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer2, 6, 30);
                            SpacerKt.Spacer(Modifiers.height(baseModifier, small), composer2, 0);
                        } else {
                            composer2.startReplaceGroup(40556952);
                        }
                        composer2.endReplaceGroup();
                        // The read action is rebuilt only when a different view model instance
                        // arrives or the slot is still empty; otherwise the same remembered object
                        // is handed to Button, so its onClick stays equal across recompositions.
                        boolean readChanged = composer2.changedInstance(bookViewModel);
                        Object readAction = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (readChanged || readAction == empty) {
                            // Built for bookViewModel with the name read and signature read()V;
                            // the shelf and toc actions below are built the same way with their
                            // own names and trailing integers 6 and 7.
                            readAction = new refs.NoArgReference(0, bookViewModel, BookViewModel.class, "read", "read()V", 0, 5);
                            composer2.updateRememberedValue(readAction);
                        }
                        refs.NoArgReference readFunction = (refs.NoArgReference) readAction;
                        // busy disables all four buttons in this screen and, further down, also
                        // shows the overlay spinner.
                        boolean readEnabled = !((DetailUi) uiState.getValue()).busy;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The full-width read button takes its label from ActionButtons with index
                        // 0, remembered under a fixed key so the lambda object survives
                        // recomposition.
                        ButtonKt.Button((Function0) readFunction, fillMaxWidth, readEnabled, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-851715622, true, new ActionButtons(uiState, 0), composer2, 54), composer2, 805306416, 504);
                        SpacerKt.Spacer(Modifiers.height(baseModifier, small), composer2, 0);
                        // All three row buttons share 8 inner padding on every side.
                        PaddingValues buttonPadding = Paddings.PaddingValues(small, small, small, small);
                        // spacedBy(8) puts 8 between neighbours before the weights split the rest,
                        // e.g. a 328-wide row gives (328 - 2 * 8) / 3 = 104 per button.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(small), topAlignment, composer2, 6);
                        int buttonRowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(composer2, buttonRowPolicy, setMeasurePolicy);
                        Updaters.set(composer2, buttonRowLocals, setLocals);
                        BuilderUtils.updateHashChecked(buttonRowHash, composer2, setKeyHash, composer2,
                                applyKeyHash);
                        Updaters.set(composer2, buttonRowModifier, setModifier);
                        // Same remember pattern as the read button, keyed on the view model
                        // instance so a new model rebuilds the shelf action.
                        boolean shelfChanged = composer2.changedInstance(bookViewModel);
                        Object shelfAction = composer2.rememberedValue();
                        if (shelfChanged || shelfAction == empty) {
                            shelfAction = new refs.NoArgReference(0, bookViewModel, BookViewModel.class, "toggleShelf",
                                    "toggleShelf()V", 0, 6);
                            composer2.updateRememberedValue(shelfAction);
                        }
                        refs.NoArgReference shelfFunction = (refs.NoArgReference) shelfAction;
                        boolean shelfEnabled = !((DetailUi) uiState.getValue()).busy;
                        // rowScope.weight with true gives each of the three buttons an equal weighted
                        // share of the row width.
                        Modifier shelfModifier = rowScope.weight(baseModifier, 1.0F, true);
                        // The shelf button's label comes from ActionButtons with index 1, so it
                        // reads from the same uiState as the read button.
                        ButtonKt.FilledTonalButton((Function0) shelfFunction, shelfModifier, shelfEnabled, null, null, null, null, buttonPadding,
                                null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1875521001, true, new ActionButtons(uiState, 1), composer2, 54), composer2, 817889280,
                                376);
                        // Same remember pattern for the toc action; its button label is the fixed
                        // contentLambdaThree instead of a remembered lambda.
                        boolean tocChanged = composer2.changedInstance(bookViewModel);
                        Object tocAction = composer2.rememberedValue();
                        if (tocChanged || tocAction == empty) {
                            tocAction = new refs.NoArgReference(0, bookViewModel, BookViewModel.class, "toc", "toc()V", 0, 7);
                            composer2.updateRememberedValue(tocAction);
                        }
                        refs.NoArgReference tocFunction = (refs.NoArgReference) tocAction;
                        boolean tocEnabled = !((DetailUi) uiState.getValue()).busy;
                        Modifier tocModifier = rowScope.weight(baseModifier, 1.0F, true);
                        ButtonKt.OutlinedButton((Function0) tocFunction, tocModifier, tocEnabled, null, null, null, null, buttonPadding,
                                null, (Function3) DetailScreen.contentLambdaThree, composer2, 817889280, 376);
                        boolean dialogEnabled = !((DetailUi) uiState.getValue()).busy;
                        Modifier dialogModifier = rowScope.weight(baseModifier, 1.0F, true);
                        // Built only when the slot is empty, with no change key, so this action
                        // keeps the mutableState it captured first even if a different one is
                        // passed in later.
                        Object dialogAction = composer2.rememberedValue();
                        if (dialogAction == empty) {
                            dialogAction = new FlagResetAction(mutableState, 19);
                            composer2.updateRememberedValue(dialogAction);
                        }
                        // The dialog button uses the fixed contentLambdaFour label and shares the
                        // weight, padding and busy rule of the other two row buttons.
                        ButtonKt.OutlinedButton((Function0) dialogAction, dialogModifier, dialogEnabled, null, null, null, null, buttonPadding,
                                null, (Function3) DetailScreen.contentLambdaFour, composer2, 817889286, 376);
                        // Closes the button row, returning to the scrolling column.
                        composer2.endNode();
                        SpacerKt.Spacer(Modifiers.height(baseModifier, large), composer2, 0);
                        // The full-width card uses the theme's surface color from
                        // LocalColorScheme, and its content lambda is built from bookTitleCache, 6
                        // and uiState.
                        CardKt.Card(fillMaxWidth, null, Material3.cardColors(ColorSchemes.surface((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), composer2, 0), null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(208527580, true, new ScreenContent(bookTitleCache, 6, uiState), composer2, 54), composer2,
                                196614, 26);
                        // Closes the scrolling column; the overlay below becomes a later child of
                        // the outer box.
                        composer2.endNode();
                        // Box children are drawn in emission order, so while busy this full-size
                        // box with a centered spinner lies on top of the scrolling column.
                        if (((DetailUi) uiState.getValue()).busy) {
                            composer2.startReplaceGroup(-1230240914);
                            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int overlayHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier overlayModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Updaters.set(composer2, overlayPolicy, setMeasurePolicy);
                            Updaters.set(composer2, overlayLocals, setLocals);
                            BuilderUtils.updateHashChecked(overlayHash, composer2, setKeyHash, composer2,
                                    applyKeyHash);
                            Updaters.set(composer2, overlayModifier, setModifier);
                            Material3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                            composer2.endNode();
                        } else {
                            composer2.startReplaceGroup(-1245229042);
                        }
                        composer2.endReplaceGroup();
                        // Closes the outer box, balancing the startReusableNode that opened it.
                        composer2.endNode();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AppSettings appSettings = (AppSettings) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.thirdArg;
                Function0 onDismiss = (Function0) this.fourthArg;
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Same skip rule as case 1, with the flags checked against this lambda's single
                // receiver parameter instead of padding.
                if (composer4.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    // The bitwise | makes every changedInstance call run; each call compares
                    // against its own slot, so short-circuiting would skip a read and shift the
                    // slots used by later calls.
                    boolean fontSizeChanged = composer4.changedInstance(coroutineScope) | composer4.changedInstance(coroutineContextHolder);
                    Object fontSizeAction = composer4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fontSizeChanged || fontSizeAction == empty) {
                        // Each settings handler captures the same scope and context holder and
                        // differs only in its trailing integer, 7 to 12 here and 13 for the reset
                        // handler.
                        fontSizeAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 7);
                        composer4.updateRememberedValue(fontSizeAction);
                    }
                    Function1 onFontSizeChange = (Function1) fontSizeAction;
                    boolean lineSpacingChanged = composer4.changedInstance(coroutineScope) | composer4.changedInstance(coroutineContextHolder);
                    Object lineSpacingAction = composer4.rememberedValue();
                    if (lineSpacingChanged || lineSpacingAction == empty) {
                        lineSpacingAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 8);
                        composer4.updateRememberedValue(lineSpacingAction);
                    }
                    Function1 onLineSpacingChange = (Function1) lineSpacingAction;
                    boolean letterSpacingChanged = composer4.changedInstance(coroutineScope) | composer4.changedInstance(coroutineContextHolder);
                    Object letterSpacingAction = composer4.rememberedValue();
                    if (letterSpacingChanged || letterSpacingAction == empty) {
                        letterSpacingAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 9);
                        composer4.updateRememberedValue(letterSpacingAction);
                    }
                    Function1 onLetterSpacingChange = (Function1) letterSpacingAction;
                    boolean paragraphSpacingChanged = composer4.changedInstance(coroutineScope)
                            | composer4.changedInstance(coroutineContextHolder);
                    Object paragraphSpacingAction = composer4.rememberedValue();
                    if (paragraphSpacingChanged || paragraphSpacingAction == empty) {
                        paragraphSpacingAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 10);
                        composer4.updateRememberedValue(paragraphSpacingAction);
                    }
                    Function1 onParagraphSpacingChange = (Function1) paragraphSpacingAction;
                    // The reset handler also captures onDismiss, so a new onDismiss rebuilds it as
                    // well.
                    boolean resetChanged = composer4.changedInstance(coroutineScope) | composer4.changed(onDismiss)
                            | composer4.changedInstance(coroutineContextHolder);
                    Object resetAction = composer4.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new d0.o_2(coroutineScope, onDismiss, coroutineContextHolder, 13);
                        composer4.updateRememberedValue(resetAction);
                    }
                    Function1 onReset = (Function1) resetAction;
                    boolean themeChanged = composer4.changedInstance(coroutineScope) | composer4.changedInstance(coroutineContextHolder);
                    Object themeAction = composer4.rememberedValue();
                    if (themeChanged || themeAction == empty) {
                        themeAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 11);
                        composer4.updateRememberedValue(themeAction);
                    }
                    Function1 onThemeChange = (Function1) themeAction;
                    boolean fontChanged = composer4.changedInstance(coroutineScope) | composer4.changedInstance(coroutineContextHolder);
                    Object fontAction = composer4.rememberedValue();
                    if (fontChanged || fontAction == empty) {
                        fontAction = new SettingsClickHandler(coroutineScope, coroutineContextHolder, 12);
                        composer4.updateRememberedValue(fontAction);
                    }
                    // The font handler goes straight into the call instead of through a local like
                    // the other five.
                    ReaderScreensKt.ShowTextSettings(appSettings, onFontSizeChange, onLineSpacingChange,
                            onLetterSpacingChange, onParagraphSpacingChange, onReset, onThemeChange,
                            (Function1) fontAction,
                            Modifiers.padding(Modifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), 24, 0.0F), 0.0F, 0.0F, 0.0F, 16), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                State historyState = (State) this.firstArg;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.secondArg;
                FocusManager focusManager = (FocusManager) this.thirdArg;
                SearchViewModel searchViewModel = (SearchViewModel) this.fourthArg;
                FlowRowScope flowScope = (FlowRowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                // Same skip rule as the other bodies, here for the FlowRow receiver.
                if (composer5.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    // One chip per keyword in list order; an empty history emits no chips, and
                    // duplicates each get their own chip.
                    for (String keyword : (List<String>) historyState.getValue()) {
                        // The remembered slots inside the loop are positional, so the keyword is
                        // part of the key: if history goes from [a, b] to [b], the first chip
                        // compares b against a, sees a change and builds a fresh action.
                        boolean changed = composer5.changed(keyboardController) | composer5.changedInstance(focusManager)
                                | composer5.changedInstance(searchViewModel) | composer5.changed(keyword);
                        Object onClick = composer5.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            // Each chip's action captures the keyboard controller, focus manager,
                            // view model and its own keyword.
                            onClick = new search.HistoryChipAction(keyboardController, focusManager, searchViewModel, keyword, 4);
                            composer5.updateRememberedValue(onClick);
                        }
                        // material3 SuggestionChip with every optional argument left at its default (mask 1020).
                        ChipKt.SuggestionChip((Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1542422373, true, new TextLambda(keyword, 4), composer5, 54), null,
                                false, null, null, null, null, (BorderStroke) null, null, composer5, 48, 1020);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FileImporter fileImporter = (FileImporter) this.firstArg;
                List list = (List) this.secondArg;
                MutableState menuState = (MutableState) this.thirdArg;
                MutableState dialogState = (MutableState) this.fourthArg;
                ColumnScope menuScope = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if (composer6.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    // The first two menu actions are keyed on fileImporter and list only;
                    // menuState is captured but not part of the key.
                    boolean firstChanged = composer6.changedInstance(fileImporter) | composer6.changedInstance(list);
                    Object firstAction = composer6.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        // The two refresh actions differ only in their trailing integer, 0 for the
                        // first item and 1 for the second.
                        firstAction = new SourceRefreshAction(fileImporter, list, menuState, 0);
                        composer6.updateRememberedValue(firstAction);
                    }
                    Function0 onFirstItem = (Function0) firstAction;
                    // Each item is always enabled, with its label taken from a fixed field of
                    // SyncScreens.
                    AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.importFileLabel, onFirstItem, null, null, null, true, null, null, null, composer6, 6, 508);
                    boolean secondChanged = composer6.changedInstance(fileImporter) | composer6.changedInstance(list);
                    Object secondAction = composer6.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new SourceRefreshAction(fileImporter, list, menuState, 1);
                        composer6.updateRememberedValue(secondAction);
                    }
                    Function0 onSecondItem = (Function0) secondAction;
                    AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.importFolderLabel, onSecondItem, null, null, null, true, null, null, null, composer6, 6, 508);
                    // Built only when the slot is empty, so the toggle keeps the menu and dialog
                    // states it captured first.
                    Object toggleAction = composer6.rememberedValue();
                    if (toggleAction == empty) {
                        toggleAction = new ToggleStateAction(menuState, dialogState, 5);
                        composer6.updateRememberedValue(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    AndroidMenu_androidKt.DropdownMenuItem(SyncScreens.dialogLabel, onToggle, null, null, null, true, null, null, null, composer6, 54, 508);
                } else {
                    // On skip the previous menu items stay in place unchanged.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
