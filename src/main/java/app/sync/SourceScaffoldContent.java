/*
 * Composable body that draws a Material3 top app bar for the sources screen. The title slot is a
 * SourceDrawer built from the source list, and the actions slot is a SourceTopBarContent that
 * receives every other captured value unchanged. This class only passes values through; the
 * dialog, menu, selection and query state are read and written in the actions content.
 */
package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.text.SourceDrawer;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import app.adapters.Material3;


/**
 * Fields are captured once at construction and forwarded as they are each time the body runs.
 */
public final class SourceScaffoldContent implements Function2 {
    public final List sources;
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

    public SourceScaffoldContent(List sources, FileImporter viewModel, State drawerOpen, MutableState showDialog, Context context, CoroutineContextHolder container, ManagedActivityResultLauncher appSettings, MutableState selectedSources, MutableState menuOpen, List items, MutableState query) {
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
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // When the flags report unchanged inputs and the composer allows skipping, the bar keeps
        // its previous output.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Fixed keys let rememberComposableLambda keep each slot lambda across recompositions,
            // updating its captured values instead of building a new group.
            Material3.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-487049083, true, new SourceDrawer(this.sources, 1), composer, 54), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(758268922, true, new SourceTopBarContent(this.viewModel, this.drawerOpen, this.showDialog, this.context, this.container, this.appSettings, this.selectedSources, this.menuOpen, this.items, this.query), composer, 54), 0.0F, null, null, null, composer, 3078, 246);
        }
        return Unit.INSTANCE;
    }
}
