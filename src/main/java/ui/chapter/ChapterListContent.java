/*
 * Fills the scaffold body of the chapter screen. It reads the chapter state, a Pair of book and
 * chapter list, and shows one of three views inside a Box padded by the scaffold insets. While the
 * state is null it shows a centered progress indicator; when the list is empty it shows a banner;
 * otherwise it shows a Column with a chapter-count caption above ChapterList. The reverse-order
 * and page-index states are read here and passed down. The cached check and the chapter opener are
 * remembered, so each is rebuilt only when what it captures changes.
 */
package ui.chapter;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;

import app.util.BuilderUtils;

import app.ui.MultiStepInvoker;

import app.core.CoroutineContextHolder;

import app.booksource2.BookEntity;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import app.reader.report.SearchComposablesKt;

import ui.chapter.CachedCheckLambda;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterListContent implements Function3 {
    /**
     * Null until loaded, then a Pair whose first part is the book, which may be null, and whose
     * second part is the chapter list.
     */
    public final State $state;
    public final CoroutineContextHolder $book;
    public final String $bookTitle;
    public final CoroutineScope $scope;
    public final Function1 $onOpenChapter;
    /**
     * Read as a Boolean here; ChapterScreen hands the same state to the top bar lambda.
     */
    public final MutableState $reverseOrder;
    /**
     * Read as a number and passed on as ChapterList's scroll request; it is also shared with the
     * top bar lambda.
     */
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
        // Marks padding as different (4) or same (2) unless the caller already filled its slot.
        if ((i & 6) == 0) {
            i |= composer.changed(padding) ? 4 : 2;
        }
        // Skips to the group end when padding is unchanged and no recomposition is forced.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            // Reading the state during composition subscribes this lambda to it, so storing a new
            // Pair recomposes the body.
            Pair chapterData = (Pair) this.$state.getValue();
            // Fills the screen, then applies the scaffold padding so the content stays clear of
            // the scaffold's bars.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
            MeasurePolicy measurePolicyBoxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner Column node reuses the same ones.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, measurePolicyBoxMeasure, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, compositionLocalMap, setLocalMap);
            Integer hashKey = iHashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, hashKey, setCompositeKeyHash);
            Function1 applyOnDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, applyOnDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, modifierMaterialize, setModifier);
            Modifier modifierCompanion = Modifier.Companion;
            // Null state: a spinner centered in the Box through the Box scope's align.
            if (chapterData == null) {
                composer.startReplaceGroup(1659571343);
                Alignment center = Alignment.Companion.getCenter();
                Material3.CircularProgressIndicator(BoxScopeInstance.INSTANCE.align(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            } else {
                List chapters = (List) chapterData.getSecond();
                // Loaded but empty: a banner with a fixed message takes the place of the list.
                if (chapters.isEmpty()) {
                    composer.startReplaceGroup(1659574439);
                    SearchComposablesKt.ActionBanner("\u76ee\u9304\u662f\u7a7a\u7684", null, null, null, null, composer, 6, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1659576854);
                    // The Column is top- and start-aligned, so the caption sits above the list.
                    MeasurePolicy measurePolicyColumnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, measurePolicyColumnMeasure, setMeasurePolicy);
                    Updaters.set(composer, compositionLocalMap2, setLocalMap);
                    // Applies the composite key hash through a helper, instead of the separate set
                    // and reconcile calls used for the Box.
                    BuilderUtils.updateHashChecked(iHashCode2, composer, setCompositeKeyHash, composer, applyOnDeferred);
                    Updaters.set(composer, modifierMaterialize2, setModifier);
                    int size = chapters.size();
                    MutableState reverseOrder = this.$reverseOrder;
                    // Example: 120 chapters with reverse order on gives "共 120 章（倒序）"; with it
                    // off, the suffix is empty.
                    String str = "共 " + size + " 章"
                            + (((Boolean) reverseOrder.getValue()).booleanValue() ? "（倒序）" : "");
                    TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long labelColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Material3.Text(str, Modifiers.padding(modifierCompanion, 16.0F, 8.0F), labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                    BookEntity book = (BookEntity) chapterData.getFirst();
                    // A null book falls back to 0, so the chapter whose idx is 0 gets highlighted.
                    int currentIndex = book != null ? book.durChapterIndex : 0;
                    boolean zBooleanValue = (Boolean) reverseOrder.getValue();
                    int iIntValue = ((Number) this.$pageIndex.getValue()).intValue();
                    CoroutineContextHolder coroutineContextHolder = this.$book;
                    boolean holderChanged = composer.changedInstance(coroutineContextHolder);
                    String str2 = this.$bookTitle;
                    boolean zChanged = holderChanged | composer.changed(str2);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The cached check is rebuilt only when the holder instance or the book title
                    // changes.
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new CachedCheckLambda(coroutineContextHolder, str2, 3);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 isCached = (Function1) objRememberedValue;
                    CoroutineScope coroutineScope = this.$scope;
                    // The open callback depends on the scope, holder, title, the loaded Pair
                    // instance and onOpenChapter; a change in any of them rebuilds it.
                    boolean openChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(coroutineContextHolder) | composer.changed(str2) | composer.changedInstance(chapterData);
                    Function1 onOpenChapter = this.$onOpenChapter;
                    boolean zChanged2 = openChanged | composer.changed(onOpenChapter);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        MultiStepInvoker chapterOpenLambda = new MultiStepInvoker(coroutineScope, onOpenChapter, str2, coroutineContextHolder, chapterData, 5);
                        composer.updateRememberedValue(chapterOpenLambda);
                        objRememberedValue2 = chapterOpenLambda;
                    }
                    // Changed flags of 0 make ChapterList compare everything itself. Mask 960 sets
                    // bits 6 through 9, which leaves the modifier and all three colors to
                    // ChapterList's defaults.
                    ChapterScreenKt.ChapterList(chapters, currentIndex, zBooleanValue, iIntValue, isCached, (Function1) objRememberedValue2, null, 0L, 0L, 0L, composer, 0, 960);
                    // Closes the Column node before its replace group ends. The endNode after the
                    // branches closes the Box in all three cases.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
