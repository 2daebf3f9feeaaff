/*
 * Implements a Compose content lambda: Compose calls it with a Composer and a changed bit mask,
 * and the variant field picks which body it draws. Four untyped fields hold the captured values,
 * and each branch casts them back to the types its constructor stored. Variant 1 forwards to
 * DetailScreen.DetailContent, variant 2 draws two settings rows, variant 3 and the default case
 * draw one text button, variant 4 builds a top bar and variant 5 builds a playback control panel.
 * Click callbacks live in the composer's slot table and are rebuilt only when a key changes or the
 * slot is empty. The two row icons are built once into static fields that all instances share.
 */
package app.settings.compose;

import app.util.BuilderUtils;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import app.adapters.Vectors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;


import app.core.CoroutineContextHolder;

import app.reader.tasks.TtsPlayer;
import speech.PlaybackState;

import app.reader2.DropdownItems;
import app.reader2.PlayerComposables;
import app.booksource2.BookEntity;
import app.reader2.PlayerControlAction;
import app.reader2.SpeedLabelContent;

import app.flow.FileActionCallback;
import app.flow.ThemeTokens;
import app.flow.SettingsScreenKt;
import app.flow.FlagResetAction;

import app.sync.FileImporter;
import app.sync.SyncScreens;

import app.detail.DetailScreen;


import app.ui.ComposableLambda;
import app.ui.CoroutineLambda;

import java.util.Arrays;
import java.util.Locale;

/**
 * The constructor used decides the variant and which field holds which value. A branch that gets a
 * value of another type fails with a ClassCastException the first time it composes.
 */
public final class SettingsComposeLambda implements Function2 {
    // Icons of the data section rows, built on first use.
    private static ImageVector cleaningServicesIcon;
    private static ImageVector fileUploadIcon;

    /**
     * Selects the branch taken in invoke. Variant 0 throws, 1 to 5 each have their own case, and
     * any other value falls into the default case.
     */
    public final int variant;
    /**
     * The meaning of these fields depends on the variant. For variant 2, first is the export
     * launcher, second the clear-dialog state, third the view model and fourth the cache size. For
     * variant 5, first is the playback state, third the player, and second and fourth are the two
     * menu flags.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Builds a variant 2 instance. The argument order differs from the field order: the view model
     * goes to third and the dialog state to second, which matches the casts in case 2.
     */
    public SettingsComposeLambda(ManagedActivityResultLauncher exportLauncher, CoroutineContextHolder viewModel, MutableLongState cacheSize,
            MutableState clearDialogState) {
        variant = 2;
        this.first = exportLauncher;
        third = viewModel;
        fourth = cacheSize;
        second = clearDialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Each cached callback below is created only when it sees this value or when a key reports
        // a change.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourthValue = fourth;
        Object secondValue = second;
        Object thirdValue = third;
        Object firstValue = this.first;
        // Each variant renders a different composable body with its captured values.
        switch (variant) {
            case 1:
                {
                    String title = (String) firstValue;
                    Function0 onBack = (Function0) secondValue;
                    Function1 compactActions = (Function1) thirdValue;
                    Function1 expandedActions = (Function1) fourthValue;
                    Composer composer = (Composer) composerArg;
                    // Variant 1 has no shouldExecute check and never reads changedArg. It
                    // delegates at once and passes a mask derived from 1 through
                    // updateChangedFlags.
                    DetailScreen.DetailContent(title, onBack, compactActions, expandedActions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    ManagedActivityResultLauncher exportLauncher = (ManagedActivityResultLauncher) firstValue;
                    CoroutineContextHolder viewModel = (CoroutineContextHolder) thirdValue;
                    MutableLongState cacheSize = (MutableLongState) fourthValue;
                    MutableState clearDialogState = (MutableState) secondValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed describe the parameters. A value of 2 means
                    // nothing changed, so the body may be skipped. The second argument, bit 0, can
                    // still force it to run. When the body is skipped, skipToGroupEnd keeps the
                    // output from the last composition.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The icon vector is built once and cached.
                        ImageVector cleaningIcon = cleaningServicesIcon;
                        if (cleaningIcon == null) {
                            // The four 24.0 arguments set the size and the viewport, so every path
                            // coordinate below lies in a 0 to 24 square, and the icon is not
                            // mirrored.
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            // Both icons use an opaque black solid fill.
                            SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            // The first of three closed subpaths traces the outer outline across x
                            // 3 to 21 and y 1 to 23. It has a narrow top rounded at 9 and 15,
                            // widening into a body whose upper corners curve with radius 5 down to
                            // a flat base at y 23.
                            path.moveTo(16.0F, 11.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineTo(3.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.curveTo(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineTo(8.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.verticalLineToRelative(7.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.curveTo(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                            path.close();
                            // The second subpath is the 2 by 8 rectangle from (11,3) to (13,11).
                            // It sits inside the narrow top of the outline.
                            path.moveTo(11.0F, 3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(3.0F);
                            path.close();
                            // The third subpath runs left from (19,21) and cuts three notches at x
                            // 17, 13 and 9. Each notch rises 3 units and ends in a half circle of
                            // radius 1. reflectiveCurveToRelative mirrors the previous control
                            // point to close each arc. The path then climbs to y 16 and rounds
                            // back to the start.
                            path.moveTo(19.0F, 21.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.verticalLineTo(21.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), fill);
                            cleaningIcon = builder.build();
                            cleaningServicesIcon = cleaningIcon;
                        }
                        String usageText;
                        // A negative value shows a fixed placeholder label instead of a size. Zero
                        // and larger values go to the formatting branch.
                        if (cacheSize.getLongValue() < 0L) {
                            usageText = "\u8a08\u7b97\u4e2d";
                        } else {
                            long bytes = cacheSize.getLongValue();
                            // The value is split into three ranges. Below 1024 it prints whole
                            // bytes, so 1023 gives "1023 B". Below 1048576 it prints KB with one
                            // decimal, so 1536 gives "1.5 KB". Anything larger prints MB, so
                            // 5242880 gives "5.0 MB". Locale.US keeps the decimal separator a dot
                            // on every device locale, and the result is wrapped between a fixed
                            // prefix and a fixed suffix.
                            usageText = BuilderUtils.concat("\u5df2\u4f7f\u7528 ",
                                    bytes < 1024L ? bytes + " B"
                                    : bytes < 1048576L
                                    ? String.format(Locale.US, "%.1f KB",
                                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1))
                                    : String.format(Locale.US, "%.1f MB",
                                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0 / 1024.0)}, 1)),
                                    "\uff08\u7ae0\u7bc0\u5167\u6587\u8207\u5716\u7247\uff09");
                        }
                        // This callback has no keys. It is created on the first composition at
                        // this position and reused after that, so it keeps the clearDialogState
                        // captured at that time.
                        Object clearAction = composer.rememberedValue();
                        if (clearAction == empty) {
                            clearAction = new FlagResetAction(clearDialogState, 28);
                            composer.updateRememberedValue(clearAction);
                        }
                        // The cache row shows the usage text as its summary and gets the
                        // remembered action as its callback.
                        SettingsScreenKt.item(cleaningIcon, "\u6e05\u9664\u5feb\u53d6", usageText,
                                (Function0) clearAction, composer, 3120);
                        // The divider between the two rows takes its color from outlineVariant in
                        // the LocalColorScheme current at this point.
                        Material3.HorizontalDivider(null, 0.0F, ColorSchemes.outlineVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0, 3);
                        ImageVector uploadIcon = fileUploadIcon;
                        if (uploadIcon == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            // The first subpath is the tray. Its outer edge spans x 4 to 20 down
                            // to y 20 with rounded lower corners, and its inner edge sits at y 18
                            // between x 6 and 18.
                            path.moveTo(18.0F, 15.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            // The second subpath is the arrow. Its tip is at (12,4), its wings
                            // reach (7,9) and (17,9), and its 2-wide shaft runs from x 11 to 13
                            // down to y 16.
                            path.moveTo(7.0F, 9.0F);
                            path.lineToRelative(1.41F, 1.41F);
                            path.lineTo(11.0F, 7.83F);
                            path.verticalLineTo(16.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(7.83F);
                            path.lineToRelative(2.59F, 2.58F);
                            path.lineTo(17.0F, 9.0F);
                            path.lineToRelative(-5.0F, -5.0F);
                            path.lineTo(7.0F, 9.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), fill);
                            uploadIcon = builder.build();
                            fileUploadIcon = uploadIcon;
                        }
                        // The keys are ColumnScopeInstance, the launcher and the view model. The
                        // non-short-circuit | makes every changed call run on every pass, because
                        // each call reads and advances the composer's slot position. With || a
                        // true result would skip the later calls and misalign the slots.
                        boolean keysChanged = composer.changed(ColumnScopeInstance.INSTANCE) | composer.changedInstance(exportLauncher) | composer.changedInstance(viewModel);
                        Object exportAction = composer.rememberedValue();
                        if (keysChanged || exportAction == empty) {
                            // A new FileActionCallback replaces the slot whenever the launcher or
                            // view model instance changes, so the export action works on the
                            // current pair.
                            exportAction = new FileActionCallback(exportLauncher, viewModel);
                            composer.updateRememberedValue(exportAction);
                        }
                        // The export row uses fixed title and summary labels and receives the
                        // export callback remembered above.
                        SettingsScreenKt.item(uploadIcon, "\u532f\u51fa\u66f8\u6e90",
                                "\u8f38\u51fa\u70ba JSON \u6a94\u6848", (Function0) exportAction, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    CoroutineContextHolder viewModel = (CoroutineContextHolder) thirdValue;
                    MutableState secondState = (MutableState) secondValue;
                    MutableState fourthState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The callback is keyed only on the scope and view model instances. The
                        // two MutableState values are captured when it is created but are not
                        // keys, so a new state object alone does not rebuild it.
                        boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (keysChanged || onClick == empty) {
                            // The arguments go in as scope, second state, view model, fourth state
                            // and the code 2. This order differs from the CoroutineLambda call in
                            // the default case.
                            CoroutineLambda lambda = new CoroutineLambda(scope, secondState, viewModel, fourthState, 2);
                            composer.updateRememberedValue(lambda);
                            onClick = lambda;
                        }
                        // The default mask 510 is bits 1 through 8 (2+4+...+256). It makes the
                        // modifier through interactionSource parameters, passed here as null or
                        // false, use their defaults, so only onClick and the shared
                        // ThemeTokens.content20 label content are real arguments.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ThemeTokens.content20,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    PlaybackState ttsState = (PlaybackState) firstValue;
                    TtsPlayer player = (TtsPlayer) thirdValue;
                    MutableState firstMenuState = (MutableState) secondValue;
                    MutableState secondMenuState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The outer column stacks its children from the top and aligns them to the
                        // start edge. Its modifier adds navigation-bar inset padding and then
                        // padding with the values 12 and 6.
                        Modifier columnModifier = Modifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier), 12, 6);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Each layout node in this case follows the same steps. It reads the key
                        // hash and composition locals, materializes its modifier, and starts a
                        // reusable node, creating it while inserting and reusing it otherwise. It
                        // then applies the measure policy, locals, key hash and modifier. Five
                        // nodes are opened here (column, row, a centered box and two top-start
                        // boxes), and each is closed by an endNode in nested order.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These ComposeUiNode setters are fetched once and passed again to each
                        // nested node below.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.init(composer, keyHashValue, setKeyHash);
                        Function1 attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.reconcile(composer, attach);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, materialized, setModifier);
                        // The heading uses the title when one is set. Otherwise it joins a fixed
                        // prefix with the book name.
                        String heading = ttsState.title;
                        if (heading == null) {
                            heading = BuilderUtils.concat("\u807d\u66f8\uff1a", ttsState.bookName);
                        }
                        TextStyle headingStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        long headingColor;
                        // A non-null title switches the heading color from onSurfaceVariant to the
                        // theme's error color.
                        if (ttsState.title != null) {
                            // The two replace groups use different keys, so Compose can tell which
                            // color branch produced the slots when the title appears or
                            // disappears. endReplaceGroup closes whichever group was opened.
                            composer.startReplaceGroup(-145405245);
                            headingColor = ColorSchemes.error(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                        } else {
                            composer.startReplaceGroup(-145404050);
                            headingColor = ColorSchemes.onSurfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                        }
                        composer.endReplaceGroup();
                        Material3.Text(heading, Modifiers.padding(modifier, 4, 0.0F), headingColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, headingStyle, composer, 48, 24960, 110584);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // This row spans the full width with its children spaced evenly and
                        // centered vertically. It holds, in order: the previousIcon button, a box
                        // with the play button, the nextIcon button, two menu boxes and the
                        // stopIcon button.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, rowPolicy, setMeasurePolicy);
                        Updaters.set(composer, rowLocals, setLocals);
                        BuilderUtils.updateHashChecked(rowKeyHash, composer, setKeyHash, composer, attach);
                        Updaters.set(composer, rowModifier, setModifier);
                        // Each player button has its own remembered PlayerControlAction, keyed on
                        // the player instance. The previous, play, next and stop buttons use the
                        // codes 0, 2, 3 and 1.
                        boolean playerChanged = composer.changedInstance(player);
                        Object previousAction = composer.rememberedValue();
                        if (playerChanged || previousAction == empty) {
                            previousAction = new PlayerControlAction(player, 0);
                            composer.updateRememberedValue(previousAction);
                        }
                        IconButtonKt.IconButton((Function0) previousAction, null, false, null, null, null, PlayerComposables.previousIcon,
                                composer, 1572864, 62);
                        // The box centers its children. While loading, a progress indicator of
                        // size 40 is drawn first, and the play button drawn after it sits on top
                        // at the same center.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, setMeasurePolicy);
                        Updaters.set(composer, boxLocals, setLocals);
                        BuilderUtils.updateHashChecked(boxKeyHash, composer, setKeyHash, composer, attach);
                        Updaters.set(composer, boxModifier, setModifier);
                        if (ttsState.loading) {
                            // The loading and idle branches use different group keys, which keeps
                            // the slot layout consistent when loading flips. The idle branch emits
                            // nothing.
                            composer.startReplaceGroup(1706697187);
                            Material3.CircularProgressIndicator(Modifiers.size(modifier, 40), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                        } else {
                            composer.startReplaceGroup(1365004974);
                        }
                        composer.endReplaceGroup();
                        boolean playerChangedForPlay = composer.changedInstance(player);
                        Object playPauseAction = composer.rememberedValue();
                        if (playerChangedForPlay || playPauseAction == empty) {
                            playPauseAction = new PlayerControlAction(player, 2);
                            composer.updateRememberedValue(playPauseAction);
                        }
                        // The button icon comes from a remembered composable lambda built over
                        // ttsState, so the icon can follow the playback state.
                        IconButtonKt.IconButton((Function0) playPauseAction, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1453165002, true, new ComposableLambda(ttsState, 19), composer, 54), composer,
                                1572864, 62);
                        // This closes the centered box, so the next button becomes a child of the
                        // row again.
                        composer.endNode();
                        boolean playerChangedForNext = composer.changedInstance(player);
                        Object nextAction = composer.rememberedValue();
                        if (playerChangedForNext || nextAction == empty) {
                            nextAction = new PlayerControlAction(player, 3);
                            composer.updateRememberedValue(nextAction);
                        }
                        IconButtonKt.IconButton((Function0) nextAction, null, false, null, null, null, PlayerComposables.nextIcon, composer,
                                1572864, 62);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        // Each menu sits in its own top-start box, which keeps its DropdownMenu
                        // positioned against that box's button and not against the whole row.
                        MeasurePolicy firstMenuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int firstMenuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap firstMenuLocals = composer.getCurrentCompositionLocalMap();
                        Modifier firstMenuModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, firstMenuPolicy, setMeasurePolicy);
                        Updaters.set(composer, firstMenuLocals, setLocals);
                        BuilderUtils.updateHashChecked(firstMenuKeyHash, composer, setKeyHash, composer, attach);
                        Updaters.set(composer, firstMenuModifier, setModifier);
                        // The open and close callbacks have no keys. Each wraps the menu's
                        // MutableState with its own code: 19 and 16 for the first menu, 17 and 18
                        // for the second.
                        Object openFirstMenu = composer.rememberedValue();
                        if (openFirstMenu == empty) {
                            openFirstMenu = new FlagResetAction(firstMenuState, 19);
                            composer.updateRememberedValue(openFirstMenu);
                        }
                        ButtonKt.TextButton((Function0) openFirstMenu, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-353629408, true, new SpeedLabelContent(ttsState, 0), composer, 54), composer,
                                805306374, 510);
                        // Reading the value here subscribes this body to the flag, so flipping it
                        // recomposes and updates the expanded argument. The state must hold a
                        // non-null Boolean, or unboxing throws.
                        boolean firstMenuExpanded = (Boolean) firstMenuState.getValue();
                        Object closeFirstMenu = composer.rememberedValue();
                        if (closeFirstMenu == empty) {
                            closeFirstMenu = new FlagResetAction(firstMenuState, 16);
                            composer.updateRememberedValue(closeFirstMenu);
                        }
                        // The menu items come from DropdownItems, built with index 0, the player
                        // and the same menu state. The second menu passes index 1 and its own
                        // state.
                        Material3.DropdownMenu(firstMenuExpanded, (Function0) closeFirstMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2071999928, true, new DropdownItems(0, player, firstMenuState), composer, 54), composer, 48, 0, 2044);
                        composer.endNode();
                        MeasurePolicy secondMenuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int secondMenuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap secondMenuLocals = composer.getCurrentCompositionLocalMap();
                        Modifier secondMenuModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, secondMenuPolicy, setMeasurePolicy);
                        Updaters.set(composer, secondMenuLocals, setLocals);
                        BuilderUtils.updateHashChecked(secondMenuKeyHash, composer, setKeyHash, composer, attach);
                        Updaters.set(composer, secondMenuModifier, setModifier);
                        Object openSecondMenu = composer.rememberedValue();
                        if (openSecondMenu == empty) {
                            openSecondMenu = new FlagResetAction(secondMenuState, 17);
                            composer.updateRememberedValue(openSecondMenu);
                        }
                        ButtonKt.TextButton((Function0) openSecondMenu, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(598202431, true, new SpeedLabelContent(ttsState, 1), composer, 54), composer,
                                805306374, 510);
                        boolean secondMenuExpanded = (Boolean) secondMenuState.getValue();
                        Object closeSecondMenu = composer.rememberedValue();
                        if (closeSecondMenu == empty) {
                            closeSecondMenu = new FlagResetAction(secondMenuState, 18);
                            composer.updateRememberedValue(closeSecondMenu);
                        }
                        Material3.DropdownMenu(secondMenuExpanded, (Function0) closeSecondMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1271135529, true, new DropdownItems(1, player, secondMenuState), composer, 54), composer, 48, 0, 2044);
                        composer.endNode();
                        boolean playerChangedForStop = composer.changedInstance(player);
                        Object stopAction = composer.rememberedValue();
                        if (playerChangedForStop || stopAction == empty) {
                            stopAction = new PlayerControlAction(player, 1);
                            composer.updateRememberedValue(stopAction);
                        }
                        IconButtonKt.IconButton((Function0) stopAction, null, false, null, null, null, PlayerComposables.stopIcon, composer,
                                1572864, 62);
                        // The two endNodes close the row and then the outer column, matching the
                        // first two nodes opened in this case.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default case handles every variant value not listed, including 6 and
                    // above. It rebuilds the coroutine callback when the importer or view model
                    // instance changes.
                    FileImporter importer = (FileImporter) firstValue;
                    CoroutineContextHolder viewModel = (CoroutineContextHolder) thirdValue;
                    MutableState secondState = (MutableState) secondValue;
                    MutableState fourthState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean keysChanged = composer.changedInstance(importer) | composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (keysChanged || onClick == empty) {
                            onClick = new CoroutineLambda(importer, viewModel, secondState, fourthState, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button label is the shared SyncScreens.labelContent14 lambda. It
                        // uses the same masks as the variant 3 button.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SyncScreens.labelContent14, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function0 onLeading = (Function0) firstValue;
                    Function0 onTrailing = (Function0) secondValue;
                    CoroutineContextHolder converter = (CoroutineContextHolder) thirdValue;
                    BookEntity book = (BookEntity) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The top bar is a row with a height of 56 placed under the status bar
                        // insets, with padding values 4 and 0. Its children are start-aligned and
                        // centered vertically.
                        Modifier rowModifier = Modifiers.padding(Modifiers.height(WindowInsetsPadding_androidKt.statusBarsPadding(modifier), 56), 4, 0.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.init(composer, keyHashValue, setKeyHash);
                        Function1 attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.reconcile(composer, attach);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, materialized, setModifier);
                        // onLeading and onTrailing come straight from the constructor, so they are
                        // passed without a remembered wrapper.
                        IconButtonKt.IconButton(onLeading, null, false, null, null, null, PlayerComposables.leadingIcon, composer, 1572864,
                                62);
                        // The weight must be greater than zero. The constant 1.0 passes this
                        // check, so nothing is thrown.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set makes the title column take all the width
                        // left after the two buttons are measured. This keeps long text from
                        // pushing the trailing button out of the row.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Updaters.set(composer, columnLocals, setLocals);
                        BuilderUtils.updateHashChecked(columnKeyHash, composer, setKeyHash, composer, attach);
                        Updaters.set(composer, columnModifier, setModifier);
                        // The book name and author both pass through converter.localize. The name
                        // is set in titleMedium, and the author in bodySmall colored
                        // onSurfaceVariant.
                        String titleText = converter.localize(book.name);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        Material3.Text(titleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 24960, 110590);
                        String summaryText = converter.localize(book.author);
                        TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        Material3.Text(summaryText, null, ColorSchemes.onSurfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, summaryStyle, composer, 0, 24576, 114682);
                        // The column is closed before the trailing button, so the button is placed
                        // as a row child. The final endNode then closes the row.
                        composer.endNode();
                        ButtonKt.TextButton(onTrailing, null, false, null, null, null, null, null, null, PlayerComposables.trailingIcon, composer,
                                805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 0 has no body here. It throws an IllegalStateException that names the
            // variant, so an instance built with 0 fails on its first composition.
            case 0:
                throw new IllegalStateException("SettingsComposeLambda variant " + variant + ": library case, moved to SettingsComposeLambdaLibraryCases");
        }
    }

    /**
     * Stores each argument in the field of the same name. The caller must pair the variant with
     * the value types that its branch casts.
     */
    public SettingsComposeLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the arguments in the order first, third, second, fourth. When both states are typed
     * as MutableState, Java's overload resolution picks this constructor over the all-Object one,
     * because it is more specific.
     */
    public SettingsComposeLambda(Object first, Object third, MutableState secondState, MutableState fourthState, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        second = secondState;
        fourth = fourthState;
    }

    /**
     * Builds the detail-content variant. The title, back callback and the two action lambdas fill
     * first through fourth in order.
     */
    public SettingsComposeLambda(String title, Function0 onBack, Function1 compactActions, Function1 expandedActions,
            int variant) {
        this.variant = 1;
        this.first = title;
        second = onBack;
        third = compactActions;
        fourth = expandedActions;
    }
}
