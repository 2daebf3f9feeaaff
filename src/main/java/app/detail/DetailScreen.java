package app.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import app.animation.ColorSchemeFactory;
import app.animation.ReaderColors;
import app.animation.ReaderTypography;
import app.animation.ScaffoldLayout;
import app.animation.Text;
import app.animation.TypographyLocals;

import app.lambdas.ActionLambda;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;
import app.reader.report.SearchResultsKt;

import app.settings.compose.SettingsComposeLambda;

import app.tasks.BackgroundTask;

import app.ui.ComposeBlock;
import app.ui.ContentLambda;
import app.ui.MultiLambda;
import app.ui.ReviewActionLambda;
import app.ui.StateLambda;

import app.ui.navigation.ScreenRenderer;

import app.ui2.ComposeLambda;

import bar.TopBarLambda;

import composable.ComposableLambdaKt;

import core.CoroutineContextHolder;

import effects.ChapterParser;

import extras.EmptyExtras;

import factory.FactoryBuilder;

import jvm.KotlinClass;
import jvm.Reflection;

import layout.Arrangements;
import layout.LayoutModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.ModifierCompanion;

import node.NodeConstructor;
import node.UiNode;
import node.UiNodeCallbacks;

import runtime.ComposeRuntime;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.UpdateScope;

import shared.ViewModels;

import viewmodel.ViewModelOwners;

/**
 * Holds the screen's composable lambdas as static singletons, so each one is built once per
 * process and shared by every composition.
 */
public abstract class DetailScreen {
    public static final ComposableLambda contentLambdaOne;
    public static final ComposableLambda contentLambdaTwo;
    public static final ComposableLambda contentLambdaThree;
    public static final ComposableLambda contentLambdaFour;

    static {
        ReviewActionLambda lambdaOne = new ReviewActionLambda(28, (byte) 0);
        contentLambdaOne = new ComposableLambda(lambdaOne, 671542045, false);
        ReviewActionLambda lambdaTwo = new ReviewActionLambda(29, (byte) 0);
        contentLambdaTwo = new ComposableLambda(lambdaTwo, -676885571, false);
        ContentLambda lambdaThree = new ContentLambda(17);
        contentLambdaThree = new ComposableLambda(lambdaThree, 1103969335, false);
        ContentLambda lambdaFour = new ContentLambda(18);
        contentLambdaFour = new ComposableLambda(lambdaFour, -559005010, false);
    }

    public static final void DetailContent(String bookId, Function0 onBack, Function1 onRead, Function1 onToc, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onToc, "onToc");
        composer.startRestartGroup(670277021);
        // Each parameter takes two bits of the dirty mask: the higher bit means changed and the
        // lower means unchanged. bookId uses 4/2, onBack 32/16, onRead 256/128 and onToc
        // 2048/1024, and bit 1 forces a run.
        int dirty = changed | (composer.changed(bookId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onRead) ? 256 : 128) | (composer.changedInstance(onToc) ? 2048 : 1024);
        // 0x493 masks the four "unchanged" bits plus bit 1. The body is skipped only when all four
        // parameters are reported unchanged (1170 = 2|16|128|1024) and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CoroutineContextHolder holder = (CoroutineContextHolder) composer.consume(ScreenRenderer.localHolder);
            // The ViewModel key includes the book id, so each book gets its own BookViewModel in
            // the same store owner instead of reusing the first one.
            String key = "detail-".concat(bookId);
            // The factory is rebuilt when bookId changed or the holder instance changed. Otherwise
            // the remembered factory keeps producing the same ViewModel.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(holder);
            Object cached = composer.rememberedValue();
            Object empty = ComposerCompanionOBF.empty;
            if (invalid || cached == empty) {
                cached = new ViewModelFactory(holder, bookId, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 factory = (Function1) cached;
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            // There is no fallback here: composing this screen outside a ViewModelStoreOwner
            // throws.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KotlinClass modelClass = Reflection.getOrCreateKotlinClass(BookViewModel.class);
            FactoryBuilder builder = new FactoryBuilder(1);
            builder.addInitializer(Reflection.getOrCreateKotlinClass(BookViewModel.class), factory);
            // Extras come from the owner's default factory when it has one, and otherwise are
            // empty. The BookViewModel initializer ignores them in either case.
            BookViewModel viewModel = (BookViewModel) ViewModels.viewModel(modelClass, owner, key, builder.build(), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE, composer);
            State detailState = ComposeRuntime.collectAsState(viewModel.state, composer);
            BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            Object visibleBox = composer.rememberedValue();
            // The picker-visibility flag is created only on first composition and starts hidden.
            // It survives recomposition but not removal from the tree.
            if (visibleBox == empty) {
                visibleBox = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleBox);
            }
            MutableState visible = (MutableState) visibleBox;
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object observer = composer.rememberedValue();
            // The ON_RESUME callback is recreated only when the ViewModel instance changes, so the
            // lifecycle effect is not restarted on every recomposition.
            if (viewModelChanged || observer == empty) {
                observer = new ActionLambda(viewModel, 3);
                composer.updateRememberedValue(observer);
            }
            ChapterParser.lifecycleEventEffect(event, null, (Function0) observer, composer, 6);
            // The collector task is rebuilt when the ViewModel, onRead or onToc changes. 0x380 and
            // 0x1c00 mask the onRead and onToc bit pairs, and 256 and 2048 are their "changed"
            // values.
            boolean needsCollector = composer.changedInstance(viewModel) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object collectorBox = composer.rememberedValue();
            BookViewModel vm;
            if (!needsCollector && collectorBox != empty) {
                vm = viewModel;
            } else {
                BackgroundTask task = new BackgroundTask(vm = viewModel, onRead, onToc, null, 17);
                composer.updateRememberedValue(task);
                collectorBox = task;
            }
            // The effect is keyed only on the ViewModel. A new task object for an unchanged
            // ViewModel is remembered but does not restart the running effect.
            ComposeRuntime.launchedEffect(vm, composer, (Function2) collectorBox);
            ScaffoldLayout.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-114632359, new TopBarLambda(onBack, 4, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1188717074, new ComposeBlock(detailState, vm, titleCache, visible, 1), composer), composer, 805306416, 509);
            // The picker dialog is shown while the remembered flag is set
            if ((Boolean) visible.getValue()) {
                // Both branches open a replace group with different keys, so showing or hiding the
                // picker swaps the subtree cleanly. The single end call below closes whichever
                // group was opened.
                composer.startReplaceGroup(924429306);
                String title = ((DetailUi) detailState.getValue()).name;
                String author = ((DetailUi) detailState.getValue()).author;
                String sourceUrl = ((DetailUi) detailState.getValue()).sourceUrl;
                Object dismissBox = composer.rememberedValue();
                MutableState visibleState;
                // The dismiss callback captures only the remembered state, which never changes
                // identity, so it is created once.
                if (dismissBox == empty) {
                    dismissBox = new StateLambda(visibleState = visible, 18);
                    composer.updateRememberedValue(dismissBox);
                } else {
                    visibleState = visible;
                }
                Function0 onDismiss = (Function0) dismissBox;
                boolean pickChanged = composer.changedInstance(vm);
                Object pickBox = composer.rememberedValue();
                if (pickChanged || pickBox == empty) {
                    pickBox = new MultiLambda(vm, 23, visibleState);
                    composer.updateRememberedValue(pickBox);
                }
                SearchResultsKt.showBookPicker(title, author, sourceUrl, onDismiss, (Function1) pickBox, composer, 3072);
            } else {
                composer.startReplaceGroup(909271205);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the function can restart on its own. The block recomposes it with
        // the same arguments and the original changed flags.
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsComposeLambda(bookId, onBack, onRead, onToc, changed);
        }
    }

    /**
     * Draws a "label：value" row. Only value is tracked for changes: label has no dirty bits, so a
     * new label with an unchanged value can be skipped.
     */
    public static final void InfoLine(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1586663773);
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        // 0x13 masks bit 1 and value's bit pair. 18 means value is unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = LayoutModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 2, 1);
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
            Modifier padded = ComposedModifiers.materialize(modifier, composer);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeCallbacks.constructor;
            // Reuses the existing layout node on recomposition and creates a new one only while
            // inserting. The setters below then apply the policy, locals, key hash and modifier to
            // that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            ComposeRuntime.set(compositionLocals, composer, UiNodeCallbacks.setLocals);
            ComposeRuntime.setCompositeKeyHash(composer, hash, UiNodeCallbacks.setKeyHash);
            ComposeRuntime.applyToNode(composer, UiNodeCallbacks.applyNode);
            ComposeRuntime.set(padded, composer, UiNodeCallbacks.setModifier);
            // A full-width colon is appended to the label, e.g. "作者" becomes "作者：".
            String labelText = label.concat("：");
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle textStyle = ((ReaderTypography) composer.consume(typographyLocal)).bodyStyle;
            long systemColors = ((ReaderColors) composer.consume(ColorSchemeFactory.localColors)).mutedColor;
            Text.text(labelText, null, systemColors, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // dirty >> 3 & 0xe moves value's change bits into the first-argument slot of Text, so
            // Text can skip when value is unchanged.
            Text.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ReaderTypography) composer.consume(typographyLocal)).bodyStyle, composer, dirty >> 3 & 0xe, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(changed, label, value, 7);
        }
    }
}
