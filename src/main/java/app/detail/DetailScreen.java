/*
 * Builds the book detail screen. DetailContent obtains a per-book BookViewModel from the
 * surrounding ViewModelStoreOwner, collects its state and lays out a Scaffold whose top bar and
 * body receive the callbacks and that state, plus an optional book-picker dialog. Remembered
 * values (the view model factory, a dialog flag, a resume handler, a collector task and the dialog
 * callbacks) are rebuilt only when the inputs they capture change. A LaunchedEffect keyed on the
 * view model runs the collector that holds onRead and onToc, and a resume lifecycle effect calls
 * back into the view model. InfoLine renders one label-and-value row.
 */
package app.detail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;


import app.lambdas.ActionLambda;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.reader.report.SearchResultsKt;

import app.settings.compose.SettingsComposeLambda;

import app.tasks.BackgroundTask;

import app.ui.ComposeBlock;
import app.ui.ComposeLambdaSwitch;
import app.ui.MultiLambda;
import app.ui.ReviewActionLambda;
import app.flow.FlagResetAction;

import app.ui.navigation.ScreenRenderer;

import app.ui2.ComposeLambda;

import bar.TopBarLambda;

import app.core.CoroutineContextHolder;


/**
 * Holds only static members and, being abstract, is never instantiated.
 */
public abstract class DetailScreen {
    /**
     * These four shared composable lambdas are built once at class load. Each wraps an adapter
     * lambda, selected by number, under a fixed group key.
     */
    public static final ComposableLambda contentLambdaOne;
    public static final ComposableLambda contentLambdaTwo;
    public static final ComposableLambda contentLambdaThree;
    public static final ComposableLambda contentLambdaFour;

    static {
        ReviewActionLambda lambdaOne = new ReviewActionLambda(28, (byte) 0);
        contentLambdaOne = new ComposableLambdaImpl(671542045, false, lambdaOne);
        ReviewActionLambda lambdaTwo = new ReviewActionLambda(29, (byte) 0);
        contentLambdaTwo = new ComposableLambdaImpl(-676885571, false, lambdaTwo);
        ComposeLambdaSwitch lambdaThree = new ComposeLambdaSwitch(17);
        contentLambdaThree = new ComposableLambdaImpl(1103969335, false, lambdaThree);
        ComposeLambdaSwitch lambdaFour = new ComposeLambdaSwitch(18);
        contentLambdaFour = new ComposableLambdaImpl(-559005010, false, lambdaFour);
    }

    /**
     * Only the three callbacks are null-checked; bookId is not. The caller's changed bits are
     * extended below with this call's own comparison of each parameter.
     */
    public static final void DetailContent(String bookId, Function0 onBack, Function1 onRead, Function1 onToc, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onToc, "onToc");
        composer.startRestartGroup(670277021);
        // Each parameter owns a three-bit slot: bookId 0xe, onBack 0x70, onRead 0x380 and onToc
        // 0x1c00. The lower value of each pair marks the parameter as unchanged (2, 16, 128, 1024)
        // and the higher one as changed (4, 32, 256, 2048).
        int dirty = changed | (composer.changed(bookId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onRead) ? 256 : 128) | (composer.changedInstance(onToc) ? 2048 : 1024);
        // Mask 0x493 takes bit 0 and the unchanged bit of each slot. If nothing changed, dirty
        // holds 2+16+128+1024 = 1170, the test is false and the body may be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The holder comes from a composition local, so providing a different holder rebuilds
            // the factory.
            CoroutineContextHolder holder = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
            // Keying the view model by book means each bookId gets its own BookViewModel in the
            // store instead of sharing one.
            String key = "detail-".concat(bookId);
            // (dirty & 0xe) == 4 is true when bookId compared as changed.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(holder);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory is replaced when bookId or the holder changed, or on the first
            // composition.
            if (invalid || cached == empty) {
                cached = new ViewModelFactory(holder, bookId, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 factory = (Function1) cached;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Without a store owner no view model can be obtained, so composition fails here.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass modelClass = Reflection.getOrCreateKotlinClass(BookViewModel.class);
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            // The provider calls this initializer only when no model is stored under the key yet,
            // so a rebuilt factory does not replace an existing model.
            builder.addInitializer(Reflection.getOrCreateKotlinClass(BookViewModel.class), factory);
            // Creation extras come from the owner's defaults when it offers them, and are empty
            // otherwise.
            BookViewModel viewModel = (BookViewModel) ViewModelKt.viewModel(modelClass, owner, key, builder.build(), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Every later read of detailState.getValue() in this method and its lambdas sees the
            // view model's latest state and recomposes on change.
            State detailState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            Object visibleBox = composer.rememberedValue();
            // Remembered without keys, so the dialog flag starts false and survives recomposition.
            if (visibleBox == empty) {
                visibleBox = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleBox);
            }
            MutableState visible = (MutableState) visibleBox;
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object observer = composer.rememberedValue();
            // The resume handler is rebuilt only when a different view model instance arrives.
            if (viewModelChanged || observer == empty) {
                observer = new ActionLambda(viewModel, 3);
                composer.updateRememberedValue(observer);
            }
            // Runs the remembered handler each time the current lifecycle reaches ON_RESUME.
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) observer, composer, 6, 2);
            // The collector is rebuilt when the view model changes or when onRead or onToc
            // compared as changed; (dirty & 0x380) == 256 is the changed case for onRead.
            boolean needsCollector = composer.changedInstance(viewModel) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object collectorBox = composer.rememberedValue();
            BookViewModel vm;
            if (!needsCollector && collectorBox != empty) {
                vm = viewModel;
            } else {
                // The new task captures the view model and both navigation callbacks and replaces
                // the remembered one.
                BackgroundTask task = new BackgroundTask(vm = viewModel, onRead, onToc, null, 17);
                composer.updateRememberedValue(task);
                collectorBox = task;
            }
            // Keyed on vm only. A collector rebuilt for new callbacks is remembered, but the
            // running effect restarts only when the view model instance changes.
            EffectsKt.LaunchedEffect(vm, (Function2) collectorBox, composer, 0);
            // The body lambda receives the detail state, view model, title cache and dialog flag;
            // both lambdas are remembered under fixed keys.
            Material3.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-114632359, true, new TopBarLambda(onBack, 4, (byte) 0), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1188717074, true, new ComposeBlock(detailState, vm, titleCache, visible, 1), composer, 54), composer, 805306416, 509);
            // The picker dialog is shown while the remembered flag is set
            if ((Boolean) visible.getValue()) {
                // Distinct replace-group keys for the shown and hidden branches keep their
                // remembered slots apart.
                composer.startReplaceGroup(924429306);
                // Title, author and source link are read from the current state on each
                // recomposition while the dialog is shown.
                String title = ((DetailUi) detailState.getValue()).name;
                String author = ((DetailUi) detailState.getValue()).author;
                String sourceUrl = ((DetailUi) detailState.getValue()).sourceUrl;
                Object dismissBox = composer.rememberedValue();
                MutableState visibleState;
                // Built once, because the flag state object it captures never changes.
                if (dismissBox == empty) {
                    dismissBox = new FlagResetAction(visibleState = visible, 18);
                    composer.updateRememberedValue(dismissBox);
                } else {
                    visibleState = visible;
                }
                Function0 onDismiss = (Function0) dismissBox;
                boolean pickChanged = composer.changedInstance(vm);
                Object pickBox = composer.rememberedValue();
                // The pick callback is rebuilt when the view model changes and captures both it
                // and the flag.
                if (pickChanged || pickBox == empty) {
                    pickBox = new MultiLambda(vm, 23, visibleState);
                    composer.updateRememberedValue(pickBox);
                }
                SearchResultsKt.showBookPicker(title, author, sourceUrl, onDismiss, (Function1) pickBox, composer, 3072);
            } else {
                composer.startReplaceGroup(909271205);
            }
            // Closes whichever replace group was started, so both branches stay balanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, a later recomposition re-invokes DetailContent with the same
        // arguments and the caller's original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsComposeLambda(bookId, onBack, onRead, onToc, changed));
        }
    }

    /**
     * Shows the label plus a full-width colon in the onSurfaceVariant color, followed by the value
     * in the default color, both in bodyMedium. Only value is compared for change; the bits for
     * label come from the caller alone.
     */
    public static final void InfoLine(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1586663773);
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        // 18 means label and value both unchanged with bit 0 clear, the only case in which the row
        // may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Modifiers.padding(Modifier.Companion, 0.0f, 2);
            // Children are packed from the start and aligned to the top of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier padded = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while inserting and the existing one is reused
            // otherwise. Its measure policy, locals, key hash and modifier are then applied, and
            // endNode must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, padded, ComposeUiNode.Companion.getSetModifier());
            // The label is always followed by a full-width colon.
            String labelText = label.concat("：");
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            long systemColors = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Material3.Text(labelText, null, systemColors, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            // dirty >> 3 & 0xe moves value's change bits from slot 0x70 into the first slot that
            // Text expects, for example 32 becomes 4.
            Material3.Text(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, dirty >> 3 & 0xe, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(changed, label, value, 7));
        }
    }
}
