package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.di.CoroutineContextHolder;
import app.feed.FeedManager;
import app.flow.FlagResetAction;
import app.menu.SourceMenuLambda;
import app.text.StringUtils;
import app.ui.ComposeBlock;
import app.util.BuilderUtils;

import c.m_2;

import java.util.List;

import ui.layout.n_2;

import x0.q_2;


/**
 * Top-bar content with three parts: an optional launch button, a dialog button with its dialog,
 * and a menu button with its menu. Each part's action object is cached in the composer's slots.
 */
public final class SourceTopBarContent implements Function3 {
    public final FileImporter viewModel;
    public final State drawerOpen;
    public final MutableState showDialog;
    public final Context context;
    public final CoroutineContextHolder container;
    public final m_2 appSettings;
    public final MutableState selectedSources;
    public final MutableState menuOpen;
    public final List items;
    public final MutableState query;

    public SourceTopBarContent(FileImporter viewModel, State drawerOpen, MutableState showDialog, Context context, CoroutineContextHolder container, m_2 appSettings, MutableState selectedSources, MutableState menuOpen, List items, MutableState query) {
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
    public final Object b(Object scopeObj, Object composerObj, Object flagsObj) {
        RowScope scope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // When O reports that this call need not run, R is called and nothing below is emitted or
        // read.
        if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            FileImporter viewModel = this.viewModel;
            FeedManager feedManager = viewModel.container.getFeedManager();
            feedManager.getClass();
            boolean isUnset = StringUtils.isUnset("https://sync.example/v1/sources/SOURCE_ID/");
            Object empty = Composer.Companion.getEmpty();
            // The launch button is only shown when the sources URL is set and the feed manager has a key.
            if ((!isUnset && feedManager.publicKey != null)) {
                composer.startReplaceGroup(-1938473482);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                // The launch action is rebuilt only when the view model changed or the slot still
                // holds the empty marker.
                if (changed || value == empty) {
                    value = new LaunchTask(viewModel, 1);
                    composer.updateRememberedValue(value);
                }
                // The launch button is enabled only while the drawer is closed.
                IconButtonKt.IconButton((Function0) value, null, !((Boolean) this.drawerOpen.getValue()).booleanValue(), null, null, null, SyncScreens.launchButtonContent, composer, 1572864, 58);
            } else {
                composer.startReplaceGroup(-1946181880);
            }
            composer.endReplaceGroup();
            l1.j_2 alignment = l1.c_2.a;
            MeasurePolicy measurePolicy = n_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            l1.o_2 modifier = l1.o_2.b;
            Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 constructor = l2.g_2.b;
            composer.startReusableNode();
            // When S is set a node is created with the constructor; otherwise the existing node is
            // reused. The setters below then apply to whichever node this produced.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l2.e_2 setMeasurePolicy = l2.g_2.f;
            q_2.E(measurePolicy, composer, setMeasurePolicy);
            l2.e_2 setLocals = l2.g_2.e;
            q_2.E(localMap, composer, setLocals);
            Integer integer = Integer.valueOf(hashCode);
            l2.e_2 setCompositeKeyHash = l2.g_2.g;
            q_2.w(composer, integer, setCompositeKeyHash);
            l2.d_2 setLayoutDirection = l2.g_2.h;
            q_2.A(composer, setLayoutDirection);
            l2.e_2 setModifier = l2.g_2.d;
            q_2.E(materialized, composer, setModifier);
            Object showDialogAction = composer.rememberedValue();
            MutableState showDialogState = this.showDialog;
            // This action has no key, so the first one created is kept for the life of this slot.
            // It stays bound to the showDialog state seen at that time.
            if (showDialogAction == empty) {
                showDialogAction = new FlagResetAction(showDialogState, 28);
                composer.updateRememberedValue(showDialogAction);
            }
            IconButtonKt.IconButton((Function0) showDialogAction, null, false, null, null, null, SyncScreens.dialogButtonContent, composer, 1572870, 62);
            boolean showDialogValue = ((Boolean) showDialogState.getValue()).booleanValue();
            Object dismissAction = composer.rememberedValue();
            MutableState dialogState;
            if (dismissAction == empty) {
                // Both branches leave dialogState referring to the same showDialog state, which
                // the menu content receives.
                dismissAction = new FlagResetAction(dialogState = showDialogState, 29);
                composer.updateRememberedValue(dismissAction);
            } else {
                dialogState = showDialogState;
            }
            t0.n_2.a(showDialogValue, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-284832475, true, new SourceMenuLambda(this.context, this.container, this.viewModel, this.appSettings, dialogState, this.selectedSources, 2), composer, 54), composer, 48);
            // Closes the node opened above; the second box below repeats the same setup with fresh
            // values.
            composer.endNode();
            MeasurePolicy measurePolicy1 = n_2.d(alignment, false);
            int hashCode1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = l1.a_2.c(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            q_2.E(measurePolicy1, composer, setMeasurePolicy);
            q_2.E(localMap1, composer, setLocals);
            BuilderUtils.setIntPair(hashCode1, composer, setCompositeKeyHash, composer, setLayoutDirection);
            q_2.E(materialized1, composer, setModifier);
            Object menuOpenAction = composer.rememberedValue();
            MutableState menuOpen = this.menuOpen;
            if (menuOpenAction == empty) {
                // Kind 0 sets menuOpen to true, and the kind 1 action below sets it back to false
                // when the menu is dismissed.
                menuOpenAction = new FlagSetterAction(menuOpen, 0);
                composer.updateRememberedValue(menuOpenAction);
            }
            IconButtonKt.IconButton((Function0) menuOpenAction, null, false, null, null, null, SyncScreens.menuButtonContent, composer, 1572870, 62);
            boolean menuOpenValue = ((Boolean) menuOpen.getValue()).booleanValue();
            Object menuCloseAction = composer.rememberedValue();
            if (menuCloseAction == empty) {
                menuCloseAction = new FlagSetterAction(menuOpen, 1);
                composer.updateRememberedValue(menuCloseAction);
            }
            t0.n_2.a(menuOpenValue, (Function0) menuCloseAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1282534436, true, new ComposeBlock(this.viewModel, this.items, this.menuOpen, this.query, 5), composer, 54), composer, 48);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
