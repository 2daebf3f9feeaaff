/*
 * Draws one piece of Compose UI chosen by the integer kind: a fixed text label, an icon with a
 * content description, a call into ScreenRenderer.render, or a vertically scrolling column built
 * from CommentDialogs.guidelines. The drawing branches cast the first argument to Composer and the
 * second to an Integer changed mask. Most of them let the composer skip the body through
 * shouldExecute and skipToGroupEnd, and they return Unit. The kind is fixed at construction, so
 * one instance always renders the same thing. Kinds 0, 2 to 6, 8, 9 and 23 to 27 throw
 * IllegalStateException instead of drawing.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;

import app.comment.CommentDialogs;
import app.ui.navigation.ScreenRenderer;

/**
 * Two-argument lambda whose behaviour is picked by kind. Composable kinds take a composer and a
 * changed mask, and return kotlin.Unit.INSTANCE. Fold kinds take an accumulator and a CoroutineContext.Element value.
 */
public final class ReviewActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 1, 7, 10 to 22 and 28 draw, and the listed failing kinds
     * throw. Any other value, including negatives and values above 28, falls to the default
     * branch, which draws the back-arrow icon.
     */
    public final int kind;

    // This overload ignores its argument and always selects kind 7.
    public ReviewActionLambda(int kind) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        switch (kind) {
            // These kinds have no body and fail at call time with the kind number in the message.
            // Building an instance with such a kind succeeds; only invoking it fails.
            case 0:
                throw new IllegalStateException("kind " + kind);
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // For changed = 2, (2 & 3) is 2, so the first argument to shouldExecute is
                    // false and the composer may skip this branch. For changed = 0 or 3 the first
                    // argument is true. In every case changed & 1 passes the low bit on as the
                    // second argument.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ScreenRenderer.render(composer, 0);
                    } else {
                        // Even when nothing is drawn, the composer still has to step over the
                        // slots this branch filled on its last run. skipToGroupEnd keeps the slot
                        // table aligned so later siblings read their own state.
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                throw new IllegalStateException("kind " + kind);
            case 3:
                throw new IllegalStateException("kind " + kind);
            case 4:
                throw new IllegalStateException("kind " + kind);
            case 5:
                throw new IllegalStateException("kind " + kind);
            case 6:
                throw new IllegalStateException("kind " + kind);
            case 7:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Unlike kind 1, this branch has no skip check and always calls render. It
                    // passes the flags that updateChangedFlags derives from the constant 1 rather
                    // than the caller's mask.
                    ScreenRenderer.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                throw new IllegalStateException("kind " + kind);
            case 9:
                throw new IllegalStateException("kind " + kind);
            case 10:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Draws a fixed label. Kinds 11 to 13, 15, 16, 18 to 22 and 28 repeat this
                        // same call with a different string, so a change to the style or flag
                        // arguments has to be made in each of those branches.
                        Material3.Text("最新", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("1 到 20 個字", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("熱門", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("書圈社群規範", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Scrollable column listing each guideline title with its body text.
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        Modifier.Companion modifier = Modifier.Companion;
                        // Passing true for enabled lets the user drag the column. The trailing
                        // null and false leave the fling behaviour at its default and keep the
                        // scroll direction unreversed.
                        Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
                        // Children stack from the top and align to the start edge. This policy
                        // lays out the title and body texts emitted in the loop below.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves.
                        // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The node has to be started before it is created or reused and before the
                        // values below are applied, because each ComposeUiNode setter targets the
                        // node the composer currently holds. endNode below closes the node after
                        // the children are emitted.
                        composer.startReusableNode();
                        // On the first composition there is no node yet, so one is built from the
                        // ComposeUiNode constructor. On later passes useNode takes the existing
                        // node, so its children stay attached.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each set call pairs a value with a ComposeUiNode setter. This gives the
                        // column node its measure policy, resolved locals, key hash and modifier
                        // before any child is added.
                        Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The loop is wrapped in a replace group with a fixed key, so the composer
                        // treats the emitted children as one unit. When CommentDialogs.guidelines
                        // grows or shrinks, the group is replaced as a whole.
                        composer.startReplaceGroup(-501915049);
                        // Each element must be a kotlin.Pair of two Strings, title first and body
                        // second; any other element type throws ClassCastException. An empty list
                        // leaves the column with no children.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) CommentDialogs.guidelines) {
                            String title = (String) pair.getFirst();
                            String body = (String) pair.getSecond();
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            // Reads the current Material typography from the composition local, so
                            // a theme higher in the tree decides the title style. The local is
                            // read again for the body below.
                            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                            // Only the title gets extra padding, 8.0F through Modifiers.padding,
                            // and the titleSmall style. The body below has no modifier and uses
                            // bodyMedium.
                            Material3.Text(title, Modifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, composer, 48, 0, 131068);
                            Material3.Text(body, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(),
                                    composer, 0, 0, 131070);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened by startReusableNode. It comes after
                        // endReplaceGroup so that groups and nodes close in the reverse order they
                        // were opened.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("封鎖此使用者", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("封鎖後，你將不會再看到這位使用者的評論。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The content description string is what accessibility services read for
                        // the icon. Kind 17 uses the vertical three-dot icon, while the default
                        // branch uses the auto-mirrored back arrow, which flips in right-to-left
                        // layouts.
                        Material3.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "更多", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("刪除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Unit.INSTANCE here is the same object that earlier branches return as
                    // kotlin.Unit.INSTANCE; only the way the name is written differs.
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("檢舉", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("刪除評論", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("確定要刪除這則評論嗎？刪除後無法復原。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("檢舉評論", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                throw new IllegalStateException("kind " + kind);
            case 24:
                throw new IllegalStateException("kind " + kind);
            case 25:
                throw new IllegalStateException("kind " + kind);
            case 26:
                throw new IllegalStateException("kind " + kind);
            case 27:
                throw new IllegalStateException("kind " + kind);
            case 28:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Text("書籍詳情", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached by every kind without its own case, so an out-of-range kind draws the back
            // icon rather than failing.
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ReviewActionLambda(int kind, byte marker) {
        // Keeps kind as given. Every kind other than 7 has to be built through this overload,
        // because the one-argument constructor always stores 7.
        this.kind = kind;
    }
}
