/*
 * Full-screen table-of-contents view for the reader, built from two modes of the same class. Mode
 * 0 draws a full-size Surface in the scheme's surface color, with a mode-1 copy of itself that
 * shares every field as the content. Mode 1 lays out a column inset from the status and navigation
 * bars. The column holds a header row with a back button, a chapter-count title and two action
 * buttons, then a divider, then a ChapterList filling the rest. Chapters, page count, book, list
 * index and settings flag are read from Compose state during composition, so a change to any of
 * them recomposes this content.
 */
package app.reader2;

import java.util.List;

import ui.chapter.ChapterScreenKt;
import app.core.CoroutineContextHolder;
import app.flow.FlagResetAction;
import app.lambdas.ActionLambda;
import app.booksource2.BookEntity;
import app.detail.ViewModelFactory;


import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.State;

public final class ReaderTocContent implements kotlin.jvm.functions.Function2 {
    /**
     * A value of 0 draws the surface wrapper, and any other value draws the column.
     */
    public final int mode;
    public final CoroutineContextHolder navigator;
    /**
     * Reader view model handed to LambdaDispatcher together with onBack.
     */
    public final ReaderViewModel state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final State chapters;
    /**
     * Integer state passed both to ActionLambda and, as its current value, to ChapterList.
     */
    public final androidx.compose.runtime.MutableIntState listState;
    public final androidx.compose.runtime.MutableState showSettings;
    /**
     * Holds the current BookEntity or null, and only its bookId is used.
     */
    public final State pageState;
    /**
     * Holds a Number, read as the page count that ChapterList receives.
     */
    public final State pageCount;

    public ReaderTocContent(CoroutineContextHolder navigator, ReaderViewModel state, kotlin.jvm.functions.Function0 onBack, State chapters, androidx.compose.runtime.MutableIntState listState, androidx.compose.runtime.MutableState showSettings, State pageState, State pageCount, int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.state = state;
        this.onBack = onBack;
        this.chapters = chapters;
        this.listState = listState;
        this.showSettings = showSettings;
        this.pageState = pageState;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object number;
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute decides the changed-flag bits require it.
                // Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested ReaderTocContent is built with mode 1 and the same fields.
                    // rememberComposableLambda keeps that composable lambda across recompositions
                    // of this slot.
                    app.adapters.Material3.Surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, app.adapters.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-464458108, true, new ReaderTocContent(this.navigator, this.state, this.onBack, this.chapters, this.listState, this.showSettings, this.pageState, this.pageCount, 1), composer, 54), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Status bar padding is applied first, then navigation bar padding, so the
                    // column keeps clear of both system bars.
                    androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier));
                    androidx.compose.ui.layout.MeasurePolicy rowPolicyA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash, current composition locals and materialized modifier
                    // are gathered before the node starts, then written onto it below.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap current = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierD);
                    kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting new content, and on
                    // recomposition the existing node is reused. Each startReusableNode is closed
                    // by a later endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied to the node in
                    // this order through the Updaters helpers.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.adapters.Updaters.set(composer, rowPolicyA, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.adapters.Updaters.set(composer, current, setLocalMap);
                    Integer keyHash = i;
                    kotlin.jvm.functions.Function2 function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.adapters.Updaters.init(composer, keyHash, function2);
                    kotlin.jvm.functions.Function1 keyHashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.adapters.Updaters.reconcile(composer, keyHashUpdater);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.adapters.Updaters.set(composer, modifierC, setModifier);
                    // Header row: back button, chapter count and two action buttons
                    androidx.compose.ui.Modifier referenceElementC = app.adapters.Modifiers.padding(app.adapters.Modifiers.height(modifier, 56), 4, 0.0F);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row places its children from the start edge and centers them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicyA2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap current2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, referenceElementC);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    app.adapters.Updaters.set(composer, rowPolicyA2, setMeasurePolicy);
                    app.adapters.Updaters.set(composer, current2, setLocalMap);
                    // The row's key hash is applied through updateHashChecked, using the same
                    // setter and updater as the column.
                    app.util.BuilderUtils.updateHashChecked(i2, composer, function2, composer, keyHashUpdater);
                    app.adapters.Updaters.set(composer, modifierC2, setModifier);
                    androidx.compose.runtime.internal.ComposableLambda pageModeLabel = ReaderScreensKt.LambdaPageModeLabel;
                    kotlin.jvm.functions.Function0 function0D = this.onBack;
                    // The back button calls onBack directly, and its icon content is
                    // LambdaPageModeLabel.
                    androidx.compose.material3.IconButtonKt.IconButton(function0D, null, false, null, null, null, (kotlin.jvm.functions.Function2) pageModeLabel, composer, 1572864, 62);
                    State chapters = this.chapters;
                    // The title counts the chapters list: 120 entries give a heading that reads as
                    // contents, 120 chapters in total.
                    String title = "目錄（共 " + ((List) chapters.getValue()).size() + " 章）";
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
                    // Weight must be positive, and the fixed 1.0 always passes, so nothing is
                    // thrown.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill makes the title take the row's free width, which pushes
                    // the two action buttons to the end.
                    app.adapters.Material3.Text(title, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                    Object objRememberedValue = composer.rememberedValue();
                    androidx.compose.runtime.MutableIntState listState = this.listState;
                    Object companion2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // This callback is rebuilt only when the slot is empty, not when listState
                    // changes, so the first ActionLambda stays in this slot.
                    if (objRememberedValue == companion2) {
                        objRememberedValue = new ActionLambda(listState, 7);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) objRememberedValue, null, false, null, null, null, ReaderScreensKt.LambdaConvertLabel, composer, 1572870, 62);
                    Object objRememberedValue2 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState showSettings = this.showSettings;
                    // The FlagResetAction over showSettings follows the same build-once rule.
                    if (objRememberedValue2 == companion2) {
                        objRememberedValue2 = new FlagResetAction(showSettings, 6);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) objRememberedValue2, null, false, null, null, null, ReaderScreensKt.LambdaConfirmButton, composer, 1572870, 62);
                    // This closes the header row node. The column node stays open until the final
                    // endNode.
                    composer.endNode();
                    app.adapters.Material3.HorizontalDivider(null, 0.0F, app.adapters.ColorSchemes.outlineVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 0, 3);
                    BookEntity bookEntity = (BookEntity) this.pageState.getValue();
                    String str = bookEntity != null ? bookEntity.bookId : null;
                    // A missing book and a null bookId both become an empty id.
                    String str2 = str != null ? str : "";
                    List list = (List) chapters.getValue();
                    int iIntValue = ((Number) this.pageCount.getValue()).intValue();
                    // Reading these states here subscribes this composition to them, so any change
                    // recomposes the list.
                    boolean zBooleanValue = (Boolean) showSettings.getValue();
                    int fG = listState.getIntValue();
                    CoroutineContextHolder coroutineContextHolder = this.navigator;
                    // ViewModelFactory is rebuilt when the coroutine holder instance or the id
                    // string changes, for example when the book loads and the id turns from empty
                    // into its real value.
                    boolean z10 = composer.changedInstance(coroutineContextHolder) | composer.changed(str2);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (z10 || objRememberedValue3 == companion2) {
                        number = new ViewModelFactory(coroutineContextHolder, str2, 1);
                        composer.updateRememberedValue(number);
                    } else {
                        number = objRememberedValue3;
                    }
                    ReaderViewModel readerViewModel = this.state;
                    // LambdaDispatcher is rebuilt when the view model instance or onBack changes.
                    boolean zChanged = composer.changedInstance(readerViewModel) | composer.changed(function0D);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged || objRememberedValue4 == companion2) {
                        objRememberedValue4 = new LambdaDispatcher(readerViewModel, 0, function0D);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    // ChapterList receives the chapters, page count, settings flag, list index,
                    // the factory and dispatcher callbacks, and a full-size modifier.
                    ChapterScreenKt.ChapterList(list, iIntValue, zBooleanValue, fG, (kotlin.jvm.functions.Function1) number, (kotlin.jvm.functions.Function1) objRememberedValue4, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), 0L, 0L, 0L, composer, 1572864, 896);
                    // This closes the column node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
