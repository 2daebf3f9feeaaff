package app.reader.report;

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

import androidx.compose.runtime.internal.ComposableLambdaImpl;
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

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.f0_2;
import app.ui.i2_2;
import app.ui.u2_2;

import h7.o_2;

import java.util.concurrent.atomic.AtomicReference;

import o5.t_2;
import o5.u_2;
import o5.v_2;

import s1.k0_2;

import app.animation.h5_2;
import app.animation.j1_2;
import app.animation.o2;
import app.animation.p8_2;
import app.animation.u5_2;
import app.animation.v5_2;

import v.u1_2;

import x0.a0_2;
import x0.s2_2;

import y1.g0_2;

/**
 * Holds the composable functions used by the search report screens, along with the
 * composition-local default that supplies the shared title cache.
 */
public abstract class SearchComposablesKt {
    public static final a0_2 defaultCompositionValue;

    static {
        ProviderFactory defaultProvider = new ProviderFactory(0);
        // Composition-local default built from ProviderFactory(0). showBookPicker reads it back as
        // a BookTitleCache when no provider sets one.
        defaultCompositionValue = new a0_2(defaultProvider);
    }

    /**
     * Shows the title over a network image clipped to the theme shape. When the URL is null or
     * blank, only the title is drawn in the same box.
     */
    public static final void TitledImageHeader(String imageUrl, String title, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(1951452607);
        // Bit pairs record whether each argument changed: 4/2 is imageUrl and 32/16 is title. The
        // 0x93 mask then allows the whole body to be skipped when nothing changed.
        int changedFlags = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            c0.d_2 shape = ((u5_2) composer.consume(v5_2.a)).b;
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-269369862, true, new app.comment.TextLambda(title, 1), composer, 54);
            Modifier resolvedModifier = p1.g_2.a(modifier, shape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Creates a new layout node on first composition and reuses the existing one on
            // recomposition. The setter calls that follow must come after this and keep this
            // order.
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
            // A blank URL is treated the same as a missing one, so no image request is made for
            // whitespace.
            if (imageUrl != null && !o_2.j0(imageUrl)) {
                composer.startReplaceGroup(1418672148);
                Modifier contentAlignment = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1715591216, true, new SubcomposeImageSlot(titleContent, 0), composer, 54);
                ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(1585227110, true, new SubcomposeImageSlot(titleContent, 1), composer, 54);
                int imageFlags = changedFlags & 0x70 | (changedFlags & 0xe | 0x186180);
                Alignment contentScale = Alignment.Companion.getCenter();
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                // Use the shared image loader, creating and publishing it once if none is set yet.
                AtomicReference holder = t_2.a;
                Object current = holder.get();
                o5.m_2 client;
                if (current instanceof o5.m_2) {
                    client = (o5.m_2) current;
                } else {
                    client = null;
                }
                if (client == null) {
                    o5.m_2 pendingClient = null;
                    publish:
                    while (true) {
                        Object latest = holder.get();
                        if (latest instanceof o5.m_2) {
                            client = (o5.m_2) latest;
                        } else {
                            // Builds the client at most once per call, however many times the
                            // compare-and-set retries.
                            if (pendingClient == null) {
                                context.getApplicationContext();
                                b1.e_2 loader = v_2.a;
                                pendingClient = u_2.a(context);
                            }
                            client = pendingClient;
                            pendingClient = client;
                        }
                        // Retries the loop only when the holder changed under us. While it still
                        // holds the value read, compareAndSet is tried again.
                        do {
                            if (holder.compareAndSet(latest, client)) {
                                break publish;
                            }
                        } while (holder.get() == latest);
                    }
                }
                int painterFlags = imageFlags & 0x7e | 0xc30c00;
                q5.a_2 request = new q5.a_2(imageUrl, (p5.a_2) composer.consume(p5.o_2.a), client);
                int requestSize = q5.g_2.b;
                i2_2 screenContent = new i2_2(iconContent, 5, labelContent);
                ComposableLambda contentLambda = new ComposableLambdaImpl(-1106738291, true, screenContent);
                a9.i_2.e(request, title, contentAlignment, p5.h_2.z, null, contentScale, j2.h_2.a, contentLambda, composer, painterFlags & 0x70 | 0x180180, 0);
                // Closes the replaceable group opened for the image branch. Each branch must open
                // and close exactly one group.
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
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Registers the restart lambda that recomposes this call with the same arguments when
            // its state is invalidated.
            updateScope.updateScope(new f0_2(imageUrl, title, modifier, changed, 4));
        }
    }

    /**
     * Banner with an icon, centered text, and an optional button. Bits in defaults select
     * fallbacks: 2 for the modifier, 4 for the icon, 8 for the button text, 16 for onClick.
     */
    public static final void ActionBanner(String text, Modifier modifier, y1.f_2 icon, String buttonText, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2101730749);
        int modifierDefault = defaults & 2;
        int flags;
        Modifier resolvedModifier;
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
        y1.f_2 resolvedIcon;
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
        // The 0x2493 mask covers the changed bits of every parameter. The body is skipped only
        // when all of them are known to be unchanged.
        if (composer.shouldExecute((composeFlags & 0x2493) != 9362, composeFlags & 1)) {
            composer.T();
            Modifier defaultModifier = Modifier.Companion;
            // When restarting with unchanged defaults, the skip keeps the values passed in instead
            // of recomputing the defaults.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.skipToGroupEnd();
                composeFlags = (defaults & 4) != 0 ? composeFlags & ~0x380 : composeFlags;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = defaultModifier;
                }
                if ((defaults & 4) != 0) {
                    resolvedIcon = r8.b_2.B();
                    // Clears the icon's changed bits because the default icon is not a caller
                    // argument.
                    composeFlags &= ~0x380;
                }
                if (buttonTextDefault != 0) {
                    resolvedButtonText = null;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                }
            }
            composer.q();
            Modifier rowModifier = Modifiers.padding(resolvedModifier.e(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 32);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(v.h_2.e, arrangement, composer, 54);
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
            Modifier paddedModifier = u1_2.i(defaultModifier, 56);
            s2_2 colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
            o2.b(resolvedIcon, null, paddedModifier, ((j1_2) composer.consume(colorSchemeKey)).A, composer, composeFlags >> 6 & 0xe | 0x1b0, 0);
            SpacerKt.Spacer(u1_2.c(defaultModifier, 16), composer, 0);
            TextStyle textStyle = ((Typography) composer.consume(p8_2.a)).getBodyLarge();
            Material3.Text(text, null, ((j1_2) composer.consume(colorSchemeKey)).s, null, 0L, null, null, null, 0L, null, new h3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 130042);
            // The button appears only when both a label and a handler are present. A defaulted
            // label or onClick is null, so the button is hidden.
            if (resolvedButtonText != null && resolvedOnClick != null) {
                composer.startReplaceGroup(-1567075102);
                SpacerKt.Spacer(u1_2.c(defaultModifier, 24), composer, 0);
                h5_2.b(resolvedOnClick, null, false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1061209822, true, new u2_2(resolvedButtonText, 6), composer, 54), composer, composeFlags >> 12 & 0xe | 0x30000000, 510);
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
            // Passes the resolved values, so a restart reuses the defaults already chosen instead
            // of the raw arguments.
            updateScope.updateScope(new ComposeContentAdapter(text, resolvedModifier, resolvedIcon, resolvedButtonText, resolvedOnClick, changed, defaults));
        }
    }

    /**
     * Error panel showing a status title, the message, an optional detail line, and Retry. Verify
     * and secondary buttons are added when their callbacks are present.
     */
    public static final void ErrorMessage(String message, Modifier modifier, String detail, boolean needsVerification, Function0 onRetry, Function0 onVerify, Function0 onSecondary, long textColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.startRestartGroup(999454539);
        // The 0x30 constant marks the modifier as always treated as changed. Each other argument
        // contributes its own changed or unchanged bit pair.
        int changedFlags = changed | (composer.changed(message) ? 4 : 2) | 0x30 | (composer.changed(detail) ? 256 : 128) | (composer.changed(needsVerification) ? 2048 : 1024) | (composer.changedInstance(onRetry) ? 16384 : 8192) | (composer.changedInstance(onVerify) ? 131072 : 65536) | (composer.changedInstance(onSecondary) ? 1048576 : 524288) | (composer.changed(textColor) ? 8388608 : 4194304);
        Modifier resolvedModifier;
        if (composer.shouldExecute((changedFlags & 0x492493) != 4793490, changedFlags & 1)) {
            composer.T();
            Modifier defaultModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = defaultModifier;
            }
            composer.q();
            Modifier rowModifier = Modifiers.padding(resolvedModifier.e(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 32);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(v.h_2.e, arrangement, composer, 54);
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
            y1.f_2 icon = r8.b_2.e;
            if (icon == null) {
                y1.e_2 builder = new y1.e_2("Outlined.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int groupId = g0_2.a;
                k0_2 solidColor = new k0_2(s1.r_2.b);
                b8.o_2 pathBuilder = new b8.o_2(1);
                pathBuilder.j(11.0F, 15.0F);
                pathBuilder.g(2.0F);
                pathBuilder.o(2.0F);
                pathBuilder.g(-2.0F);
                pathBuilder.o(-2.0F);
                pathBuilder.c();
                pathBuilder.j(11.0F, 7.0F);
                pathBuilder.g(2.0F);
                pathBuilder.o(6.0F);
                pathBuilder.g(-2.0F);
                pathBuilder.h(11.0F, 7.0F);
                pathBuilder.c();
                pathBuilder.j(11.99F, 2.0F);
                pathBuilder.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.l(4.47F, 10.0F, 9.99F, 10.0F);
                pathBuilder.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                pathBuilder.k(17.52F, 2.0F, 11.99F, 2.0F);
                pathBuilder.c();
                pathBuilder.j(12.0F, 20.0F);
                pathBuilder.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                pathBuilder.l(3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder.l(8.0F, 3.58F, 8.0F, 8.0F);
                pathBuilder.l(-3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder.c();
                y1.e_2.a(builder, pathBuilder.a, solidColor);
                icon = builder.b();
                r8.b_2.e = icon;
            }
            o2.b(icon, null, u1_2.i(defaultModifier, 48), ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
            SpacerKt.Spacer(u1_2.c(defaultModifier, 16), composer, 0);
            // The title depends only on needsVerification; the message is shown separately below
            // it.
            String statusText = needsVerification ? "此網站需要驗證" : "載入失敗";
            s2_2 textKey = p8_2.a;
            TextStyle titleStyle = ((Typography) composer.consume(textKey)).getTitleMedium();
            // Shifting by 15 moves textColor's changed bits (bit 22/23) into the slot that z7_2.b
            // expects for its color argument (bit 7/8) via the 0x380 mask.
            int styleBits = changedFlags >> 15;
            int styleMask = styleBits & 0x380;
            Material3.Text(statusText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, styleMask, 0, 131066);
            float spacing = 8;
            SpacerKt.Spacer(u1_2.c(defaultModifier, spacing), composer, 0);
            TextStyle bodyStyle = ((Typography) composer.consume(textKey)).getBodyMedium();
            Material3.Text(message, null, textColor, null, 0L, null, null, null, 0L, null, new h3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, changedFlags & 0xe | styleMask, 0, 130042);
            // Blank detail text is skipped entirely, spacer included, so no empty gap appears.
            if (detail != null && !o_2.j0(detail)) {
                composer.startReplaceGroup(1528580172);
                SpacerKt.Spacer(u1_2.c(defaultModifier, 4), composer, 0);
                TextStyle detailStyle = ((Typography) composer.consume(textKey)).getBodySmall();
                // Detail text is drawn at 60% of the message color's alpha.
                Material3.Text(detail, null, s1.r_2.b(textColor, 0.6F), null, 0L, null, null, null, 0L, null, new h3.k_2(3), 0L, 0, false, 0, 0, null, detailStyle, composer, changedFlags >> 6 & 0xe, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1522842413);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(u1_2.c(defaultModifier, 24), composer, 0);
            // The verify button shows only when verification is needed and a handler exists. It
            // comes before the retry button.
            if (needsVerification && onVerify != null) {
                composer.startReplaceGroup(1528859327);
                h5_2.b(onVerify, null, false, null, null, null, null, null, SearchResultsKt.retryContent, composer, styleBits & 0xe | 0x30000000, 510);
                SpacerKt.Spacer(u1_2.c(defaultModifier, spacing), composer, 0);
            } else {
                composer.startReplaceGroup(1522842413);
            }
            composer.endReplaceGroup();
            h5_2.b(onRetry, null, false, null, null, null, null, null, SearchResultsKt.errorContent, composer, changedFlags >> 12 & 0xe | 0x30000000, 510);
            if (onSecondary != null) {
                composer.startReplaceGroup(1529054100);
                SpacerKt.Spacer(u1_2.c(defaultModifier, spacing), composer, 0);
                h5_2.j(onSecondary, null, false, null, null, null, null, SearchResultsKt.loadingContent, composer, changedFlags >> 18 & 0xe | 0x30000000, 510);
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
            // The restart lambda is given the modifier actually used, which is the default when it
            // was not supplied.
            updateScope.updateScope(new SearchItemTextContent(message, resolvedModifier, detail, needsVerification, onRetry, onVerify, onSecondary, textColor, changed));
        }
    }
}
