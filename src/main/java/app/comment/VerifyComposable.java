/*
 * Holds three composable content lambdas chosen by classId: kind 0 fills a comment's dropdown
 * menu, kind 1 fills a top app bar's action row, and any other kind lays out the verification page
 * inside scaffold padding. Each kind casts its Object-typed captures back to their real types and
 * checks the Compose changed flags to decide whether to run or skip. Click handlers and the view
 * factory are remembered in the composer so they survive recomposition until one of their keys
 * changes. The five-argument constructor fixes kind 2, while the six-argument one takes any kind.
 */
package app.comment;

import app.util.BuilderUtils;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import app.circle.CircleComment;
import app.core.CoroutineContextHolder;
import app.reader3.RetryAction;
import app.reader3.ReaderScreensKt;
import app.reader3.BooksViewModel;
import app.flow.FileActionCallback;
import app.ui.MultiStepInvoker;
import app.ui.CallbackAction;
import app.ui.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;


public final class VerifyComposable implements Function3 {
    public final int classId;
    /**
     * target, handler and extra are untyped because each kind stores different types here; for
     * example kind 0 reads target as a CircleComment and kind 2 reads it as the page URL String.
     */
    public final Object target;
    public final Object handler;
    public final Object extra;
    /**
     * Kinds 0 and 2 cast these to MutableState, so those kinds must be built with writable states.
     */
    public final State firstState;
    public final State secondState;

    public VerifyComposable(
            MutableState mutableState,
            String str,
            CoroutineContextHolder coroutineContextHolder,
            MutableState mutableState2,
            MutableState mutableState3) {
        // The argument order here is not the field order: the URL goes into target, the context
        // holder into handler, mutableState3 into extra and mutableState2 into secondState.
        this.classId = 2;
        this.firstState = mutableState;
        this.target = str;
        this.handler = coroutineContextHolder;
        this.secondState = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * This general constructor is used for kinds 0 and 1; the caller picks the kind and must pass
     * captures whose types match the casts that kind performs.
     */
    public VerifyComposable(Object target, Object handler, Object extra, State firstState, State secondState, int i) {
        this.classId = i;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                {
                    // Dropdown menu entries for a comment
                    CircleComment comment = (CircleComment) this.target;
                    Function0 firstAction = (Function0) this.handler;
                    Function0 secondAction = (Function0) this.extra;
                    MutableState expanded = (MutableState) this.firstState;
                    MutableState openedState = (MutableState) this.secondState;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    // Throws at once if the menu scope argument is null.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                    // Mask 0x11 keeps bits 0 and 4; only a result of exactly 16 lets the block
                    // skip, so flags 16 may skip while flags 17 or 0 force it to run.
                    if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                        // Own comments get one menu entry and other comments get two; the separate
                        // replace-group keys keep the two layouts in their own groups, so
                        // switching between them replaces slots instead of reusing them.
                        boolean own = comment.mine;
                        Object empty = Composer.Companion.getEmpty();
                        if (own) {
                            composer.startReplaceGroup(-1871932278);
                            Object objRememberedValue = composer.rememberedValue();
                            // There are no keys here: the handler captures only the two states, so
                            // it is built once per group and reused after that.
                            if (objRememberedValue == empty) {
                                objRememberedValue = new ToggleStateAction(expanded, openedState, 0);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            Function0 onClick = (Function0) objRememberedValue;
                            AndroidMenu_androidKt.DropdownMenuItem(CommentSheetStyles.iconStyle, onClick, null, null, null, true, null, null, null, composer, 54, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1871787415);
                            // The handler is rebuilt when firstAction changes by equals;
                            // CloseAction kind 1 clears expanded before calling the action, so the
                            // menu closes first.
                            boolean firstChanged = composer.changed(firstAction);
                            Object objRememberedValue = composer.rememberedValue();
                            if (firstChanged || objRememberedValue == empty) {
                                objRememberedValue = new CloseAction(firstAction, expanded, 1);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            Function0 onFirstClick = (Function0) objRememberedValue;
                            AndroidMenu_androidKt.DropdownMenuItem(CommentSheetStyles.buttonStyle, onFirstClick, null, null, null, true, null, null, null, composer, 6, 508);
                            // The second remembered slot follows the first in the same group, so
                            // the order of these two remember steps must stay fixed.
                            boolean secondChanged = composer.changed(secondAction);
                            Object objRememberedValue2 = composer.rememberedValue();
                            if (secondChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new CloseAction(secondAction, expanded, 2);
                                composer.updateRememberedValue(objRememberedValue2);
                            }
                            Function0 onSecondClick = (Function0) objRememberedValue2;
                            AndroidMenu_androidKt.DropdownMenuItem(CommentSheetStyles.chipStyle, onSecondClick, null, null, null, true, null, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skipping leaves the menu items from the last run in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Top app bar actions
                    ManagedActivityResultLauncher owner = (ManagedActivityResultLauncher) this.target;
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.handler;
                    BooksViewModel screenModel = (BooksViewModel) this.extra;
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // When the caller left the scope bits (mask 6) unset, they are worked out
                    // here: 4 if the scope changed and 2 if not, so flags 0 become 2 for an
                    // unchanged scope.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.changed(rowScope) ? 4 : 2;
                    }
                    boolean defaultChanged = false;
                    // Mask 0x13 keeps the force bit, the scope bits and bit 4; a result of 18
                    // allows skipping, so flags 18 may skip while flags 20 give 16 and run.
                    if (composer.shouldExecute((iIntValue & 0x13) != 18, iIntValue & 1)) {
                        // (flags & 0xe) == 4 means the scope changed, so the scope acts as a
                        // remember key without a second changed call.
                        boolean scopeChanged = (iIntValue & 0xe) == 4 ? true : defaultChanged;
                        // The launcher and context holder are compared by identity, and a change
                        // in either rebuilds the FileActionCallback.
                        boolean zChanged = composer.changedInstance(owner) | scopeChanged | composer.changedInstance(coroutineContextHolder);
                        Object objRememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new FileActionCallback(rowScope, owner, coroutineContextHolder);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // The first button is enabled only while secondState holds false, and
                        // reading the state here recomposes this lambda when that value flips.
                        IconButtonKt.IconButton((Function0) objRememberedValue, null, !(Boolean) this.secondState.getValue(), null, null, null, ReaderScreensKt.lambda2, composer, 1572864, 58);
                        boolean modelChanged = composer.changedInstance(screenModel);
                        Object objRememberedValue2 = composer.rememberedValue();
                        // RetryAction kind 1 is remembered per view model instance, so a new model
                        // gets a fresh handler.
                        if (modelChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new RetryAction(screenModel, 1);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        IconButtonKt.IconButton((Function0) objRememberedValue2, null, false, null, null, null, ReaderScreensKt.lambda3, composer, 1572864, 62);
                        boolean modelChanged2 = composer.changedInstance(screenModel);
                        State state = this.firstState;
                        // The third handler is keyed on both the model and the State object
                        // itself, so replacing either rebuilds it; changes to the State's value
                        // alone do not.
                        boolean zChanged2 = modelChanged2 | composer.changed(state);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new CallbackAction(screenModel, 28, state);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        // rememberComposableLambda keeps one lambda instance under this key and
                        // updates its body each time, so the icon content can read the state
                        // without the button being rebuilt.
                        IconButtonKt.IconButton((Function0) objRememberedValue3, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(259925050, true, new ComposableLambda(state, 22), composer, 54), composer,
                                1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Verification page: hint text, loading indicator and the embedded page
                    State isLoading = (MutableState) this.firstState;
                    String url = (String) this.target;
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.handler;
                    MutableState mutableState = (MutableState) this.secondState;
                    MutableState mutableState2 = (MutableState) this.extra;
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    // Throws at once if the padding argument is null.
                    Intrinsics.checkNotNullParameter(paddingValues, "padding");
                    // This is the same check as for the row scope: the padding bits become 4 if it
                    // changed and 2 if not.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    // 19 equals 0x13, so the skip rule is the same one kind 1 uses.
                    if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                        // fillMaxSize is reused: it gets the scaffold padding for the column, and
                        // stays unpadded for the inner box and the embedded view.
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Modifier composeModifierPadding = PaddingKt.padding(fillMaxSize, paddingValues);
                        // The column layout is written out by hand here: top arrangement and start
                        // alignment, then node creation and the updater calls that set the measure
                        // policy, locals, key hash and modifier.
                        MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int iHashCodeLong = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifierMaterialize = ComposedModifierKt.materializeModifier(composer, composeModifierPadding);
                        ComposeUiNode.Companion.getClass();
                        Function0 lambdaConstructor = ComposeUiNode.Companion.getConstructor();
                        // On first composition a new layout node is created; afterwards the
                        // existing node is reused, and the updater calls below apply the current
                        // values to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(lambdaConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, measurePolicyColumnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, locals, setLocals);
                        Integer numValueOf = iHashCodeLong;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.init(composer, numValueOf, setKeyHash);
                        Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.reconcile(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, composedModifierMaterialize, setModifier);
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        long color = ColorSchemes.onSurfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                        // This spacing value is shared by the hint text padding and the padding of
                        // the missing-URL message.
                        float spacing = 16;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Material3.Text("請在下方頁面完成驗證，看到網站正常內容後按右上角「完成」。",
                                Modifiers.padding(modifierCompanion, spacing, 8), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131064);
                        // While loading, a full-width progress bar is shown; the else branch opens
                        // an empty group under its own key so the two cases keep separate slots,
                        // and endReplaceGroup closes whichever was opened.
                        if ((Boolean) isLoading.getValue()) {
                            composer.startReplaceGroup(-1001144710);
                            Material3.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        } else {
                            composer.startReplaceGroup(-973902728);
                        }
                        composer.endReplaceGroup();
                        // A top-start Box fills the remaining space and holds either the
                        // missing-URL text or the web page view.
                        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int iHashCodeLong2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(lambdaConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
                        Updaters.set(composer, locals2, setLocals);
                        // This helper performs the same key-hash and node-reconcile steps that the
                        // column did one by one.
                        BuilderUtils.updateHashChecked(iHashCodeLong2, composer, setKeyHash, composer, applyNode);
                        Updaters.set(composer, composedModifierMaterialize2, setModifier);
                        // Blank covers an empty string or whitespace only, such as "  ", and in
                        // that case no view is created.
                        if (StringsKt.isBlank(url)) {
                            composer.startReplaceGroup(966149560);
                            Material3.Text("缺少驗證網址", Modifiers.padding(modifierCompanion, spacing), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(966311969);
                            // The view factory is rebuilt when the context holder instance or the
                            // URL string changes; the three states are passed in but are not keys.
                            boolean zChanged = composer.changedInstance(coroutineContextHolder) | composer.changed(url);
                            Object objRememberedValue = composer.rememberedValue();
                            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                MultiStepInvoker viewFactory = new MultiStepInvoker(coroutineContextHolder, url, isLoading, mutableState, mutableState2, 6);
                                composer.updateRememberedValue(viewFactory);
                                objRememberedValue = viewFactory;
                            }
                            // AndroidView takes the remembered factory and fills the box with the
                            // view it builds.
                            AndroidView_androidKt.AndroidView((Function1) objRememberedValue, fillMaxSize, null, composer, 48, 4);
                            composer.endReplaceGroup();
                        }
                        // The two endNode calls close the box first and then the column, matching
                        // the two startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipping leaves the whole page layout from the last run in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
