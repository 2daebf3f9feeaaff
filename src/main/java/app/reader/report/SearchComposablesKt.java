/*
 * Compose UI pieces: a header that shows an image or a title, a centered banner with an optional
 * action button, and a centered error panel with retry, verification and secondary actions. Each
 * function follows the same pattern. It opens a restart group and folds per-parameter change bits
 * into a flags word. It skips the body when every parameter is reported unchanged, and otherwise
 * emits one layout node (a Box or a Column) with its children. Finally it registers a restart
 * lambda that calls the function again with the same arguments. The class also holds a static
 * composition local whose default comes from DependencyProvider(0), and it builds the error icon
 * used by ErrorMessage on first need.
 */
package app.reader.report;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.ColorSchemes;
import app.adapters.Modifiers;
import app.adapters.Updaters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Material3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeScreenLambda;
import app.ui.UiLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import app.adapters.Coil;
import app.adapters.Colors;
import app.adapters.TextAligns;

public abstract class SearchComposablesKt {
    /**
     * Created with staticCompositionLocalOf, so providing a different value recomposes the whole
     * provided subtree rather than only the places that read it.
     */
    public static final ProvidableCompositionLocal defaultCompositionValue;

    // The error-outline icon drawn by ErrorMessage, kept once built.
    private static ImageVector errorOutlineIcon;

    static {
        DependencyProvider defaultProvider = new DependencyProvider(0);
        // Composition-local default built from DependencyProvider(0). showBookPicker reads it back as
        // a BookTitleCache when no provider sets one.
        defaultCompositionValue = CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }

    /**
     * Draws a box clipped to the theme's small shape. The box shows the image at imageUrl, cropped
     * to fill it, or the title content alone when imageUrl is null or blank.
     */
    public static final void TitledImageHeader(String imageUrl, String title, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(1951452607);
        // Change bits are 4 or 2 for imageUrl (changed or unchanged) and 32 or 16 for title;
        // modifier's bits come only from the caller's changed word.
        int changedFlags = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // changedFlags & 0x93 equals 146 only when bit 0 is clear and bits 1, 4 and 7 (the
        // unchanged marks 2, 16 and 128) are all set. For example, 2 | 16 | 128 = 146 skips the
        // body and keeps the last output.
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            Shape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
            // Built before the branch so the image slots and the no-image path share the same
            // title composable.
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-269369862, true, new app.comment.TextLambda(title, 1), composer, 54);
            Modifier resolvedModifier = ClipKt.clip(modifier, shape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Inline node emission: the first composition creates the layout node from the factory
            // and later ones reuse it. The setters below then push the measure policy, composition
            // locals, key hash and modifier into the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Each branch opens its own replace group with a distinct key, so switching between
            // image and text-only drops the other branch's slots instead of mixing them.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                composer.startReplaceGroup(1418672148);
                // fillMaxSize with fraction 1.0 makes the image cover the whole clipped box, and
                // ContentScale.Crop trims the overflow rather than letterboxing.
                Modifier contentAlignment = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1715591216, true, new SubcomposeImageSlot(titleContent, 0), composer, 54);
                ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(1585227110, true, new SubcomposeImageSlot(titleContent, 1), composer, 54);
                // The loader is the shared singleton ImageLoader; the loading and error slots both
                // show the title.
                Coil.SubcomposeAsyncImage(imageUrl, title, contentAlignment, (Function4) iconContent, (Function4) labelContent, ContentScale.Companion.getCrop(), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1418607544);
                titleContent.invoke(composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this call. Otherwise the lambda
        // calls TitledImageHeader again with the same arguments and the caller's original changed
        // bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeScreenLambda(imageUrl, title, modifier, changed, 4));
        }
    }

    /**
     * Centered column with an icon and a body text, plus a button when both buttonText and onClick
     * end up non-null. Bits 2, 4, 8 and 16 of defaults mark modifier, icon, buttonText and onClick
     * as omitted. Omitted ones become Modifier.Companion, the outlined Info icon, null and null.
     */
    public static final void ActionBanner(String text, Modifier modifier, ImageVector icon, String buttonText, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2101730749);
        int modifierDefault = defaults & 2;
        int flags;
        Modifier resolvedModifier;
        // A defaulted modifier gets 0x30 in its slot, so it never counts as changed. Otherwise its
        // bits are computed here, unless the caller already supplied them.
        if (modifierDefault != 0) {
            flags = changed | 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            flags = (composer.changed(modifier) ? 32 : 16) | changed;
        } else {
            resolvedModifier = modifier;
            flags = changed;
        }
        int iconFlags;
        ImageVector resolvedIcon;
        if ((defaults & 4) == 0) {
            resolvedIcon = icon;
            if (composer.changed(icon)) {
                iconFlags = 256;
            } else {
                iconFlags = 128;
            }
        } else {
            resolvedIcon = icon;
            iconFlags = 128;
        }
        int flags2 = flags | iconFlags;
        int buttonTextDefault = defaults & 8;
        String resolvedButtonText;
        if (buttonTextDefault != 0) {
            flags2 |= 0xc00;
            resolvedButtonText = buttonText;
        } else if ((changed & 0xc00) == 0) {
            resolvedButtonText = buttonText;
            flags2 |= composer.changed(buttonText) ? 2048 : 1024;
        } else {
            resolvedButtonText = buttonText;
        }
        int onClickDefault = defaults & 0x10;
        int composeFlags;
        Function0 resolvedOnClick;
        if (onClickDefault != 0) {
            composeFlags = flags2 | 0x6000;
            resolvedOnClick = onClick;
        } else {
            resolvedOnClick = onClick;
            composeFlags = flags2 | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        // Mask 0x2493 keeps the force bit and the low bit of each of the five parameter slots. The
        // body is skipped only when the result is 9362, which means all five slots report
        // unchanged and nothing forces a run.
        if (composer.shouldExecute((composeFlags & 0x2493) != 9362, composeFlags & 1)) {
            composer.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            // On a forced recomposition with valid defaults, the parameters are used exactly as
            // passed. Otherwise each omitted parameter is given its default value here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                composeFlags = (defaults & 4) != 0 ? composeFlags & ~0x380 : composeFlags;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = defaultModifier;
                }
                if ((defaults & 4) != 0) {
                    resolvedIcon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
                    // Clearing bits 7–9 drops the icon's change bits, because the substituted
                    // default is not the value those bits described.
                    composeFlags &= ~0x380;
                }
                if (buttonTextDefault != 0) {
                    resolvedButtonText = null;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                }
            }
            composer.endDefaults();
            // The caller's modifier comes first, followed by fillMaxSize and then
            // Modifiers.padding of 32; the Column centers its children both vertically and
            // horizontally.
            Modifier rowModifier = Modifiers.padding(resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 32);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), arrangement, composer, 54);
            int compositeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = Modifiers.size(defaultModifier, 56);
            CompositionLocal colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
            // composeFlags >> 6 & 0xe moves the icon's bits 7–9 into slot 1–3, the first parameter
            // of Icon. 0x1b0 marks the null description and the size modifier (slots two and
            // three) as static.
            Material3.Icon(resolvedIcon, null, paddedModifier, ColorSchemes.outline((ColorScheme) composer.consume(colorSchemeKey)), composer, composeFlags >> 6 & 0xe | 0x1b0, 0);
            SpacerKt.Spacer(Modifiers.height(defaultModifier, 16), composer, 0);
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            Material3.Text(text, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey)), null, 0L, null, null, null, 0L, null, TextAligns.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 130042);
            // The button needs both a label and a handler. With either one missing, only the empty
            // else group is opened, so the group structure stays balanced.
            if (resolvedButtonText != null && resolvedOnClick != null) {
                composer.startReplaceGroup(-1567075102);
                SpacerKt.Spacer(Modifiers.height(defaultModifier, 24), composer, 0);
                // composeFlags >> 12 & 0xe passes onClick's change bits (slot 13–15) to Button as
                // its first parameter.
                ButtonKt.Button(resolvedOnClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1061209822, true, new UiLambda(resolvedButtonText, 6), composer, 54), composer, composeFlags >> 12 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-1571642859);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the resolved values along with the original changed and
            // defaults words, so a restart runs the default logic again with the same inputs.
            updateScope.updateScope(new ComposeContentAdapter(text, resolvedModifier, resolvedIcon, resolvedButtonText, resolvedOnClick, changed, defaults));
        }
    }

    /**
     * Full-size error panel showing, in order, an error icon, a heading, the message, an optional
     * detail, and up to three stacked buttons. The verify button appears only when
     * needsVerification is true and onVerify is set. Retry always appears. The outlined secondary
     * button appears only when onSecondary is set.
     */
    public static final void ErrorMessage(String message, Modifier modifier, String detail, boolean needsVerification, Function0 onRetry, Function0 onVerify, Function0 onSecondary, long textColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.startRestartGroup(999454539);
        // Slots in order, each with its changed/unchanged pair: message 4/2, modifier fixed at
        // 0x30, detail 256/128, needsVerification 2048/1024, onRetry 16384/8192, onVerify
        // 131072/65536, onSecondary 1048576/524288, textColor 8388608/4194304.
        int changedFlags = changed | (composer.changed(message) ? 4 : 2) | 0x30 | (composer.changed(detail) ? 256 : 128) | (composer.changed(needsVerification) ? 2048 : 1024) | (composer.changedInstance(onRetry) ? 16384 : 8192) | (composer.changedInstance(onVerify) ? 131072 : 65536) | (composer.changedInstance(onSecondary) ? 1048576 : 524288) | (composer.changed(textColor) ? 8388608 : 4194304);
        Modifier resolvedModifier;
        // 0x492493 keeps the force bit plus the low bit of all eight slots, and the result equals
        // 4793490 only when every slot is unchanged. Because modifier is always given 0x30, its
        // low bit (16) is always set and it never by itself forces a rerun.
        if (composer.shouldExecute((changedFlags & 0x492493) != 4793490, changedFlags & 1)) {
            composer.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            Modifier rowModifier = Modifiers.padding(resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 32);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), arrangement, composer, 54);
            int compositeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Build the error-outline icon once and cache it.
            ImageVector icon = errorOutlineIcon;
            // The path sits in a 24 by 24 viewport. It holds a 2 by 2 square at (11,15), a 2 by 6
            // bar starting at (11,7), and two closed circles centered near (12,12) with radii of
            // about 10 and 8.
            if (icon == null) {
                ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(11.0F, 15.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(11.0F, 7.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.lineTo(11.0F, 7.0F);
                pathBuilder.close();
                pathBuilder.moveTo(11.99F, 2.0F);
                pathBuilder.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                pathBuilder.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                pathBuilder.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                pathBuilder.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder.close();
                Vectors.addPath(builder, pathBuilder.getNodes(), fill);
                icon = builder.build();
                errorOutlineIcon = icon;
            }
            // 432 equals 0x1b0, which marks Icon's null description and its size modifier as
            // static; no bits are passed for the cached icon itself.
            Material3.Icon(icon, null, Modifiers.size(defaultModifier, 48), ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
            SpacerKt.Spacer(Modifiers.height(defaultModifier, 16), composer, 0);
            // needsVerification picks between two fixed headings. The same flag gates the verify
            // button further down.
            String statusText = needsVerification ? "此網站需要驗證" : "載入失敗";
            CompositionLocal textKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(textKey)).getTitleMedium();
            // changedFlags >> 15 shifts textColor's slot (bits 22–24) down to 7–9, which is Text's
            // color slot. It also shifts onVerify's slot (bits 16–18) down to 1–3 for the verify
            // Button below. The & 0x380 keeps only the color part.
            int styleBits = changedFlags >> 15;
            int styleMask = styleBits & 0x380;
            Material3.Text(statusText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, styleMask, 0, 131066);
            float spacing = 8;
            SpacerKt.Spacer(Modifiers.height(defaultModifier, spacing), composer, 0);
            TextStyle bodyStyle = ((Typography) composer.consume(textKey)).getBodyMedium();
            // changedFlags & 0xe is message's own slot, passed as Text's first-parameter bits
            // together with the color bits.
            Material3.Text(message, null, textColor, null, 0L, null, null, null, 0L, null, TextAligns.textAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, changedFlags & 0xe | styleMask, 0, 130042);
            // A blank detail such as "  " is treated like null, so no spacer or empty line is
            // drawn.
            if (detail != null && !StringsKt.isBlank(detail)) {
                composer.startReplaceGroup(1528580172);
                SpacerKt.Spacer(Modifiers.height(defaultModifier, 4), composer, 0);
                TextStyle detailStyle = ((Typography) composer.consume(textKey)).getBodySmall();
                // changedFlags >> 6 & 0xe hands detail's bits 7–9 to Text's first slot. No color
                // bits are passed because this color is derived from textColor through Colors.copy
                // with 0.6F.
                Material3.Text(detail, null, Colors.copy(textColor, 0.6F), null, 0L, null, null, null, 0L, null, TextAligns.textAlign(3), 0L, 0, false, 0, 0, null, detailStyle, composer, changedFlags >> 6 & 0xe, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1522842413);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(Modifiers.height(defaultModifier, 24), composer, 0);
            // The verify button and its trailing 8-unit spacer appear together, so the gap before
            // retry exists only when that button does.
            if (needsVerification && onVerify != null) {
                composer.startReplaceGroup(1528859327);
                ButtonKt.Button(onVerify, null, false, null, null, null, null, null, null, (Function3) SearchResultsKt.retryContent, composer, styleBits & 0xe | 0x30000000, 510);
                SpacerKt.Spacer(Modifiers.height(defaultModifier, spacing), composer, 0);
            } else {
                composer.startReplaceGroup(1522842413);
            }
            composer.endReplaceGroup();
            // Retry is emitted outside any replace group, and the groups around it are always
            // opened one way or the other, so it keeps the same slot whether or not the optional
            // buttons are shown.
            ButtonKt.Button(onRetry, null, false, null, null, null, null, null, null, (Function3) SearchResultsKt.errorContent, composer, changedFlags >> 12 & 0xe | 0x30000000, 510);
            if (onSecondary != null) {
                composer.startReplaceGroup(1529054100);
                SpacerKt.Spacer(Modifiers.height(defaultModifier, spacing), composer, 0);
                // changedFlags >> 18 & 0xe takes onSecondary's slot 19–21 as the OutlinedButton
                // handler's bits.
                ButtonKt.OutlinedButton(onSecondary, null, false, null, null, null, null, null, null, (Function3) SearchResultsKt.loadingContent, composer, changedFlags >> 18 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(1522842413);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Calls ErrorMessage again with the resolved modifier and the original changed word.
            updateScope.updateScope(new SearchItemTextContent(message, resolvedModifier, detail, needsVerification, onRetry, onVerify, onSecondary, textColor, changed));
        }
    }
}
