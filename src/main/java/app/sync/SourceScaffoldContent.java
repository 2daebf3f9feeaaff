package app.sync;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.text.SourceDrawer;

import c.m_2;

import j6.z_2;

import java.util.List;

import app.animation.r_2;

import x0.p_2;
import x0.r2_2;
import x0.u0_2;

/**
 * Builds the scaffold: a drawer listing the sources and a top bar that receives the rest of the
 * state. The fields are passed through unchanged.
 */
public final class SourceScaffoldContent implements y6.e_2 {
    public final List sources;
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

    public SourceScaffoldContent(List sources, FileImporter viewModel, u0_2 drawerOpen, u0_2 showDialog, Context context, CoroutineContextHolder container, m_2 appSettings, u0_2 selectedSources, u0_2 menuOpen, List items, u0_2 query) {
        this.sources = sources;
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
    public final Object invoke(Object composerObj, Object flagsObj) {
        p_2 composer = (p_2) composerObj;
        int flags = (Integer) flagsObj;
        // The mask here is 3, unlike the 0x11 used by the three-argument top-bar content.
        if (!composer.O(flags & 1, (flags & 3) != 2)) {
            composer.R();
        } else {
            // The drawer receives only sources. drawerOpen goes to the top bar, which disables its
            // launch button while the drawer is open.
            r_2.b(f1.m_2.c(-487049083, new SourceDrawer(this.sources, 1), composer), null, null, f1.m_2.c(758268922, new SourceTopBarContent(this.viewModel, this.drawerOpen, this.showDialog, this.context, this.container, this.appSettings, this.selectedSources, this.menuOpen, this.items, this.query), composer), 0.0F, null, null, composer, 3078, 246);
        }
        return z_2.a;
    }
}
