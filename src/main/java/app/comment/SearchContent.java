/*
 * Provides three composable bodies behind one Function3, and classId, which each constructor
 * fixes, picks the body that runs. Case 0 draws a full-width box that holds either a progress
 * spinner or a text button. Case 1 emits a sequence of reader setting rows. Case 2 (the default)
 * draws a search screen. The nine Object slots hold constructor arguments whose meaning depends on
 * classId, and invoke casts them back before writing to the Composer in strictly paired node and
 * replace-group calls. Click callbacks are kept in the slot table and rebuilt only when an input
 * they depend on changes. Vector icons are built from path data the first time their cache field
 * is null, then reused.
 */
package app.comment;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FormatSizeKt;
import androidx.compose.material.icons.outlined.SwapHorizKt;
import androidx.compose.material.icons.outlined.LightModeKt;
import androidx.compose.material.icons.outlined.DarkModeKt;
import androidx.compose.material.icons.outlined.SearchKt;
import app.util.BuilderUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Arrangements;
import app.adapters.ColorSchemes;
import app.adapters.KeyboardOptionsAdapter;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Paddings;
import app.adapters.Updaters;
import app.adapters.Vectors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import app.flow.DeferredLaunchAction;
import app.flow.ToggleSettingAction;

import callbacks.ActionCallback;
import callbacks.ProgressLambda;

import app.circle.CircleClient;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;

import app.core.CoroutineContextHolder;

import app.novel.ImportCoroutine;

import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import app.ui2.ComposeLambda;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.reader2.ReaderScreensKt;
import app.reader2.ReaderViewModel;

import search.OnClickAction;
import search.SearchAction;
import search.SearchLabels;
import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;

import app.booksource2.AppSettings;

import refs.ArgReference;
import app.ui.ComposeBlock;
import search.SearchListAction;

import app.util.AppUtils;

import refs.NoArgReference;


/**
 * Called by Compose with a receiver, the Composer and the packed change bits. Cases 0 and 1 ignore
 * the receiver, and the default case casts it to PaddingValues. The only return value is Unit, so
 * all output is made through the Composer.
 */
public final class SearchContent implements Function3 {
    // Icons built by the menu cases (contents, report), kept once built.
    private static ImageVector formatListIcon;
    private static ImageVector reportIcon;

    /**
     * Set once by whichever constructor ran: 0, 1 or 2. invoke switches on it, and any value other
     * than 0 and 1 falls to the search body.
     */
    public final int classId;
    /**
     * These nine slots are untyped because the three constructors store different types in them.
     * For example, viewModel holds a CoroutineScope for cases 0 and 1 and a SearchViewModel for
     * case 2. Each case casts the slots back to the types its own constructor took, so a slot must
     * not be moved between constructors without changing the matching casts.
     */
    public final Object viewModel;
    public final Object cloudConfig;
    public final Object onRefreshAdapter;
    public final Object ddosLockTtl;
    public final Object filename;
    public final Object listOf;
    public final Object onDispose;
    public final Object normalized;
    public final Object target;

    /**
     * Fills the slots for case 0: the coroutine scope, the client and the target, plus the mutable
     * states and the list that case 0 reads and hands to its button action.
     */
    public SearchContent(CoroutineScope viewModel, CircleClient cloudConfig, CommentTarget onRefreshAdapter, MutableState ddosLockTtl, SnapshotStateList filename, MutableState listOf, MutableState onDispose, MutableState normalized, MutableState target) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.cloudConfig = cloudConfig;
        this.onRefreshAdapter = onRefreshAdapter;
        this.ddosLockTtl = ddosLockTtl;
        this.filename = filename;
        this.listOf = listOf;
        this.onDispose = onDispose;
        this.normalized = normalized;
        this.target = target;
    }

    /**
     * Fills the slots for case 1: five row callbacks, the settings snapshot that decides the
     * paging and theme rows, and the scope, reader model and context holder captured by the toggle
     * actions.
     */
    public SearchContent(Function0 cloudConfig, Function0 onRefreshAdapter, Function0 ddosLockTtl, Function0 listOf, Function0 onDispose, AppSettings normalized, CoroutineScope viewModel, ReaderViewModel target, CoroutineContextHolder filename) {
        this.classId = 1;
        this.cloudConfig = cloudConfig;
        this.onRefreshAdapter = onRefreshAdapter;
        this.ddosLockTtl = ddosLockTtl;
        this.listOf = listOf;
        this.onDispose = onDispose;
        this.normalized = normalized;
        this.viewModel = viewModel;
        this.target = target;
        this.filename = filename;
    }

    /**
     * Fills the slots for the search body: the view model, the settings, UI-state and history
     * State holders, the keyboard controller, the focus manager, the book-open callback, the title
     * cache and the submit callback.
     */
    public SearchContent(SearchViewModel viewModel, State cloudConfig, State onRefreshAdapter, SoftwareKeyboardController ddosLockTtl, FocusManager listOf, Function1 onDispose, BookTitleCache normalized, Function0 target, State filename) {
        this.classId = 2;
        this.viewModel = viewModel;
        this.cloudConfig = cloudConfig;
        this.onRefreshAdapter = onRefreshAdapter;
        this.ddosLockTtl = ddosLockTtl;
        this.listOf = listOf;
        this.onDispose = onDispose;
        this.normalized = normalized;
        this.target = target;
        this.filename = filename;
    }

    // classId selects which of the three merged composable lambdas runs.
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each case returns this Unit after composing, whether it executed or skipped.
        Unit unit = Unit.INSTANCE;
        // Composer's Empty sentinel. A rememberedValue() that is identical to it means no callback
        // has been stored at this slot yet, so the code must build one.
        Object empty = Composer.Companion.getEmpty();
        switch (this.classId) {
            case 0:
            {
                CoroutineScope scope = (CoroutineScope) this.viewModel;
                CircleClient snackbarHostState = (CircleClient) this.cloudConfig;
                CommentTarget onAddToShelf = (CommentTarget) this.onRefreshAdapter;
                MutableState publisherFilter = (MutableState) this.ddosLockTtl;
                SnapshotStateList sourceId = (SnapshotStateList) this.filename;
                MutableState publisherFilterFocused = (MutableState) this.listOf;
                MutableState externalSources = (MutableState) this.onDispose;
                MutableState splashUnlocked = (MutableState) this.normalized;
                MutableState isConnecting = (MutableState) this.target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 and bit 4 of the change flags encode whether anything changed. If the
                // masked value is exactly 16 (bit 4 set, bit 0 clear), the inputs are unchanged,
                // and shouldExecute may return false so the composer keeps the previous output.
                // Any other value forces the body to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The box spans the full width and is padded by 8 through the app's Modifiers
                    // adapter.
                    Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
                    // The children sit at the top-start corner, and the false flag leaves minimum
                    // constraints unpropagated, so the spinner and the button keep their own
                    // sizes.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The compound key hash identifies this position in the composition. It is
                    // passed to the node below together with the current composition locals and
                    // the modifier, which is materialized against this composer.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Every layout node follows the same order: start the node, create it on first
                    // insertion or reuse the existing one, then apply policy, locals, compound
                    // hash and modifier. Each startNode is paired with an endNode() further
                    // down. Dropping or moving one misaligns the node tree.
                    composer.startNode();
                    // Inserting is true only on the first composition of this position. Later
                    // passes reuse the node already in the tree instead of building a new one.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The order here is the one Compose expects for a layout node: measure policy,
                    // resolved locals, key hash, deactivated-node check, and then the modifier.
                    Updaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each branch opens a replace group with its own key so the spinner and the
                    // button keep separate slots. The single endReplaceGroup() after the if/else
                    // closes whichever group was opened.
                    if ((Boolean) publisherFilter.getValue()) {
                        // While publisherFilter holds true, only the spinner is composed, with
                        // every parameter left at its default.
                        composer.startReplaceGroup(-2016175817);
                        Material3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    } else {
                        composer.startReplaceGroup(-2016174726);
                        // The change checks are joined with | rather than || so that every
                        // changed() call runs. Each call records its value in the slot table, and
                        // short-circuiting would leave later slots unrecorded and shift them on
                        // the next pass.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(snackbarHostState) | composer.changed(onAddToShelf);
                        // Reads what was stored at this slot on the previous composition. On first
                        // composition it is the Empty sentinel.
                        Object onClick = composer.rememberedValue();
                        // The action is rebuilt when the scope, the client or the target changes,
                        // or when nothing is stored yet. It is not rebuilt when the states change,
                        // because it holds the MutableState objects themselves.
                        if (invalid || onClick == empty) {
                            // The action captures the list, the scope, all five mutable states,
                            // the client and the target, so it can read and write them at click
                            // time.
                            FlaggedCallAction action = new FlaggedCallAction(sourceId, scope, publisherFilter, publisherFilterFocused, externalSources, splashUnlocked, snackbarHostState, onAddToShelf, isConnecting, 1);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The button's content comes from CommentSheetStyles.titleStyle, and its
                        // click runs the remembered action.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, CommentSheetStyles.titleStyle, composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Reached when shouldExecute says nothing changed: the composer jumps past
                    // this group and keeps the box from the last pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                // Each slot holds a row callback. The comments, listen and report slots are
                // checked for null below, and the table-of-contents and layout slots are passed on
                // without a check.
                Function0 onToc = (Function0) this.cloudConfig;
                Function0 onLayout = (Function0) this.onRefreshAdapter;
                Function0 onComments = (Function0) this.ddosLockTtl;
                Function0 onListen = (Function0) this.listOf;
                Function0 onReport = (Function0) this.onDispose;
                // A settings snapshot, so this body reads pageMode and readerTheme once per
                // composition. New settings reach the rows only through a new invocation.
                AppSettings config = (AppSettings) this.normalized;
                CoroutineScope scope = (CoroutineScope) this.viewModel;
                ReaderViewModel readerModel = (ReaderViewModel) this.target;
                CoroutineContextHolder contextHolder = (CoroutineContextHolder) this.filename;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Reads the static cache. The first composition that finds it null builds the
                    // icon and stores it, and every later composition and instance reuses that
                    // vector.
                    ImageVector tocIcon = formatListIcon;
                    if (tocIcon == null) {
                        // The builder is named "AutoMirrored.Outlined.FormatListBulleted" on a 24
                        // by 24 canvas and viewport, and the path below is filled with a solid
                        // black brush.
                        ImageVector.Builder builder = Vectors.imageVectorBuilder("AutoMirrored.Outlined.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, true);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(4.0F, 10.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        path.moveTo(4.0F, 4.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveTo(3.17F, 7.5F, 4.0F, 7.5F);
                        path.reflectiveCurveTo(5.5F, 6.83F, 5.5F, 6.0F);
                        path.reflectiveCurveTo(4.83F, 4.5F, 4.0F, 4.5F);
                        path.close();
                        path.moveTo(4.0F, 16.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.68F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.68F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        path.moveTo(7.0F, 19.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 17.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 13.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.lineTo(7.0F, 5.0F);
                        path.close();
                        Vectors.addPath(builder, path.getNodes(), brush);
                        tocIcon = builder.build();
                        // Written only after build() succeeds, so the cache never holds a
                        // half-built vector.
                        formatListIcon = tocIcon;
                    }
                    // Every row goes through ShowSettingRow with an icon, a fixed label and the
                    // click callback from the matching slot.
                    ReaderScreensKt.ShowSettingRow(tocIcon, "\u76ee\u9304", onToc, composer, 48);
                    // This row uses the stock FormatSize icon from the Material icon set, so it
                    // needs no cached builder.
                    ReaderScreensKt.ShowSettingRow(FormatSizeKt.getFormatSize(Icons.Outlined.INSTANCE), "\u7248\u9762", onLayout, composer, 48);
                    // A null callback still opens and closes an empty replace group with a
                    // neighbouring key. Composition slots then stay in the same place whether or
                    // not the row shows. The shared endReplaceGroup below closes either group.
                    if (onComments == null) {
                        composer.startReplaceGroup(-178099926);
                    } else {
                        composer.startReplaceGroup(-178099925);
                        // This comment icon is cached in AppUtils.iconCacheC, not in this class,
                        // so it outlives any one SearchContent instance.
                        ImageVector commentIcon = AppUtils.iconCacheC;
                        if (commentIcon == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("AutoMirrored.Outlined.Comment", 24.0F, 24.0F, 24.0F, 24.0F, true);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            path.moveTo(21.99F, 4.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
                            path.lineTo(4.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineToRelative(-0.01F, -18.0F);
                            path.close();
                            path.moveTo(20.0F, 4.0F);
                            path.verticalLineToRelative(13.17F);
                            path.lineTo(18.83F, 16.0F);
                            path.lineTo(4.0F, 16.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.close();
                            path.moveTo(6.0F, 12.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 14.0F);
                            path.close();
                            path.moveTo(6.0F, 9.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 11.0F);
                            path.close();
                            path.moveTo(6.0F, 6.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 8.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), brush);
                            commentIcon = builder.build();
                            AppUtils.iconCacheC = commentIcon;
                        }
                        // Composed only when a comments callback was given. Otherwise the group
                        // stays empty and no row appears.
                        ReaderScreensKt.ShowSettingRow(commentIcon, "\u8a55\u8ad6", onComments, composer, 48);
                    }
                    composer.endReplaceGroup();
                    // The listen row follows the same rule as the comments row: a null callback
                    // leaves an empty group with a key one lower than the filled one.
                    if (onListen == null) {
                        composer.startReplaceGroup(-178005004);
                    } else {
                        composer.startReplaceGroup(-178005003);
                        ImageVector headphonesIcon = AppUtils.iconCacheE;
                        if (headphonesIcon == null) {
                            // Builds the headphones vector on a 24 by 24 canvas, not mirrored, and
                            // caches it in AppUtils.iconCacheE.
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.Headphones", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.verticalLineToRelative(7.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.curveTo(21.0F, 7.03F, 16.97F, 3.0F, 12.0F, 3.0F);
                            path.close();
                            path.moveTo(7.0F, 15.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(7.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), brush);
                            headphonesIcon = builder.build();
                            AppUtils.iconCacheE = headphonesIcon;
                        }
                        // Shown only when a listen callback exists, and clicking it calls that
                        // callback.
                        ReaderScreensKt.ShowSettingRow(headphonesIcon, "\u807d\u66f8", onListen, composer, 48);
                    }
                    composer.endReplaceGroup();
                    // Here each branch closes its own group. The effect is the same as the shared
                    // endReplaceGroup used for the rows above.
                    if (onReport == null) {
                        composer.startReplaceGroup(-177919599);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-177919598);
                        // Reads the report icon from this class's static field, the second of the
                        // two caches declared at the top.
                        ImageVector reportIcon = SearchContent.reportIcon;
                        if (reportIcon == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.ReportProblem", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 5.99F);
                            path.lineTo(19.53F, 19.0F);
                            path.lineTo(4.47F, 19.0F);
                            path.lineTo(12.0F, 5.99F);
                            path.moveTo(12.0F, 2.0F);
                            path.lineTo(1.0F, 21.0F);
                            path.horizontalLineToRelative(22.0F);
                            path.lineTo(12.0F, 2.0F);
                            path.close();
                            path.moveTo(13.0F, 16.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(13.0F, 10.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), brush);
                            reportIcon = builder.build();
                            SearchContent.reportIcon = reportIcon;
                        }
                        // The report row keeps the same icon, label and callback pattern as the
                        // other rows.
                        ReaderScreensKt.ShowSettingRow(reportIcon, "\u56de\u5831", onReport, composer, 48);
                        composer.endReplaceGroup();
                    }
                    boolean horizontalPaging;
                    // Only pageMode 1 counts as horizontal paging. For example, pageMode 0 or any
                    // other value gives the vertical swap icon and the second label.
                    if (config.pageMode == 1) {
                        horizontalPaging = true;
                    } else {
                        horizontalPaging = false;
                    }
                    // The icon and the label both come from the one boolean, so they always
                    // describe the same mode.
                    ImageVector pagingIcon = horizontalPaging ? SwapHorizKt.getSwapHoriz(Icons.Outlined.INSTANCE) : AppUtils.getSwapVertIcon();
                    String pagingLabel = horizontalPaging ? "\u5de6\u53f3\u7ffb\u9801" : "\u4e0a\u4e0b\u6372\u52d5";
                    // horizontalPaging is part of the key, so after a mode change the remembered
                    // action is replaced by one that captures the new value. A stale action would
                    // keep toggling from the old mode.
                    boolean pagingChanged = composer.changedInstance(scope) | composer.changedInstance(readerModel) | composer.changedInstance(contextHolder) | composer.changed(horizontalPaging);
                    Object onPagingClick = composer.rememberedValue();
                    if (pagingChanged || onPagingClick == empty) {
                        // The action gets the scope, the reader model, the context holder and the
                        // current mode.
                        onPagingClick = new DeferredLaunchAction(scope, readerModel, contextHolder, horizontalPaging);
                        composer.updateRememberedValue(onPagingClick);
                    }
                    ReaderScreensKt.ShowSettingRow(pagingIcon, pagingLabel, (Function0) onPagingClick, composer, 0);
                    boolean darkTheme;
                    // Only reader palette 3 (night) is treated as the dark theme. Every other value, including
                    // any unlisted one, shows the option that leads to dark.
                    if (config.readerTheme == 3) {
                        darkTheme = true;
                    } else {
                        darkTheme = false;
                    }
                    ImageVector themeIcon = darkTheme ? LightModeKt.getLightMode(Icons.Outlined.INSTANCE) : DarkModeKt.getDarkMode(Icons.Outlined.INSTANCE);
                    // The label always names the opposite theme of the current one, and it is
                    // paired with the opposite-mode icon chosen above.
                    String themeLabel = darkTheme ? "\u65e5\u9593" : "\u591c\u9593";
                    // readerModel is not part of this key, because the theme action does not
                    // capture it. The key covers only the scope, the context holder and darkTheme.
                    boolean themeChanged = composer.changedInstance(scope) | composer.changedInstance(contextHolder) | composer.changed(darkTheme);
                    Object onThemeClick = composer.rememberedValue();
                    if (themeChanged || onThemeClick == empty) {
                        // The toggle captures the current darkTheme value, so each press acts on
                        // the state that was shown when this row was composed.
                        onThemeClick = new ToggleSettingAction(scope, contextHolder, darkTheme, 1);
                        composer.updateRememberedValue(onThemeClick);
                    }
                    // The theme row is the last row, and case 1 opens no node, so its rows land in
                    // whatever layout the caller provides.
                    ReaderScreensKt.ShowSettingRow(themeIcon, themeLabel, (Function0) onThemeClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles classId 2. Any other value would also land here, but only the three
            // constructors set classId, so only 0, 1 and 2 occur.
            default:
            {
                // The three State holders are read through getValue() at each use below, so every
                // branch sees the current snapshot when it composes.
                SearchViewModel vm = (SearchViewModel) this.viewModel;
                State settings = (State) this.cloudConfig;
                State uiState = (State) this.onRefreshAdapter;
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.ddosLockTtl;
                FocusManager focusHelper = (FocusManager) this.listOf;
                Function1 onOpenBook = (Function1) this.onDispose;
                BookTitleCache bookTitleCache = (BookTitleCache) this.normalized;
                Function0 onSubmit = (Function0) this.target;
                State history = (State) this.filename;
                // The receiver carries the padding supplied by the caller, and it is applied to
                // the outer column.
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller has not yet said whether the padding changed (bits 1 and 2 both
                // clear), this composable checks it itself. An unchanged padding sets 2 (same) and
                // a changed one sets 4 (different).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The skip test also covers the padding bits. Example: unchanged padding gives 2,
                // and with bit 4 set the masked value is 18, so the pass may skip. Changed padding
                // gives 4 and 16, the masked value is 16, and the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The column fills the screen and is padded by the receiver.
                    // consumeWindowInsets then marks that padding as used so that inset-aware
                    // children do not add it a second time.
                    Modifier columnModifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(fillSize, padding), padding);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // Children stack from the top and align to the start edge. The same top and
                    // start values are reused for the inner columns below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters and the factory fetched here are reused for every nested
                    // node in this body, so all nodes are built the same way.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composer, locals, setLocals);
                    Integer boxedHash = hash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.init(composer, boxedHash, setHash);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updaters.reconcile(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composer, materialized, setModifier);
                    // A full-width modifier shared by the search row, the toggle row and the
                    // progress bar.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    float largeSpacing = 16;
                    float innerSpacing;
                    // Both names hold 8. smallSpacing is used as padding and as the history chip
                    // spacing, and largeSpacing (16) is used for the outer padding and the list.
                    float smallSpacing = innerSpacing = 8;
                    // The search row is padded with the 16 and 8 values through the app's
                    // Modifiers adapter, and its last padding value is zero.
                    Modifier searchRowModifier = Modifiers.padding(fillWidth, largeSpacing, smallSpacing, innerSpacing, 0.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // Row children are laid out from the start and centred vertically, so the text
                    // field and the button share a centre line.
                    MeasurePolicy searchRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int searchRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier searchRowMaterialized = ComposedModifierKt.materializeModifier(composer, searchRowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, searchRowPolicy, setPolicy);
                    Updaters.set(composer, searchRowLocals, setLocals);
                    // Receives the same hash setter and deactivated-node check that the outer
                    // column passed to Updaters.init and Updaters.reconcile, and applies them to
                    // this nested row.
                    BuilderUtils.updateHashChecked(searchRowHash, composer, setHash, composer, applyHash);
                    Updaters.set(composer, searchRowMaterialized, setModifier);
                    // The field shows the query held in the UI state, so typing becomes visible
                    // only after setQuery updates that state.
                    String query = ((SearchUiState) uiState.getValue()).query;
                    boolean queryChanged = composer.changedInstance(vm);
                    Object onQueryChange = composer.rememberedValue();
                    if (queryChanged || onQueryChange == empty) {
                        // A function reference bound to vm.setQuery. Keeping it in the slot table,
                        // keyed only on vm, gives the text field the same callback object on each
                        // pass, so a new reference alone does not mark the field as changed.
                        onQueryChange = new ArgReference(1, vm, SearchViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    KFunction queryRef = (KFunction) onQueryChange;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text field take all the width left after the
                    // trailing button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // The field's shape is the small corner shape from the current Material theme.
                    CornerBasedShape fieldShape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
                    // The keyboard options come from KeyboardOptionsAdapter and are paired with
                    // the search IME action below.
                    KeyboardOptions keyboardOptions = KeyboardOptionsAdapter.keyboardOptions(3);
                    boolean submitChanged = composer.changed(onSubmit);
                    Object onImeAction = composer.rememberedValue();
                    if (submitChanged || onImeAction == empty) {
                        // Wraps onSubmit and is rebuilt only when onSubmit changes.
                        onImeAction = new ActionCallback(1, onSubmit);
                        composer.updateRememberedValue(onImeAction);
                    }
                    Function1 imeCallback = (Function1) onImeAction;
                    // The callback sits in KeyboardActions' fifth slot, onSearch, so the
                    // keyboard's search key submits and the other IME actions do nothing.
                    KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, imeCallback, null);
                    Function1 onValueChange = (Function1) queryRef;
                    // The trailing content is kept by rememberComposableLambda under a fixed key
                    // and gets the view model and the UI-state holder.
                    Function2 trailingContent = ComposableLambdaKt.rememberComposableLambda(520255374, true, new ComposeLambda(vm, 14, uiState), composer, 54);
                    OutlinedTextFieldKt.OutlinedTextField(query, onValueChange, weight, false, false, null, null, SearchLabels.placeholder, SearchLabels.leadingIcon, trailingContent, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape,
                            null, composer, 918552576, 12779520, 0, 6061176);
                    // While a search is running, the trailing button cancels it. Otherwise it
                    // submits. The two branches use different group keys, so switching between
                    // them swaps the button instead of updating it in place.
                    if (((SearchUiState) uiState.getValue()).running) {
                        composer.startReplaceGroup(288146950);
                        boolean cancelChanged = composer.changedInstance(vm);
                        Object onCancel = composer.rememberedValue();
                        if (cancelChanged || onCancel == empty) {
                            // A bound reference to vm.cancel, keyed on vm like the query
                            // reference.
                            onCancel = new NoArgReference(0, vm, SearchViewModel.class, "cancel", "cancel()V", 0, 9);
                            composer.updateRememberedValue(onCancel);
                        }
                        ButtonKt.TextButton((Function0) (KFunction) onCancel, null, false, null, null, null, null, null, null, SearchLabels.cancelIcon, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        // The submit branch wraps onSubmit in OnClickAction, so the button and the
                        // keyboard's search key call the same submit callback.
                        composer.startReplaceGroup(288239268);
                        boolean searchChanged = composer.changed(onSubmit);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new OnClickAction(0, onSubmit);
                            composer.updateRememberedValue(onSearch);
                        }
                        ButtonKt.TextButton((Function0) onSearch, null, false, null, null, null, null, null, null, SearchLabels.submitIcon, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the search row node opened before the text field.
                    composer.endNode();
                    // The toggle action is keyed on both the view model and the settings holder,
                    // because it captures both.
                    boolean toggleChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onToggleRow = composer.rememberedValue();
                    if (toggleChanged || onToggleRow == empty) {
                        // Passed to clickable on the whole row below, so a tap anywhere on the
                        // row, not only on the switch, runs this action.
                        onToggleRow = new SearchAction(vm, settings, 0);
                        composer.updateRememberedValue(onToggleRow);
                    }
                    // The clickable sits inside the padding, so the padded area is not part of the
                    // tap target.
                    Modifier toggleRowModifier = Modifiers.padding(Modifiers.clickable(fillWidth, true, null, (Function0) onToggleRow), smallSpacing, 0.0F);
                    MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int toggleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier toggleRowMaterialized = ComposedModifierKt.materializeModifier(composer, toggleRowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, toggleRowPolicy, setPolicy);
                    Updaters.set(composer, toggleRowLocals, setLocals);
                    BuilderUtils.updateHashChecked(toggleRowHash, composer, setHash, composer, applyHash);
                    Updaters.set(composer, toggleRowMaterialized, setModifier);
                    // The switch state is read from the settings each composition, so it reflects
                    // the stored value and not any local copy.
                    boolean simplified = ((AppSettings) settings.getValue()).searchSimplified;
                    boolean simplifiedChanged = composer.changedInstance(vm);
                    Object onSimplifiedChange = composer.rememberedValue();
                    if (simplifiedChanged || onSimplifiedChange == empty) {
                        // Flipping the switch calls vm.setSimplified with the new boolean.
                        onSimplifiedChange = new ArgReference(1, vm, SearchViewModel.class, "setSimplified", "setSimplified(Z)V", 0, 6);
                        composer.updateRememberedValue(onSimplifiedChange);
                    }
                    // The switch takes the value and the change callback, and all other parameters
                    // keep their defaults.
                    SwitchKt.Switch(simplified, (Function1) (KFunction) onSimplifiedChange, null, null, false, null, null, composer, 0, 124);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The fixed label uses the bodyMedium style from the current theme typography.
                    Material3.Text("\u540c\u6642\u4ee5\u7c21\u9ad4\u95dc\u9375\u5b57\u641c\u5c0b", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 6, 0, 131070);
                    // Closes the toggle row. Progress, the banners and the list below are children
                    // of the outer column again.
                    composer.endNode();
                    // The progress block appears only after the search state reports more than
                    // zero sources. With total 0 an empty group under another key is written in
                    // its place.
                    int total = ((SearchUiState) uiState.getValue()).total;
                    Modifier baseModifier = Modifier.Companion;
                    if (total > 0) {
                        composer.startReplaceGroup(910429986);
                        Modifier progressModifier = Modifiers.padding(baseModifier, largeSpacing, 0.0F);
                        MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int progressHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composer, progressModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, progressPolicy, setPolicy);
                        Updaters.set(composer, progressLocals, setLocals);
                        BuilderUtils.updateHashChecked(progressHash, composer, setHash, composer, applyHash);
                        Updaters.set(composer, progressMaterialized, setModifier);
                        // The key is the State holder itself, not a value read from it, so a new
                        // lambda is built only when a different holder is passed.
                        boolean progressChanged = composer.changed(uiState);
                        Object progress = composer.rememberedValue();
                        if (progressChanged || progress == empty) {
                            progress = new ProgressLambda(uiState, 3);
                            composer.updateRememberedValue(progress);
                        }
                        // The progress bar takes a lambda instead of a number and spans the full
                        // width.
                        Material3.LinearProgressIndicator((Function0) progress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        SpacerKt.Spacer(Modifiers.height(baseModifier, 4), composer, 0);
                        // Builds the status line from the running flag, done, total and the number
                        // of results. Example: done 3, total 10 and 5 results give the fixed words
                        // with 3, 10 and 5 in that order.
                        String status = (((SearchUiState) uiState.getValue()).running ? "\u641c\u5c0b\u4e2d"
                                : "\u641c\u5c0b\u5b8c\u6210") + "\uff1a" + ((SearchUiState) uiState.getValue()).done + "\uff0f"
                                + ((SearchUiState) uiState.getValue()).total + "\uff0c\u627e\u5230 "
                                + ((SearchUiState) uiState.getValue()).results.size() + " \u672c";
                        TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        Material3.Text(status, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                0, 0, 131066);
                        // Closes the progress column node; the endReplaceGroup() after the if/else
                        // closes the replace group.
                        composer.endNode();
                    } else {
                        // Keeps the group structure the same when no progress is shown, so the
                        // banner groups below stay in their slots.
                        composer.startReplaceGroup(901098521);
                    }
                    composer.endReplaceGroup();
                    // Checked first: noSource wins over every other state, so this banner replaces
                    // the history and the results.
                    if (((SearchUiState) uiState.getValue()).noSource) {
                        composer.startReplaceGroup(-1217533970);
                        // This banner has a message only: no icon, no action label and no
                        // callback.
                        SearchComposablesKt.ActionBanner("\u6c92\u6709\u555f\u7528\u7684\u66f8\u6e90\n\u8acb\u5230\u300c\u66f8\u6e90\u300d\u9801\u532f\u5165\u6216\u555f\u7528\u66f8\u6e90",
                                null, null, null, null, composer, 6, 30);
                        composer.endReplaceGroup();
                    } else if (((SearchUiState) uiState.getValue()).searched == null) {
                        composer.startReplaceGroup(911260600);
                        // The history column holds a header row and a FlowRow of entries.
                        if (!((List) history.getValue()).isEmpty()) {
                            composer.startReplaceGroup(911302791);
                            Modifier historyModifier = Modifiers.padding(baseModifier, largeSpacing);
                            MeasurePolicy historyPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int historyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap historyLocals = composer.getCurrentCompositionLocalMap();
                            Modifier historyMaterialized = ComposedModifierKt.materializeModifier(composer, historyModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, historyPolicy, setPolicy);
                            Updaters.set(composer, historyLocals, setLocals);
                            BuilderUtils.updateHashChecked(historyHash, composer, setHash, composer, applyHash);
                            Updaters.set(composer, historyMaterialized, setModifier);
                            // The header row reuses the start arrangement and the centre alignment
                            // of the rows above.
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, headerPolicy, setPolicy);
                            Updaters.set(composer, headerLocals, setLocals);
                            BuilderUtils.updateHashChecked(headerHash, composer, setHash, composer, applyHash);
                            Updaters.set(composer, headerMaterialized, setModifier);
                            TextStyle headerStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // The header text takes weight 1, which pushes the clear-history
                            // button to the end of the row.
                            Material3.Text("\u641c\u5c0b\u6b77\u53f2", new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 131068);
                            boolean clearChanged = composer.changedInstance(vm);
                            Object onClearHistory = composer.rememberedValue();
                            if (clearChanged || onClearHistory == empty) {
                                // A bound reference to vm.clearHistory, kept per vm.
                                onClearHistory = new NoArgReference(0, vm, SearchViewModel.class, "clearHistory", "clearHistory()V", 0, 10);
                                composer.updateRememberedValue(onClearHistory);
                            }
                            ButtonKt.TextButton((Function0) (KFunction) onClearHistory, null, false, null, null, null, null, null, null, SearchLabels.clearHistoryIcon, composer, 805306368,
                                    510);
                            // Closes the header row. The next endNode() closes the history
                            // column, then the replace group.
                            composer.endNode();
                            // The entries wrap over several lines, 8 apart. Their content is a
                            // remembered composable lambda that gets the history, the keyboard
                            // controller, the focus manager and the view model.
                            FlowLayoutKt.FlowRow(null, Arrangements.spacedBy(smallSpacing), null, null, 0, 0,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(335516754, true, new ComposeBlock(history, keyboard, focusHelper, vm, 4), composer, 54), composer, 1572912, 61);
                            // Closes the history column. The replace group is closed right after,
                            // and the outer group after the else.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(912067282);
                            SearchComposablesKt.ActionBanner("\u8f38\u5165\u66f8\u540d\u6216\u4f5c\u8005\u958b\u59cb\u641c\u5c0b", null,
                                    SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, composer, 6, 26);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Reads the UI state once for the failure test, so all the fields it
                        // checks come from one snapshot.
                        SearchUiState value = (SearchUiState) uiState.getValue();
                        // Example for the failure test below: total 10 and failed 6 gives 12 > 10,
                        // so the network banner shows. With failed 5, 10 > 10 is false, so unless
                        // offline is set the code falls to the no-results check. A total of 0
                        // skips this banner.
                        int totalSources;
                        // Most sources failed with no results: treat it as a network problem.
                        if (!value.running && value.searched != null && value.results.isEmpty() && (totalSources = value.total) > 0
                                && (value.offline || value.failed * 2 > totalSources)) {
                            // The network-failure banner uses the cloud-off icon, a retry label
                            // and a retry action.
                            composer.startReplaceGroup(-1217499210);
                            // This icon is cached in AppUtils.iconCacheD and built here the first
                            // time that field is null.
                            ImageVector cloudOffIcon = AppUtils.iconCacheD;
                            if (cloudOffIcon == null) {
                                ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, false);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor brush = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                                PathBuilder path = new PathBuilder();
                                path.moveTo(24.0F, 15.0F);
                                path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                                path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                                path.curveToRelative(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
                                path.lineToRelative(1.49F, 1.49F);
                                path.curveTo(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
                                path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                                path.verticalLineToRelative(0.5F);
                                path.horizontalLineTo(19.0F);
                                path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                                path.curveToRelative(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
                                path.lineToRelative(1.41F, 1.41F);
                                path.curveToRelative(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
                                path.close();
                                path.moveTo(4.41F, 3.86F);
                                path.lineTo(3.0F, 5.27F);
                                path.lineToRelative(2.77F, 2.77F);
                                path.horizontalLineToRelative(-0.42F);
                                path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                                path.horizontalLineToRelative(11.73F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.lineToRelative(1.41F, -1.41F);
                                path.lineTo(4.41F, 3.86F);
                                path.close();
                                path.moveTo(6.0F, 18.0F);
                                path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                                path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                                path.horizontalLineToRelative(1.73F);
                                path.lineToRelative(8.0F, 8.0F);
                                path.horizontalLineTo(6.0F);
                                path.close();
                                Vectors.addPath(builder, path.getNodes(), brush);
                                cloudOffIcon = builder.build();
                                AppUtils.iconCacheD = cloudOffIcon;
                            }
                            // The retry action captures the view model and the UI-state holder, so
                            // it is rebuilt when either changes.
                            boolean retryChanged = composer.changedInstance(vm) | composer.changed(uiState);
                            Object onRetry = composer.rememberedValue();
                            if (retryChanged || onRetry == empty) {
                                // The retry action gets the view model and the UI state as its
                                // inputs.
                                onRetry = new SearchAction(vm, uiState, 1);
                                composer.updateRememberedValue(onRetry);
                            }
                            // The only banner in this body with an action: its button label and
                            // the remembered retry action are passed after the icon.
                            SearchComposablesKt.ActionBanner("\u7db2\u8def\u9023\u7dda\u5931\u6557\uff0c\u8acb\u6aa2\u67e5\u7db2\u8def\u5f8c\u91cd\u8a66",
                                    null, cloudOffIcon, "\u91cd\u8a66", (Function0) onRetry, composer, 3078, 2);
                            composer.endReplaceGroup();
                        } else if (((SearchUiState) uiState.getValue()).results.isEmpty() && !((SearchUiState) uiState.getValue()).running) {
                            composer.startReplaceGroup(-1217489812);
                            SearchComposablesKt.ActionBanner("\u627e\u4e0d\u5230\u76f8\u95dc\u66f8\u7c4d\n\u53ef\u4ee5\u63db\u500b\u95dc\u9375\u5b57\u6216\u555f\u7528\u66f4\u591a\u66f8\u6e90",
                                    null, SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, composer, 6, 26);
                            composer.endReplaceGroup();
                        } else {
                            // Everything else, including a search that is still running, shows the
                            // results list.
                            composer.startReplaceGroup(912696582);
                            // The list state starts at the first item with zero offset and is
                            // saved across compositions.
                            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                            // The effect lambda is rebuilt when the list state, the keyboard
                            // controller or the focus manager changes.
                            boolean effectChanged = composer.changed(listState) | composer.changed(keyboard) | composer.changedInstance(focusHelper);
                            Object scrollEffect = composer.rememberedValue();
                            if (effectChanged || scrollEffect == empty) {
                                scrollEffect = (Function2) (scope, cont) -> ImportCoroutine.INSTANCE.hideKeyboardOnScroll(listState, keyboard, focusHelper, (Continuation) cont);
                                composer.updateRememberedValue(scrollEffect);
                            }
                            // The effect is keyed on listState only. It relaunches when listState
                            // changes, while a new lambda on its own does not restart a running
                            // effect.
                            EffectsKt.LaunchedEffect(listState, (Function2) scrollEffect, composer, 0);
                            // The list content is padded by 16 on every side, and items are spaced
                            // 12 apart.
                            PaddingValues contentPadding = Paddings.PaddingValues(largeSpacing, largeSpacing, largeSpacing, largeSpacing);
                            HorizontalOrVertical itemSpacing = Arrangements.spacedBy(12);
                            // The item builder is rebuilt when the UI-state holder, the open
                            // callback or the title cache changes, since it captures all three.
                            boolean itemsChanged = composer.changed(uiState) | composer.changed(onOpenBook) | composer.changedInstance(bookTitleCache);
                            Object listContent = composer.rememberedValue();
                            if (itemsChanged || listContent == empty) {
                                listContent = new SearchListAction(uiState, onOpenBook, bookTitleCache, 15);
                                composer.updateRememberedValue(listContent);
                            }
                            // The list fills the remaining space with the remembered state,
                            // padding and spacing, and its items come from the remembered builder.
                            LazyDslKt.LazyColumn(fillSize, listState, contentPadding, false, itemSpacing, null, null, true, null, (Function1) listContent, composer, 24966, 488);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the outer column opened at the start of this case. Every branch above
                    // closes its own groups before this point.
                    composer.endNode();
                } else {
                    // Reached when neither the padding nor the other inputs changed: the whole
                    // search screen from the last pass is kept.
                    composer.skipToGroupEnd();
                }
                // The search body also returns Unit, whether it composed or skipped.
                return unit;
            }
        }
    }
}
