/*
 * Builds the action row of the sources top bar: an optional launch button, then two boxes, each
 * holding an icon button and the dropdown menu that button opens. The launch button runs a
 * LaunchTask on the FileImporter and is disabled while drawerOpen is true. The first box drives
 * the showDialog state through FlagResetAction kinds 28 and 29 and hosts a SourceMenuLambda menu.
 * The second opens and closes menuOpen through FlagSetterAction kinds 0 and 1 and hosts a
 * ComposeBlock menu. Each click action is remembered in the composition, so it is built once
 * rather than on every recomposition.
 */
package app.sync;

import app.util.BuilderUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.feed.FeedManager;
import app.flow.FlagResetAction;
import app.menu.SourceMenuLambda;
import kotlin.text.StringsKt;
import app.ui.ComposeBlock;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import app.adapters.Material3;
import app.adapters.Updaters;


/**
 * All fields come from SourceScaffoldContent and are read on every pass of invoke.
 */
public final class SourceTopBarContent implements Function3 {
    public final FileImporter viewModel;
    public final State drawerOpen;
    public final MutableState showDialog;
    public final Context context;
    public final CoroutineContextHolder container;
    public final ManagedActivityResultLauncher appSettings;
    public final MutableState selectedSources;
    public final MutableState menuOpen;
    public final List items;
    public final MutableState query;

    public SourceTopBarContent(FileImporter viewModel, State drawerOpen, MutableState showDialog, Context context, CoroutineContextHolder container, ManagedActivityResultLauncher appSettings, MutableState selectedSources, MutableState menuOpen, List items, MutableState query) {
        this.viewModel = viewModel;
        this.drawerOpen = drawerOpen;
        this.showDialog = showDialog;
        this.context = context;
        this.container = container;
        this.appSettings = appSettings;
        this.selectedSources = selectedSources;
        this.menuOpen = menuOpen;
        this.items = items;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        RowScope scope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // The receiver must be the RowScope of the top app bar; a null scope throws.
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // When flags & 0x11 equals 16 and the composer allows skipping, the previous row is kept.
        if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            FileImporter viewModel = this.viewModel;
            FeedManager feedManager = viewModel.container.getFeedManager();
            // Throws NullPointerException at once if the container returns no feed manager.
            feedManager.getClass();
            // The check runs against a fixed string, so its result is the same on every pass; at
            // run time only the key decides whether the button appears.
            boolean isUnset = StringsKt.isBlank("https://sync.example/v1/sources/SOURCE_ID/");
            Object empty = Composer.Companion.getEmpty();
            // The launch button is only shown when the sources URL is set and the feed manager has a key.
            if ((!isUnset && feedManager.publicKey != null)) {
                // The two branches open groups with distinct keys, so the composer can tell the
                // layout with the button from the one without it when the key appears or
                // disappears.
                composer.startReplaceGroup(-1938473482);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                // A new LaunchTask is stored when the viewModel instance differs from the one last
                // recorded, or when nothing has been remembered yet.
                if (changed || value == empty) {
                    value = new LaunchTask(viewModel, 1);
                    composer.updateRememberedValue(value);
                }
                // The button is enabled only while drawerOpen holds false.
                IconButtonKt.IconButton((Function0) value, null, !((Boolean) this.drawerOpen.getValue()).booleanValue(), null, null, null, SyncScreens.launchButtonContent, composer, 1572864, 58);
            } else {
                composer.startReplaceGroup(-1946181880);
            }
            // Closes whichever of the two groups was started above.
            composer.endReplaceGroup();
            // Both boxes use top-start alignment, and the same alignment and modifier are reused
            // for the second box.
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The composite key hash identifies this position in the composition and is written
            // into the node below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A fresh node is created only while inserting; otherwise the existing node is reused
            // and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters run between startReusableNode and endNode, so the measure policy,
            // locals, key hash and modifier all target this box.
            Updaters.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, localMap, setLocals);
            Integer integer = Integer.valueOf(hashCode);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, integer, setCompositeKeyHash);
            Function1 setLayoutDirection = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, setLayoutDirection);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, materialized, setModifier);
            // The action is remembered without a key, so it keeps the first showDialog state it
            // captured for the life of this slot.
            Object showDialogAction = composer.rememberedValue();
            MutableState showDialogState = this.showDialog;
            if (showDialogAction == empty) {
                showDialogAction = new FlagResetAction(showDialogState, 28);
                composer.updateRememberedValue(showDialogAction);
            }
            IconButtonKt.IconButton((Function0) showDialogAction, null, false, null, null, null, SyncScreens.dialogButtonContent, composer, 1572870, 62);
            // The state is read during composition, so a change to showDialog recomposes this
            // content and opens or closes the menu.
            boolean showDialogValue = ((Boolean) showDialogState.getValue()).booleanValue();
            Object dismissAction = composer.rememberedValue();
            MutableState dialogState;
            if (dismissAction == empty) {
                // The dismiss action and the menu content both receive the same showDialog state,
                // held in dialogState.
                dismissAction = new FlagResetAction(dialogState = showDialogState, 29);
                composer.updateRememberedValue(dismissAction);
            } else {
                dialogState = showDialogState;
            }
            // SourceMenuLambda receives the context, container, importer, launcher, dialog state
            // and selection state, with kind 2.
            Material3.DropdownMenu(showDialogValue, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-284832475, true, new SourceMenuLambda(this.context, this.container, this.viewModel, this.appSettings, dialogState, this.selectedSources, 2), composer, 54), composer, 0, 48, 2044);
            // Ends the first box; the second box below repeats the node setup with a fresh measure
            // policy, locals and key hash.
            composer.endNode();
            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy1, setMeasurePolicy);
            Updaters.set(composer, localMap1, setLocals);
            // BuilderUtils.updateHashChecked takes the place of the separate key-hash set and
            // reconcile calls used for the first box.
            BuilderUtils.updateHashChecked(hashCode1, composer, setCompositeKeyHash, composer, setLayoutDirection);
            Updaters.set(composer, materialized1, setModifier);
            Object menuOpenAction = composer.rememberedValue();
            MutableState menuOpen = this.menuOpen;
            if (menuOpenAction == empty) {
                // Kind 0 sets menuOpen to true when the button is clicked.
                menuOpenAction = new FlagSetterAction(menuOpen, 0);
                composer.updateRememberedValue(menuOpenAction);
            }
            IconButtonKt.IconButton((Function0) menuOpenAction, null, false, null, null, null, SyncScreens.menuButtonContent, composer, 1572870, 62);
            boolean menuOpenValue = ((Boolean) menuOpen.getValue()).booleanValue();
            Object menuCloseAction = composer.rememberedValue();
            if (menuCloseAction == empty) {
                // Kind 1 sets menuOpen back to false when the menu is dismissed.
                menuCloseAction = new FlagSetterAction(menuOpen, 1);
                composer.updateRememberedValue(menuCloseAction);
            }
            // ComposeBlock, with kind 5, receives the importer, the items, menuOpen and the query
            // state.
            Material3.DropdownMenu(menuOpenValue, (Function0) menuCloseAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1282534436, true, new ComposeBlock(this.viewModel, this.items, this.menuOpen, this.query, 5), composer, 54), composer, 0, 48, 2044);
            // Ends the second box, the last node of the row.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
