package app.sync;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.feed.FeedManager;
import app.flow.FlagResetAction;
import app.menu.SourceMenuLambda;
import app.text.StringUtils;
import app.ui.ComposeBlock;
import app.util.BuilderUtils;

import c.m_2;

import j2.s0_2;

import j6.z_2;

import java.util.List;

import l1.r_2;

import app.animation.h5_2;

import ui.layout.n_2;
import ui.layout.r1_2;

import x0.i1_2;
import x0.p_2;
import x0.q_2;
import x0.r2_2;
import x0.u0_2;

import z6.l_2;

/**
 * Top-bar content with three parts: an optional launch button, a dialog button with its dialog,
 * and a menu button with its menu. Each part's action object is cached in the composer's slots.
 */
public final class SourceTopBarContent implements y6.f_2 {
    public final FileImporter viewModel;
    public final r2_2 drawerOpen;
    public final u0_2 showDialog;
    public final Context context;
    public final CoroutineContextHolder container;
    public final m_2 appSettings;
    public final u0_2 selectedSources;
    public final u0_2 menuOpen;
    public final List items;
    public final u0_2 query;

    public SourceTopBarContent(FileImporter viewModel, r2_2 drawerOpen, u0_2 showDialog, Context context, CoroutineContextHolder container, m_2 appSettings, u0_2 selectedSources, u0_2 menuOpen, List items, u0_2 query) {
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
        r1_2 scope = (r1_2) scopeObj;
        p_2 composer = (p_2) composerObj;
        int flags = (Integer) flagsObj;
        l_2.f(scope, "$this$TopAppBar");
        // When O reports that this call need not run, R is called and nothing below is emitted or
        // read.
        if (!composer.O(flags & 1, (flags & 0x11) != 16)) {
            composer.R();
        } else {
            FileImporter viewModel = this.viewModel;
            FeedManager feedManager = viewModel.container.getFeedManager();
            feedManager.getClass();
            boolean isUnset = StringUtils.isUnset("https://sync.example/v1/sources/SOURCE_ID/");
            x0.e_2 empty = x0.l_2.a;
            // The launch button is only shown when the sources URL is set and the feed manager has a key.
            if ((!isUnset && feedManager.publicKey != null)) {
                composer.X(-1938473482);
                boolean changed = composer.h(viewModel);
                Object value = composer.L();
                // The launch action is rebuilt only when the view model changed or the slot still
                // holds the empty marker.
                if (changed || value == empty) {
                    value = new LaunchTask(viewModel, 1);
                    composer.h0(value);
                }
                // The launch button is enabled only while the drawer is closed.
                h5_2.g((y6.a_2) value, null, !((Boolean) this.drawerOpen.getValue()).booleanValue(), null, null, SyncScreens.launchButtonContent, composer, 1572864, 58);
            } else {
                composer.X(-1946181880);
            }
            composer.p(false);
            l1.j_2 alignment = l1.c_2.a;
            s0_2 measurePolicy = n_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            l1.o_2 modifier = l1.o_2.b;
            r_2 materialized = l1.a_2.c(modifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 constructor = l2.g_2.b;
            composer.a0();
            // When S is set a node is created with the constructor; otherwise the existing node is
            // reused. The setters below then apply to whichever node this produced.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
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
            Object showDialogAction = composer.L();
            u0_2 showDialogState = this.showDialog;
            // This action has no key, so the first one created is kept for the life of this slot.
            // It stays bound to the showDialog state seen at that time.
            if (showDialogAction == empty) {
                showDialogAction = new FlagResetAction(showDialogState, 28);
                composer.h0(showDialogAction);
            }
            h5_2.g((y6.a_2) showDialogAction, null, false, null, null, SyncScreens.dialogButtonContent, composer, 1572870, 62);
            boolean showDialogValue = ((Boolean) showDialogState.getValue()).booleanValue();
            Object dismissAction = composer.L();
            u0_2 dialogState;
            if (dismissAction == empty) {
                // Both branches leave dialogState referring to the same showDialog state, which
                // the menu content receives.
                dismissAction = new FlagResetAction(dialogState = showDialogState, 29);
                composer.h0(dismissAction);
            } else {
                dialogState = showDialogState;
            }
            t0.n_2.a(showDialogValue, (y6.a_2) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, f1.m_2.c(-284832475, new SourceMenuLambda(this.context, this.container, this.viewModel, this.appSettings, dialogState, this.selectedSources, 2), composer), composer, 48);
            // Closes the node opened above; the second box below repeats the same setup with fresh
            // values.
            composer.p(true);
            s0_2 measurePolicy1 = n_2.d(alignment, false);
            int hashCode1 = Long.hashCode(composer.T);
            i1_2 localMap1 = composer.l();
            r_2 materialized1 = l1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            q_2.E(measurePolicy1, composer, setMeasurePolicy);
            q_2.E(localMap1, composer, setLocals);
            BuilderUtils.setIntPair(hashCode1, composer, setCompositeKeyHash, composer, setLayoutDirection);
            q_2.E(materialized1, composer, setModifier);
            Object menuOpenAction = composer.L();
            u0_2 menuOpen = this.menuOpen;
            if (menuOpenAction == empty) {
                // Kind 0 sets menuOpen to true, and the kind 1 action below sets it back to false
                // when the menu is dismissed.
                menuOpenAction = new FlagSetterAction(menuOpen, 0);
                composer.h0(menuOpenAction);
            }
            h5_2.g((y6.a_2) menuOpenAction, null, false, null, null, SyncScreens.menuButtonContent, composer, 1572870, 62);
            boolean menuOpenValue = ((Boolean) menuOpen.getValue()).booleanValue();
            Object menuCloseAction = composer.L();
            if (menuCloseAction == empty) {
                menuCloseAction = new FlagSetterAction(menuOpen, 1);
                composer.h0(menuCloseAction);
            }
            t0.n_2.a(menuOpenValue, (y6.a_2) menuCloseAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, f1.m_2.c(-1282534436, new ComposeBlock(this.viewModel, this.items, this.menuOpen, this.query, 5), composer), composer, 48);
            composer.p(true);
        }
        return z_2.a;
    }
}
