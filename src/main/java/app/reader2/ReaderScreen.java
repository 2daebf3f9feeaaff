package app.reader2;

import app.booksource2.AppSettings;
import app.booksource2.ChapterEntity;
import app.comment.SearchContent;
import app.reader.report.BookTitleCache;
import app.tasks.SuspendTask;
import app.util.BuilderUtils;
import java.util.List;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * 閱讀畫面，純 Compose 實作
 */
public final class ReaderScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Composable lambda for the reader's bottom panel. It is invoked as (composer, changed flags)
     * and holds every state and callback it reads, so recomposition can rebuild the panel without
     * outer scope.
     */
    public final BookTitleCache titleCache;
    public final State chapters;
    public final androidx.compose.runtime.MutableState chapterIndex;
    public final ReaderViewModel viewModel;
    public final float fallbackWidth;
    public final PageText page;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableFloatState widthFraction;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final AppSettings settings;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.core.CoroutineContextHolder contextHolder;

    public ReaderScreen(BookTitleCache titleCache, State chapters, androidx.compose.runtime.MutableState chapterIndex, ReaderViewModel viewModel, float fallbackWidth, PageText page, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableFloatState widthFraction, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel, AppSettings settings, kotlinx.coroutines.CoroutineScope scope, app.core.CoroutineContextHolder contextHolder) {
        this.titleCache = titleCache;
        this.chapters = chapters;
        this.chapterIndex = chapterIndex;
        this.viewModel = viewModel;
        this.fallbackWidth = fallbackWidth;
        this.page = page;
        this.expanded = expanded;
        this.widthFraction = widthFraction;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.settings = settings;
        this.scope = scope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed forces composition. Otherwise the body runs unless the low two bits
        // equal 2, meaning no input changed; in that case composer.skipToGroupEnd() skips the whole panel.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            /*
             * 外層 Column：章節標題、章節切換列、分隔線與底部工具列
             */
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
            float f = 8;
            // Column above the navigation bar, padded 16 horizontally and 8 vertically; f = 8 is reused below as
            // the horizontal padding of the title.
            androidx.compose.ui.Modifier columnModifier = app.adapters.Modifiers.padding(fillWidth, 16, f);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While the composer is inserting, a new layout node is built with the constructor.
            // Otherwise the existing node is reused, and the setters that follow only update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.adapters.Updaters.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.adapters.Updaters.set(composer, columnLocals, setResolvedCompositionLocals);
            Integer columnKey = columnHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.adapters.Updaters.init(composer, columnKey, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 init = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.adapters.Updaters.reconcile(composer, init);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.adapters.Updaters.set(composer, columnMaterialized, setModifier);
            State chapters = this.chapters;
            List chapterList = (List) chapters.getValue();
            androidx.compose.runtime.MutableState chapterIndex = this.chapterIndex;
            // k0 is a safe list lookup, so an index past the end gives a null entity and a null
            // title instead of throwing.
            ChapterEntity chapterEntity = (ChapterEntity) kotlin.collections.CollectionsKt.getOrNull(chapterList, ((Number) chapterIndex.getValue()).intValue());
            String str = chapterEntity != null ? chapterEntity.title : null;
            // 章節標題（目前章數／總章數）
            String header = titleCache.lookupTitle(str) + "（" + (((Number) chapterIndex.getValue()).intValue() + 1) + "／"
                    + ((List) chapters.getValue()).size() + "）";
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long titleColor = app.adapters.ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal));
            app.adapters.Material3.Text(header, app.adapters.Modifiers.padding(modifier, f, 0.0F), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 24960, 110584);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.adapters.Updaters.set(composer, rowPolicy, setMeasurePolicy);
            app.adapters.Updaters.set(composer, rowLocals, setResolvedCompositionLocals);
            BuilderUtils.updateHashChecked(rowHash, composer, setCompositeKeyHash, composer, init);
            app.adapters.Updaters.set(composer, rowMaterialized, setModifier);
            ReaderViewModel viewModel = this.viewModel;
            boolean previousChanged = composer.changedInstance(viewModel) | composer.changed(chapterIndex);
            Object previousAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The step action is rebuilt only when the view model or chapter index state changes,
            // so each recomposition keeps the same lambda instance.
            if (previousChanged || previousAction == empty) {
                previousAction = new LambdaAction(viewModel, chapterIndex, 1);
                composer.updateRememberedValue(previousAction);
            }
            // Previous button is disabled on the first chapter (index 0).
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) previousAction, null, ((Number) chapterIndex.getValue()).intValue() > 0, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ReaderScreensKt.LambdaLineSpacingLabel, composer, 805306368,
                    506);
            State expanded = this.expanded;
            boolean isExpanded = (Boolean) expanded.getValue();
            androidx.compose.runtime.MutableFloatState widthFraction = this.widthFraction;
            // While the slider is expanded it shows the live widthFraction value; otherwise it
            // shows fallbackWidth.
            float fValue = isExpanded ? widthFraction.getFloatValue() : fallbackWidth;
            boolean z = page != null;
            // The weight of 1 always passes this check; it only mirrors the positive-weight rule
            // of Compose weight modifiers.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier layoutWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            Object valueChangeAction = composer.rememberedValue();
            // Remembered once with no keys, because the listener holds only the two states, whose
            // identity does not change.
            if (valueChangeAction == empty) {
                valueChangeAction = new LambdaDispatcher(expanded, 1, widthFraction);
                composer.updateRememberedValue(valueChangeAction);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChangeAction;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object finishedAction = composer.rememberedValue();
            if (viewModelChanged || finishedAction == empty) {
                finishedAction = new SuspendTask(viewModel, widthFraction, expanded, 6);
                composer.updateRememberedValue(finishedAction);
            }
            // The slider is enabled only when a page is loaded (page != null).
            androidx.compose.material3.SliderKt.Slider(fValue, onValueChange, layoutWeight, z, null, 0, (kotlin.jvm.functions.Function0) finishedAction, null, null, composer, 48, 432);
            boolean nextChanged = composer.changedInstance(viewModel) | composer.changed(chapterIndex);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new LambdaAction(viewModel, chapterIndex, 0);
                composer.updateRememberedValue(nextAction);
            }
            // Next button is disabled at the last index. u is taken here as the list's last index,
            // size minus 1.
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) nextAction, null, ((Number) chapterIndex.getValue()).intValue() < kotlin.collections.CollectionsKt.getLastIndex((List) chapters.getValue()), null, null, null, null, null,
                    null, (kotlin.jvm.functions.Function3) ReaderScreensKt.LambdaParagraphLabel, composer, 805306368, 506);
            // Closes the Row opened above. The column is closed by the second p(true) after the
            // toolbar.
            composer.endNode();
            // Divider drawn in the color scheme's B color, between the chapter row and the
            // toolbar.
            app.adapters.Material3.HorizontalDivider(null, 0.0F, app.adapters.ColorSchemes.outlineVariant((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), composer, 0, 3);
            /*
             * 底部工具列
             */
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(app.adapters.Modifiers.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 4, 0.0F, 0.0F), androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), null, null, 4, 0,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1964165558, true, new SearchContent(onBack, onSearch, onOpen, onRetry, onCancel, settings, this.scope, viewModel, contextHolder), composer, 54), composer, 1597494, 44);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
