/*
 * Builds the body of a settings screen as a Function3 that receives the outer PaddingValues, a
 * Composer and change flags. It emits one scrollable, padded column node, then fills it with
 * sections in order, each built from a remembered composable lambda over some of the captured
 * states. The book-circle section appears only when the holder's circle settings are enabled. The
 * column node is created or reused, configured through Updaters, and then filled with the
 * sections, and endNode closes it.
 */
package app.flow;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Arrangements;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.settings.compose.SettingsComposeLambda;

import app.ui.ComposeScreenLambda;

import app.core.CoroutineContextHolder;


/**
 * The fourteen captures are fixed at construction. Each section lambda takes only the subset it
 * needs, so a new instance of this class is needed to change any of them.
 */
public final class SettingsScreenContent2 implements Function3 {
    public final CoroutineContextHolder viewModel;
    public final CoroutineScope scope;
    public final MutableState selectedTab;
    /**
     * Used only by the first section.
     */
    public final boolean showDivider;
    public final MutableState flag;
    public final ManagedActivityResultLauncher navigator;
    public final MutableLongState drawerState;
    public final MutableState readingState;
    /**
     * Declared as State although the constructor requires a MutableState, so this class can only
     * read it; it is passed on to the book-circle section.
     */
    public final State scrollState;
    public final MutableState bookCircleState;
    public final MutableState bookCircleFlag;
    public final Context context;
    public final MutableState aboutState;
    public final MutableState licenseState;

    public SettingsScreenContent2(CoroutineContextHolder viewModel, CoroutineScope scope, MutableState selectedTab, boolean showDivider, MutableState flag, ManagedActivityResultLauncher navigator, MutableLongState drawerState, MutableState readingState, MutableState scrollState, MutableState bookCircleState, MutableState bookCircleFlag, Context context, MutableState aboutState, MutableState licenseState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.showDivider = showDivider;
        this.flag = flag;
        this.navigator = navigator;
        this.drawerState = drawerState;
        this.readingState = readingState;
        this.scrollState = scrollState;
        this.bookCircleState = bookCircleState;
        this.bookCircleFlag = bookCircleFlag;
        this.context = context;
        this.aboutState = aboutState;
        this.licenseState = licenseState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller gave no stability bits for padding (bits 1 and 2 both zero), they are
        // computed here. For example, flags 0 with changed padding become 4; unchanged padding
        // gives 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // The body may skip only when the masked flags equal 18 (padding unchanged, bit 4 set, bit
        // 0 clear). For example, 2 | 16 = 18 skips, while 4 | 16 = 20 gives 20 & 19 = 16 and runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // Order matters: the column fills the screen, then insets by the scaffold padding,
            // then scrolls. The scroll state is remembered from offset 0, so the padding stays
            // outside the scrolled content.
            Modifier modifier = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float spacing = 16;
            Modifier paddedModifier = Modifiers.padding(modifier, spacing);
            // The 16 from spacing is used both as the gap between sections and as the column's own
            // padding.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            // The key hash, composition locals and materialized modifier are taken before the node
            // starts, then written onto it below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new layout node is built with the factory;
            // afterwards the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied before any child is
            // emitted, so the sections are measured with this column's policy.
            Updaters.set(composer, column, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, contentModifier, ComposeUiNode.Companion.getSetModifier());
            CoroutineContextHolder currentViewModel;
            MutableState currentTab;
            // The assignments inside the argument list capture viewModel and selectedTab into
            // locals that the later sections reuse.
            SettingsScreenKt.section("外觀", ComposableLambdaKt.rememberComposableLambda(576342941, true, new SettingsScreenContent(currentViewModel = this.viewModel, this.scope, currentTab = selectedTab, showDivider), composer, 54), composer, 54);
            // ReaderPreferenceContent kind 0 shares the same selected-tab state as the first
            // section, plus the flag.
            SettingsScreenKt.section("閱讀", ComposableLambdaKt.rememberComposableLambda(1958352020, true, new ReaderPreferenceContent(currentTab, flag, 0), composer, 54), composer, 54);
            // The data section gets the launcher, the holder, the long-valued drawer state and the
            // reading state.
            SettingsScreenKt.section("資料", ComposableLambdaKt.rememberComposableLambda(1968122581, true, new SettingsComposeLambda(navigator, currentViewModel, drawerState, readingState), composer, 54), composer, 54);
            // The branch opens a different group key on each side so the composer can tell the
            // conditional section apart. composer.endReplaceGroup() closes whichever group was opened.
            if (currentViewModel.circle().enabled) {
                // circle() is read on every composition, so toggling enabled adds or removes this
                // section on the next recomposition.
                composer.startReplaceGroup(-1622614757);
                SettingsScreenKt.section("書圈", ComposableLambdaKt.rememberComposableLambda(-589531208, true, new ComposeScreenLambda(scrollState, bookCircleState, this.bookCircleFlag, 7), composer, 54), composer, 54);
            } else {
                composer.startReplaceGroup(1229128846);
            }
            composer.endReplaceGroup();
            // ComposeScreenLambda kind 9 gets the context and the two dialog states; it is always
            // the last section.
            SettingsScreenKt.section("關於", ComposableLambdaKt.rememberComposableLambda(1977893142, true, new ComposeScreenLambda(context, aboutState, licenseState, 9), composer, 54), composer, 54);
            // Closes the node opened by startReusableNode, so every section above becomes a child
            // of the column.
            composer.endNode();
        } else {
            // When skipping, the column and all its sections keep their previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
