package ui.chapter;

import app.util.BuilderUtils;

import app.ui.ChapterOpenLambda;

import app.core.CoroutineContextHolder;

import app.booksource2.BookEntity;

import j2.MeasurePolicy;

import j6.Pair;
import j6.Unit;

import java.util.List;

import k7.CoroutineScope;

import l1.Alignment;
import l1.Alignments;
import l1.ComposedModifierKt;
import l1.Modifier;
import l1.ModifierCompanion;

import l2.ConstructorLambda;
import l2.NodeSetters;
import l2.SetterBlock;
import l2.SetterLambda;

import app.reader.report.SearchComposablesKt;

import app.detail.CachedCheckLambda;

import app.animation.ProgressIndicatorKt;
import app.animation.ReaderColors;
import app.animation.ReaderColorsKt;
import app.animation.ReaderTypography;
import app.animation.ReaderTypographyLocal;
import app.animation.TextKt;

import v.Arrangement;
import v.BoxKt;
import v.BoxScopeInstance;
import v.ColumnKt;
import v.ColumnMeasurePolicy;
import v.LayoutKt;
import v.PaddingValues;
import v.SizeKt;

import w2.TextStyle;

import x0.Composer;
import x0.ComposerCompanion;
import x0.ComposerKt;
import x0.CompositionLocalMap;
import x0.EmptyMarker;
import x0.MutableState;
import x0.State;

import y6.Function1;
import y6.Function3;

import z6.Intrinsics;

/**
 * Scaffold body for the chapter screen. It shows a spinner while loading, a banner when there are
 * no chapters, and otherwise a header plus the chapter list.
 */
public final class ChapterListContent implements Function3 {
    public final State $state;
    public final CoroutineContextHolder $book;
    public final String $bookTitle;
    public final CoroutineScope $scope;
    public final Function1 $onOpenChapter;
    public final MutableState $reverseOrder;
    public final MutableState $pageIndex;

    public ChapterListContent(MutableState mutableState, CoroutineContextHolder coroutineContextHolder, String str, CoroutineScope coroutineScope, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.$state = mutableState;
        this.$book = coroutineContextHolder;
        this.$bookTitle = str;
        this.$scope = coroutineScope;
        this.$onOpenChapter = function1;
        this.$reverseOrder = mutableState2;
        this.$pageIndex = mutableState3;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        PaddingValues padding = (PaddingValues) o1;
        Composer composer = (Composer) o2;
        int i = (Integer) o3;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The padding slot is compared only if the caller left it unreported.
        if ((i & 6) == 0) {
            i |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            // This holds null until loaded. Once loaded it is a pair of the book, which may be
            // null, and its chapter list.
            Pair chapterData = (Pair) this.$state.getValue();
            // Scaffold padding is applied inside fillMaxSize so the list does not sit under the
            // bars.
            Modifier modifierPadding = LayoutKt.padding(SizeKt.fillMaxSize, padding);
            MeasurePolicy measurePolicyBoxMeasure = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(modifierPadding, composer);
            ConstructorLambda constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterLambda setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposerKt.set(measurePolicyBoxMeasure, composer, setMeasurePolicy);
            SetterLambda setLocalMap = NodeSetters.SetLocalMap;
            ComposerKt.set(compositionLocalMap, composer, setLocalMap);
            Integer hashKey = iHashCode;
            SetterLambda setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            ComposerKt.setCompositeKeyHash(composer, hashKey, setCompositeKeyHash);
            SetterBlock applyOnDeferred = NodeSetters.ApplyOnDeferred;
            ComposerKt.applyBlock(composer, applyOnDeferred);
            SetterLambda setModifier = NodeSetters.SetModifier;
            ComposerKt.set(modifierMaterialize, composer, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Null means the load has not finished yet, so a centered spinner is shown.
            if (chapterData == null) {
                composer.startReplaceGroup(1659571343);
                Alignment center = Alignments.Center;
                ProgressIndicatorKt.CircularProgressIndicator(BoxScopeInstance.INSTANCE.align(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                List chapters = (List) chapterData.second;
                // A loaded but empty chapter list shows a banner instead of an empty list.
                if (chapters.isEmpty()) {
                    composer.startReplaceGroup(1659574439);
                    SearchComposablesKt.ActionBanner("\u76ee\u9304\u662f\u7a7a\u7684", null, null, null, null, composer, 6, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1659576854);
                    ColumnMeasurePolicy measurePolicyColumnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(modifierCompanion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(measurePolicyColumnMeasure, composer, setMeasurePolicy);
                    ComposerKt.set(compositionLocalMap2, composer, setLocalMap);
                    BuilderUtils.applyKeyHash(iHashCode2, composer, setCompositeKeyHash, composer, applyOnDeferred);
                    ComposerKt.set(modifierMaterialize2, composer, setModifier);
                    int size = chapters.size();
                    MutableState reverseOrder = this.$reverseOrder;
                    // The header shows the chapter count and, when reversed, a suffix marking the
                    // reversed order.
                    String str = "共 " + size + " 章"
                            + (((Boolean) reverseOrder.getValue()).booleanValue() ? "（倒序）" : "");
                    TextStyle captionStyle = ((ReaderTypography) composer.consume(ReaderTypographyLocal.LOCAL)).captionStyle;
                    long labelColor = ((ReaderColors) composer.consume(ReaderColorsKt.LocalReaderColors)).labelColor;
                    TextKt.Text(str, LayoutKt.padding(modifierCompanion, 16, 8), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                    BookEntity book = (BookEntity) chapterData.first;
                    // Without a book record the current chapter falls back to index 0.
                    int currentIndex = book != null ? book.durChapterIndex : 0;
                    boolean zBooleanValue = (Boolean) reverseOrder.getValue();
                    int iIntValue = ((Number) this.$pageIndex.getValue()).intValue();
                    CoroutineContextHolder coroutineContextHolder = this.$book;
                    boolean holderChanged = composer.changedInstance(coroutineContextHolder);
                    String str2 = this.$bookTitle;
                    boolean zChanged = holderChanged | composer.changed(str2);
                    Object objRememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.Empty;
                    if (zChanged || objRememberedValue == empty) {
                        // The cache check is rebuilt only when the holder or the title changes, so
                        // ChapterList sees a stable instance otherwise.
                        objRememberedValue = new CachedCheckLambda(coroutineContextHolder, str2, 3);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 isCached = (Function1) objRememberedValue;
                    CoroutineScope coroutineScope = this.$scope;
                    // The click handler captures the whole loaded pair, so it is rebuilt whenever
                    // a new pair instance arrives.
                    boolean openChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(coroutineContextHolder) | composer.changed(str2) | composer.changedInstance(chapterData);
                    Function1 onOpenChapter = this.$onOpenChapter;
                    boolean zChanged2 = openChanged | composer.changed(onOpenChapter);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        ChapterOpenLambda chapterOpenLambda = new ChapterOpenLambda(coroutineScope, onOpenChapter, str2, coroutineContextHolder, chapterData, 5);
                        composer.updateRememberedValue(chapterOpenLambda);
                        objRememberedValue2 = chapterOpenLambda;
                    }
                    // 960 sets changed1 bits 0x40, 0x80, 0x100 and 0x200, marking modifier and all
                    // three colors as defaulted. The 0L colors are therefore replaced by theme
                    // colors inside ChapterList.
                    ChapterScreenKt.ChapterList(chapters, currentIndex, zBooleanValue, iIntValue, isCached, (Function1) objRememberedValue2, null, 0L, 0L, 0L, composer, 0, 960);
                    // This closes the column node, and the next line closes its replace group.
                    // Both must stay paired with their starts.
                    composer.end(true);
                    composer.end(false);
                }
            }
            // This closes the box node opened above for every branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
