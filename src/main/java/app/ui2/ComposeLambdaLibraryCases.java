/*
 * Runs one of many two-argument bodies, chosen by caseId, over the two values captured in firstArg
 * and secondArg. Most bodies take a composer and a boxed changed-flags int. Some of them call a
 * composable again with freshly built flags; others run content only when the composer's skip
 * check passes and keep derived objects in the composer between calls. The remaining bodies build
 * a text-selection context menu from a cached classification, measure grid columns, subcompose
 * layout content, or route a slot-table value by its type. Case 22 wraps content for a layout pass
 * in the same pair shape that case 23 composes.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.adapters.Material3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;
import b.g0_2;
import app.booksource2.BookChecks;
import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;
import app.chapters.ChapterParser;
import app.detail.DetailScreen;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.comment.CommentDialogs;
import app.comment.CommentSheetStyles;
import o0.k0_2;
import o0.v0_2;
import app.lambdas.ActionLambda;
import app.reader2.ActionHandler;
import app.reader2.ReaderScreensKt;
import app.reader2.ReaderViewModel;
import app.search.SearchIcons;
import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;
import app.flow.SettingsScreenKt;
import app.sync.DispatchAction;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.reader.report.BookTitleCache;
import app.reader.theme.ReaderTheme;
import app.theme.ThemeSettings;
import app.util.AppUtils;
import app.util.StringUtils;
import app.animation.a2_2;
import app.animation.e6_2;
import app.animation.h4_2;
import app.animation.u1_2;
import app.animation.v1_2;
import u4.v_2;
import w2.e0_2;
import w2.n0_2;
import x0.f2_2;
import x0.n1_2;
import x0.s2_2;
import x0.w1_2;
import z.w_2;
import z.x_2;

/**
 * Library case bodies R8 merged into ComposeLambda, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ComposeLambdaLibraryCases {
    /**
     * caseId picks the body in invoke; firstArg and secondArg are the two captured values, which
     * each body casts to its own types.
     */
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This constructor always sets caseId 1 and stores menuData as firstArg and menuState as
     * secondArg, the roles case 1 reads back.
     */
    public ComposeLambdaLibraryCases(g0.g_2 menuState, g0.c_2 menuData, int ignored) {
        this.caseId = 1;
        this.secondArg = menuState;
        this.firstArg = menuData;
    }

    /**
     * In most cases arg1 and arg2 are a composer and a boxed flags int. Cases 6, 22, 26 and 28
     * take other pairs, such as a menu scope with a context or a scope with constraints, and case
     * 25 takes a slot index and a value.
     */
    public final Object invoke(Object arg1, Object arg2) {
        int caseId = this.caseId;
        // sentinel that marks an empty remembered slot
        Object companion = Composer.Companion.getEmpty();
        boolean forced = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseId) {
            case 0: {
                k0.e_2 settingsDataSource = (k0.e_2) first;
                g0.g_2 composableLambda = (g0.g_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                int changed = (Integer) arg2;
                // When O returns false, for example with changed = 2, the body does not run and
                // R() is called instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean sourceChanged = composer.f(settingsDataSource);
                    Object nextSlot = composer.L();
                    // The g0_2 wrapper is built and stored with h0 only when settingsDataSource
                    // changed or the slot still holds the empty sentinel; otherwise the object
                    // from L() is reused.
                    if (sourceChanged || nextSlot == companion) {
                        nextSlot = x0.q_2.s(new g0_2(0, settingsDataSource, k0.e_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 2));
                        composer.h0(nextSlot);
                    }
                    // The stored slot is read as an r2_2, and its value, cast to g0.c_2, goes to
                    // the host together with the lambda.
                    ContextMenuHost.render(composableLambda, (g0.c_2) ((r2_2) nextSlot).getValue(), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                g0.g_2 composableLambda2 = (g0.g_2) second;
                g0.c_2 contentState = (g0.c_2) first;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                // The getClass call above only makes a null arg2 throw; the boxed value is
                // dropped, and H(1) supplies the flags passed on. Cases 2, 5, 8, 15, 16 and 17
                // follow the same pattern.
                ContextMenuHost.render(composableLambda2, contentState, composer, x0.q_2.H(1));
                return unit;
            }
            case 2: {
                ImageRenderer imageRenderer = (ImageRenderer) first;
                Drawable drawable = (Drawable) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                // Same pattern as case 1, with H(49) as the flags.
                imageRenderer.render(drawable, composer, x0.q_2.H(49));
                return unit;
            }
            case 5: {
                l1.r_2 shape = (l1.r_2) first;
                f1.g_2 composableLambda3 = (f1.g_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                v_2.G(shape, composableLambda3, composer, x0.q_2.H(49));
                return unit;
            }
            case 6: {
                v0_2 selectionManager = (v0_2) first;
                y_2 coroutineScope = (y_2) second;
                f0.a_2 menuScope = (f0.a_2) arg1;
                Context context = (Context) arg2;
                // editable, the selected text and the mapped range are read first because both
                // branches below hand them to e0.b_2.a.
                boolean editable = selectionManager.j();
                w2.g_2 selectionRange = selectionManager.m();
                TextClassification textClassification = null;
                String text = selectionRange != null ? selectionRange.b : null;
                n0_2 range = selectionManager.v;
                n0_2 mappedRange;
                if (range != null) {
                    // The stored range packs the start in the upper 32 bits and the end in the
                    // lower; each is mapped through offsetMapping.b and repacked by e0_2.b, so
                    // start 3 and end 8 arrive as 0x0000000300000008.
                    long packedRange = range.a;
                    b3.q_2 offsetMapping = selectionManager.b;
                    long mapped = e0_2.b(offsetMapping.b((int) (packedRange >> 32)), offsetMapping.b((int) (4294967295L & packedRange)));
                    mappedRange = new n0_2(mapped);
                } else {
                    mappedRange = null;
                }
                o0.q_2 classifierState = selectionManager.i;
                // The launcher is invoked exactly once on every path below, at a point that
                // differs by path.
                d0.o_2 contextMenuLauncher = new d0.o_2(selectionManager, coroutineScope, context, 9);
                s2_2 providerState = o0.r_2.a;
                // Classification items are added only on API 28 or later and only when text,
                // mapped range and classifier state all exist. Otherwise just the launcher runs,
                // plus e0.b_2.a when text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedRange != null && classifierState != null && classifierState instanceof o0.q_2) {
                    long selected = mappedRange.a;
                    Object holder = classifierState.h;
                    s7.c_2 mutex = classifierState.e;
                    // When g() returns true, the cached k0_2 is used only if its range b and text
                    // a equal the current ones, so a cache for (3, 8) is ignored once the
                    // selection is (3, 9). b(null) is called either way.
                    if (mutex.g()) {
                        k0_2 cached = (k0_2) classifierState.g.getValue();
                        if (cached != null && n0_2.b(selected, cached.b) && z6.l_2.b(text, cached.a)) {
                            textClassification = cached.c;
                        }
                        mutex.b(null);
                    }
                    // Without a matching cached classification, the launcher runs alone and no
                    // classification items are added.
                    if (textClassification == null) {
                        contextMenuLauncher.invoke(menuScope);
                    } else {
                        // Item order: first the action at index 0, or with no actions a fallback
                        // item (-1) that needs an icon or label plus an intent or click listener;
                        // then the launcher's items; then actions 1 onward.
                        if (!textClassification.getActions().isEmpty()) {
                            g0.h_2 actionItem = new g0.h_2(holder, textClassification, 0);
                            menuScope.a.a(actionItem);
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            g0.h_2 fallbackItem = new g0.h_2(holder, textClassification, -1);
                            menuScope.a.a(fallbackItem);
                        }
                        contextMenuLauncher.invoke(menuScope);
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        // Index 0 was already added, so the loop skips it; three actions add
                        // indices 1 and 2 here.
                        for (int i = 0; i < size; i++) {
                            RemoteAction remoteAction = actions.get(i);
                            if (i > 0) {
                                g0.h_2 extraItem = new g0.h_2(holder, textClassification, i);
                                menuScope.a.a(extraItem);
                            }
                        }
                    }
                    // mappedRange cannot be null here because the branch condition required it.
                    e0.b_2.a(menuScope, context, editable, text, mappedRange.a);
                } else {
                    contextMenuLauncher.invoke(menuScope);
                    if (text != null && mappedRange != null) {
                        e0.b_2.a(menuScope, context, editable, text, mappedRange.a);
                    }
                }
                return unit;
            }
            case 8: {
                q.d_2 decoration = (q.d_2) first;
                q.c_2 decorationState = (q.c_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                decoration.a(decorationState, composer, x0.q_2.H(1));
                return unit;
            }
            case 15: {
                u1_2 component = (u1_2) first;
                b8.l_2 settingsItem = (b8.l_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                component.a(settingsItem, composer, x0.q_2.H(1));
                return unit;
            }
            case 16: {
                v1_2 component = (v1_2) first;
                h4_2 state = (h4_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                component.a(state, composer, x0.q_2.H(1));
                return unit;
            }
            case 17: {
                a2_2 component = (a2_2) first;
                e6_2 state = (e6_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                ((Integer) arg2).getClass();
                component.a(state, composer, x0.q_2.H(1));
                return unit;
            }
            case 22: {
                s0_2 measurePolicy = (s0_2) first;
                f1.g_2 composableLambda6 = (f1.g_2) second;
                j2.t1_2 scope = (j2.t1_2) arg1;
                i3.a_2 constraints = (i3.a_2) arg2;
                // The content is wrapped with layoutLambda into a ComposeLambda of kind 23, the
                // same content and layoutLambda pair that case 23 takes. That is wrapped again in
                // an f1.g_2 with a fixed key and subcomposed through scope.m0 with Unit first, and
                // the result goes to measurePolicy.g under the raw constraints.
                v.t_2 layoutLambda = new v.t_2(scope, constraints.a);
                ComposeLambda composableLambda2 = new ComposeLambda(composableLambda6, 23, layoutLambda);
                f1.g_2 composableLambda3 = new f1.g_2(composableLambda2, -431986394, true);
                return measurePolicy.g(scope, scope.m0(unit, composableLambda3), constraints.a);
            }
            case 23: {
                f1.g_2 composableLambda4 = (f1.g_2) first;
                v.t_2 layoutLambda = (v.t_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    composableLambda4.b(layoutLambda, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                f1.n_2 tracker = (f1.n_2) first;
                f2_2 writer = (f2_2) second;
                int slot = (Integer) arg1;
                // arg2's runtime type decides the step. x0.h_2 goes to tracker.f.b and x0.z1_2
                // does nothing. w1_2 and n1_2 are first written at slot through D; then w1_2 goes
                // to tracker.e and n1_2 gets d(). Any other type is ignored.
                if (arg2 instanceof x0.h_2) {
                    x0.h_2 holder = (x0.h_2) arg2;
                    tracker.f.b(holder);
                } else if (!(arg2 instanceof x0.z1_2)) {
                    if (arg2 instanceof w1_2) {
                        x0.q_2.D(writer, slot, arg2);
                        tracker.e((w1_2) arg2);
                    } else if (arg2 instanceof n1_2) {
                        x0.q_2.D(writer, slot, arg2);
                        ((n1_2) arg2).d();
                    }
                }
                return unit;
            }
            case 26: {
                y.a_2 gridCells = (y.a_2) first;
                v.e_2 arrangement = (v.e_2) second;
                i3.c_2 density = (i3.c_2) arg1;
                i3.a_2 constraints = (i3.a_2) arg2;
                // A width of Integer.MAX_VALUE is passed to u.b_2.a with the message about the
                // parent bound.
                if (i3.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    u.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = i3.a_2.h(constraints.a);
                int spacing = density.K(arrangement.a());
                int minSize = density.K(gridCells.a);
                // Example: width 1000, spacing 16 and minSize 150 give 1016 / 166 = 6 columns; a
                // width of 100 gives 0, which is raised to 1.
                int max = Math.max((width + spacing) / (minSize + spacing), 1);
                // equal column widths, the remainder spread over the first columns
                int available = width - (spacing * (max - 1));
                // Continuing the example: available = 1000 - 16 * 5 = 920, base 153 and remainder
                // 2, so the sizes are 154, 154, 153, 153, 153 and 153, which sum to 920.
                int base = available / max;
                int remainder = available % max;
                ArrayList arrayList = new ArrayList(max);
                for (int i = 0; i < max; i++) {
                    arrayList.add(Integer.valueOf((i < remainder ? 1 : 0) + base));
                }
                int[] sizes = k6.m_2.A0(arrayList);
                int[] positions = new int[sizes.length];
                // The arrangement fills positions left to right for the full width, and the result
                // pairs each column size with its position.
                arrangement.b(density, width, sizes, i3.m_2.Ltr, positions);
                return new x3.s(sizes, 1, positions);
            }
            case 27: {
                w_2 itemProvider = (w_2) first;
                z.v_2 selectionState = (z.v_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x_2 content = (x_2) itemProvider.b.a();
                    int cachedIndex = selectionState.c;
                    Object key = selectionState.a;
                    int index;
                    // The cached index is kept only while it is in range and still holds the key;
                    // a cached 5 with 3 items falls through to the lookup.
                    if (cachedIndex < content.a() && content.c(cachedIndex).equals(key)) {
                        index = cachedIndex;
                    } else {
                        // the cached index is stale, look the key up again
                        index = content.e(key);
                        // A failed lookup (-1) leaves the old cached index as it was.
                        if (index != -1) {
                            selectionState.c = index;
                        }
                    }
                    // The two branches call X with different keys and both reach p(false), so the
                    // item is composed only when its key was found.
                    if (index != -1) {
                        composer.X(-1664741271);
                        z.l_2.d(content, itemProvider.a, index, selectionState.a, composer, 0);
                    } else {
                        composer.X(-1668376610);
                    }
                    composer.p(false);
                    // The ActionHandler of kind 19 is rebuilt only when selectionState changed or
                    // the slot is empty; it is then passed with the key to x0.q_2.d.
                    boolean stateChanged = composer.h(selectionState);
                    Object nextSlot5 = composer.L();
                    if (stateChanged || nextSlot5 == companion) {
                        nextSlot5 = new ActionHandler(selectionState, 19);
                        composer.h0(nextSlot5);
                    }
                    x0.q_2.d(key, (y6.c_2) nextSlot5, composer);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                w_2 itemProvider = (w_2) first;
                x.j_2 provider = (x.j_2) second;
                j2.t1_2 scope = (j2.t1_2) arg1;
                i3.a_2 constraints = (i3.a_2) arg2;
                // The item provider and the measuring scope are paired in z.b0_2, and provider.a's
                // result under the raw constraints is returned as is.
                z.b0_2 scopedProvider = new z.b0_2(itemProvider, scope);
                return provider.a(scopedProvider, constraints.a);
            }
            // Java matches labels by value, not position, so ids 9, 10 and 13 below still reach
            // their own bodies. Default takes 3, 4, 7, 11, 12, 14, 18 to 21, 24 and any other id,
            // and composes the content with holder behind the same skip check.
            default: {
                f1.g_2 composableLambda6 = (f1.g_2) first;
                z.s0_2 holder = (z.s0_2) second;
                x0.p_2 composer = (x0.p_2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    composableLambda6.b(holder, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                List chapters = (List) first;
                Collection selection = (Collection) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Cases 9, 10 and 13 derive the flags for the repeated call with Compose's
                // updateChangedFlags instead of H; arg2 is still only checked for null.
                ChapterParser.chapterList(chapters, selection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                SaveableStateHolder listContent = (SaveableStateHolder) first;
                ComposableLambda composableLambda4 = (ComposableLambda) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AppUtils.iconRow(listContent, composableLambda4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                ReaderViewModel readerViewModel = (ReaderViewModel) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ReaderScreensKt.panel(readerViewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
