/*
 * Emits a box layout node by hand. It wraps the given modifier with a remembered position callback
 * and opens a node with a top-start box measure policy. It runs the content inside that node, then
 * renders the overlay with a remembered dismiss callback. Both callbacks are built around the one
 * MutableState. The order of the two rememberedValue reads fixes which slot each callback
 * occupies, so moving either one would swap what is remembered.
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
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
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
import app.reader2.PlayerControlAction;
import app.reader2.SpeedLabelContent;
import app.settings.ExportAction;
import app.settings.SettingsComposables;
import app.settings.SettingsItems;
import app.flow.FlagResetAction;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.common.TopBars;
import app.ui.ComposableLambda;
import app.ui.CoroutineLambda;
import app.ui.StateCallback;
import app.ui.StateUpdater;
import java.util.Arrays;
import java.util.Locale;

// Library case R8 merged into SettingsComposeLambda: variant 0 is the box of androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider (content plus the dismissible menu overlay), built only by AppUtilsLibrary.renderBox; moved unchanged, out of the build (README's left-out list).
final class SettingsComposeLambdaLibraryCases {
    /**
     * Chooses the branch in invoke; only variant 0 has a body.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Called as a Function2 body with the composer and the changed bitmask; after emitting, it
     * returns the Unit value.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // The casts fix what variant 0 needs: the base modifier, the shared state, the
                    // content and the overlay. A value of the wrong type throws ClassCastException
                    // before anything is emitted.
                    Modifier baseModifier = (Modifier) firstValue;
                    MutableState state = (MutableState) secondValue;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) thirdValue;
                    DismissibleContent overlay = (DismissibleContent) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If (changed & 3) is 2 nothing has changed, and the box is skipped unless the
                    // composer still requires it.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Remembering the callback keeps the same Function1 instance across
                        // recompositions, so the modifier chain is given an identical callback
                        // each time.
                        Object positionCallback = composer.rememberedValue();
                        if (positionCallback == empty) {
                            positionCallback = new StateUpdater(state, 5);
                            composer.updateRememberedValue(positionCallback);
                        }
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) positionCallback);
                        // Top-start alignment with propagateMinConstraints set to true, so
                        // children receive the box's minimum size as well as its maximum.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before the node opens, because they describe the composition
                        // position where the node sits.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, positionedModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // While inserting, a new node is made with the UI node constructor;
                        // otherwise the node already at this slot is used.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured before the content runs, so the children are
                        // emitted into a node that already has its measure policy, locals, key
                        // hash and modifier.
                        Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The content runs between startReusableNode and endNode with a changed
                        // mask of 0, so its layout children become children of this box.
                        content.invoke(composer, 0);
                        // This is the second remembered slot, read after the position callback; on
                        // first composition it holds the dismiss callback built on the same state.
                        Object dismissCallback = composer.rememberedValue();
                        if (dismissCallback == empty) {
                            dismissCallback = new StateCallback(state, 4);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        // The overlay is emitted after the content inside the same box, so it is
                        // laid out and drawn above it; 6 is passed as its changed mask.
                        overlay.render((Function0) dismissCallback, composer, 6);
                        // Closes the node opened by startReusableNode; each start must be paired
                        // with this end for the composer's groups to stay balanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
