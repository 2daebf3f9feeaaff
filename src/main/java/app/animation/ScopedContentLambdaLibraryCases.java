/*
 * Composes, for kind 0, a box that plays a scale and alpha animation when its selection changes
 * and then runs the given content lambda inside it; every other kind throws. The selection is true
 * when the stored owner equals the stored target under z6.l_2.b. Remembered slots are read with L
 * and written with h0, and each is rebuilt only when the sentinel comes back or a change check
 * fires. Effects keyed on the selection move the two remembered animatables. The graphics layer
 * reads their current values on every pass.
 */
package app.animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import app.booksource2.NetworkErrorMessages;
import app.booksource2.SelectionSemantics;
import app.booksource2.SourceEntity;
import app.booksource2.UrlPatterns;
import app.flow.SelectionUpdate;
import app.lambdas.ToggleLambda;
import app.booksource2.BookSyncLambda;
import app.reader.report.BookTitleCache;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.ui.CallbackAdapter;
import app.ui.LambdaAdapter;
import app.ui.LambdaAdapter2;
import app.util.BuilderUtils;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Library case bodies R8 merged into ScopedContentLambda, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ScopedContentLambdaLibraryCases {
    /**
     * Picks the branch in invoke. Only 0 has a body.
     */
    public final int kind;
    /**
     * In kind 0 this is the selection state, passed to the selection check, the click callback and
     * the semantics.
     */
    public final Object owner;
    /**
     * In kind 0 this is the value the state is compared with to decide whether the item is
     * selected.
     */
    public final Object target;
    /**
     * In kind 0 this is the click action wrapped into the callback handed to the alpha effect.
     */
    public final Object model;
    /**
     * In kind 0 this is the label given to the semantics block.
     */
    public final Object data;

    /**
     * Stores the arguments as given. Note that kind comes last in the parameter list but is
     * assigned first.
     */
    public ScopedContentLambdaLibraryCases(Object owner, Object target, Object model, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.model = model;
        this.data = data;
    }

    /**
     * v1 is the content lambda, v2 the composer and v3 the boxed change bits. Kind 0 returns Unit.
     */
    public final Object invoke(Object v1, Object v2, Object v3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The sentinel a remembered slot holds before its first write. Each L result is compared
        // with it to decide whether to create and store a new value.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                {
                    // Selectable item whose alpha and scale animate with its selection state.
                    y6.e_2 content = (y6.e_2) v1;
                    x0.p_2 composer = (x0.p_2) v2;
                    int nextChanged = ((Number) v3).intValue();
                    String label = (String) this.data;
                    t0.j2_2 onClick = (t0.j2_2) this.model;
                    t0.b7_2 state = (t0.b7_2) this.owner;
                    // When bits 1 and 2 are both clear, the caller left content's change state
                    // unset, so it is worked out here. The value is 4 if content differs from the
                    // stored one and 2 if not.
                    if ((nextChanged & 6) == 0) {
                        nextChanged |= composer.h(content) ? 4 : 2;
                    }
                    // The second argument is false only when bits 0x13 equal exactly 18. For
                    // example, 0x12 & 0x13 is 18, so it is false, while 0x16 & 0x13 is also 18 but
                    // 0x17 & 0x13 is 19. When O returns false, the else branch calls R and nothing
                    // is emitted.
                    if (composer.O(nextChanged & 1, (nextChanged & 0x13) != 18)) {
                        boolean isSelected = z6.l_2.b(state, this.target);
                        n.b1_2 effectsSpec = t0.h5_2.q(w0.v_2.FastEffects, composer);
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // the composer sees the same sequence of calls each time.
                        boolean clickChanged = composer.f(state) | composer.h(onClick);
                        Object clickCallback = composer.L();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new CallbackAdapter(state, 27, onClick);
                            composer.h0(clickCallback);
                        }
                        y6.a_2 onSelected = (y6.a_2) clickCallback;
                        // The starting value is read only while the slot is empty, on first
                        // composition. Later changes of isSelected reach it only through the
                        // effect launched below. Alpha starts at 0 when selected and at 1
                        // otherwise.
                        Object alphaValue = composer.L();
                        if (alphaValue == empty) {
                            alphaValue = n.d_2.a(!isSelected ? 1.0F : 0.0F);
                            composer.h0(alphaValue);
                        }
                        n.c_2 selectionAlpha = (n.c_2) alphaValue;
                        // The effect is rebuilt when any of these four inputs changes, and it is
                        // launched keyed on isSelected.
                        boolean alphaChanged = composer.h(selectionAlpha) | composer.g(isSelected) | composer.h(effectsSpec) | composer.f(onSelected);
                        Object alphaEffect = composer.L();
                        if (alphaChanged || alphaEffect == empty) {
                            alphaEffect = new LambdaAdapter2(selectionAlpha, isSelected, effectsSpec, onSelected, null);
                            composer.h0(alphaEffect);
                        }
                        x0.q_2.h(isSelected, composer, (y6.e_2) alphaEffect);
                        n.k_2 selectionAnimation = selectionAlpha.c;
                        n.b1_2 spatialSpec = t0.h5_2.q(w0.v_2.FastSpatial, composer);
                        // Scale starts at 0.8 when selected and at 1 otherwise. After that it
                        // moves only through the effect below.
                        Object scaleValue = composer.L();
                        if (scaleValue == empty) {
                            scaleValue = n.d_2.a(!isSelected ? 1.0F : 0.8F);
                            composer.h0(scaleValue);
                        }
                        n.c_2 scaleAlpha = (n.c_2) scaleValue;
                        // Unlike the alpha effect, the scale effect does not depend on the click
                        // callback. So a changed callback rebuilds only the alpha effect.
                        boolean scaleChanged = composer.h(scaleAlpha) | composer.g(isSelected) | composer.h(spatialSpec);
                        Object scaleEffect = composer.L();
                        if (scaleChanged || scaleEffect == empty) {
                            scaleEffect = new SelectionUpdate(scaleAlpha, isSelected, spatialSpec, null, 2);
                            composer.h0(scaleEffect);
                        }
                        x0.q_2.h(isSelected, composer, (y6.e_2) scaleEffect);
                        n.k_2 scaleAnimation = scaleAlpha.c;
                        float scaleX = ((Number) scaleAnimation.b.getValue()).floatValue();
                        // Both axes read the same animation, so the scaling stays uniform.
                        float scaleY = ((Number) scaleAnimation.b.getValue()).floatValue();
                        float alpha = ((Number) selectionAnimation.b.getValue()).floatValue();
                        // The same layer modifier carries both scale factors and the alpha. The
                        // last argument is passed through as given.
                        l1.r_2 graphicsModifier = s1.x_2.p(l1.o_2.b, scaleX, scaleY, alpha, 0.0F, null, 131064);
                        boolean labelChanged = composer.g(isSelected) | composer.f(state) | composer.f(label);
                        Object semantics = composer.L();
                        if (labelChanged || semantics == empty) {
                            semantics = new SelectionSemantics(isSelected, label, state);
                            composer.h0(semantics);
                        }
                        l1.r_2 boxModifier = t2.p_2.a(graphicsModifier, false, (y6.c_2) semantics);
                        // Measure policy for a plain box aligned by l1.c_2.a. The false argument
                        // is passed as given.
                        j2.s0_2 boxPolicy = v.n_2.d(l1.c_2.a, false);
                        // The hash is taken from the composer's current key and written into the
                        // node below.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        x0.i1_2 localMap = composer.l();
                        // Materializes the modifier chain against the composer before it is set on
                        // the node.
                        l1.r_2 materializedBox = l1.a_2.c(boxModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        // Starts the node. S is true while inserting, so a new node is created
                        // from the constructor. Otherwise k0 reuses the existing one. The group is
                        // closed by p(true) after the content runs, and the two must stay paired.
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        // Policy, local map, hash and modifier are set in this order on every
                        // pass.
                        x0.q_2.E(boxPolicy, composer, l2.g_2.f);
                        x0.q_2.E(localMap, composer, l2.g_2.e);
                        l2.e_2 setHash = l2.g_2.g;
                        // The hash is rewritten only while inserting or when the stored value
                        // differs from the one just computed.
                        if (composer.S || !z6.l_2.b(composer.L(), compositeKeyHash)) {
                            BuilderUtils.updateHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        x0.q_2.E(materializedBox, composer, l2.g_2.d);
                        // Only bits 1 to 3 are passed on to content; for example 0x17 becomes 0x6.
                        content.invoke(composer, nextChanged & 0xe);
                        // Closes the node opened by a0, after the content has emitted its children
                        // into it.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                // Every kind other than 0 ends here, and its number is placed in the message.
                throw new IllegalStateException("ScopedContentLambda kind " + this.kind + ": app case, in ScopedContentLambda");
        }
    }
}
