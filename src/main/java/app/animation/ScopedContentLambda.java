package app.animation;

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

/**
 * The behaviour depends on kind: 0 builds a selectable item, and every other value builds a book
 * source card. The four Object fields are cast to different types in each branch, so their roles
 * depend on kind.
 */
public final class ScopedContentLambda implements y6.f_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object model;
    public final Object data;

    public ScopedContentLambda(Object owner, Object target, Object model, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.model = model;
        this.data = data;
    }

    @Override
    public final Object b(Object v1, Object v2, Object v3) {
        j6.z_2 unit = j6.z_2.a;
        x0.e_2 empty = x0.l_2.a;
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
                    if (composer.O(nextChanged & 1, (nextChanged & 0x13) != 18)) {
                        boolean isSelected = z6.l_2.b(state, this.target);
                        n.b1_2 effectsSpec = t0.h5_2.q(w0.v_2.FastEffects, composer);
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
                        l1.r_2 graphicsModifier = s1.x_2.p(l1.o_2.b, scaleX, scaleY, alpha, 0.0F, null, 131064);
                        boolean labelChanged = composer.g(isSelected) | composer.f(state) | composer.f(label);
                        Object semantics = composer.L();
                        if (labelChanged || semantics == empty) {
                            semantics = new SelectionSemantics(isSelected, label, state);
                            composer.h0(semantics);
                        }
                        l1.r_2 boxModifier = t2.p_2.a(graphicsModifier, false, (y6.c_2) semantics);
                        j2.s0_2 boxPolicy = v.n_2.d(l1.c_2.a, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        x0.i1_2 localMap = composer.l();
                        l1.r_2 materializedBox = l1.a_2.c(boxModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        x0.q_2.E(boxPolicy, composer, l2.g_2.f);
                        x0.q_2.E(localMap, composer, l2.g_2.e);
                        l2.e_2 setHash = l2.g_2.g;
                        if (composer.S || !z6.l_2.b(composer.L(), compositeKeyHash)) {
                            BuilderUtils.updateHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        x0.q_2.E(materializedBox, composer, l2.g_2.d);
                        // Only bits 1 to 3 are passed on to content; for example 0x17 becomes 0x6.
                        content.invoke(composer, nextChanged & 0xe);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // Card row describing a book source with its toggle and action button.
                    x0.p_2 composer = (x0.p_2) v2;
                    int nextChanged = ((Number) v3).intValue();
                    if (composer.O(nextChanged & 1, (nextChanged & 0x11) != 16)) {
                        float smallPadding = 8;
                        l1.o_2 emptyModifier = l1.o_2.b;
                        l1.r_2 paddingModifier = v.b_2.A(emptyModifier, 16, smallPadding, 4, smallPadding);
                        l1.i_2 verticalAlignment = l1.c_2.o;
                        SourceEntity source = (SourceEntity) this.owner;
                        FileImporter importer = (FileImporter) this.target;
                        BookTitleCache cache = (BookTitleCache) this.model;
                        x0.u0_2 state = (x0.u0_2) this.data;
                        v.p0 arrangementStart = v.h_2.a;
                        // Three nested nodes are opened in this branch: the outer row, the
                        // weighted column and the inner row. Each is closed by one
                        // composer.p(true): the inner row after the origin label, the column after
                        // the url, and the outer row at the end. Moving a close changes which node
                        // the later text lands in.
                        v.q1_2 rowPolicy = v.p1_2.a(arrangementStart, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        x0.i1_2 compositionLocalMap = composer.l();
                        l1.r_2 materialized = l1.a_2.c(paddingModifier, composer);
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.g_2.f;
                        x0.q_2.E(rowPolicy, composer, setMeasurePolicy);
                        l2.e_2 setLocalMap = l2.g_2.e;
                        x0.q_2.E(compositionLocalMap, composer, setLocalMap);
                        Integer hashKey = compositeKeyHash;
                        l2.e_2 setCompositeKeyHash = l2.g_2.g;
                        x0.q_2.w(composer, hashKey, setCompositeKeyHash);
                        l2.d_2 checkNode = l2.g_2.h;
                        x0.q_2.A(composer, checkNode);
                        l2.e_2 setModifier = l2.g_2.d;
                        x0.q_2.E(materialized, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.e1_2 weightModifier = new v.e1_2(1.0F, true);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.T);
                        x0.i1_2 compositionLocalMap2 = composer.l();
                        l1.r_2 materialized2 = l1.a_2.c(weightModifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        x0.q_2.E(columnPolicy, composer, setMeasurePolicy);
                        x0.q_2.E(compositionLocalMap2, composer, setLocalMap);
                        BuilderUtils.updateHashChecked(compositeKeyHash2, composer, setCompositeKeyHash, composer, checkNode);
                        x0.q_2.E(materialized2, composer, setModifier);
                        v.q1_2 rowPolicy2 = v.p1_2.a(arrangementStart, verticalAlignment, composer, 48);
                        int compositeKeyHash3 = Long.hashCode(composer.T);
                        x0.i1_2 compositionLocalMap3 = composer.l();
                        l1.r_2 materialized3 = l1.a_2.c(emptyModifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        x0.q_2.E(rowPolicy2, composer, setMeasurePolicy);
                        x0.q_2.E(compositionLocalMap3, composer, setLocalMap);
                        BuilderUtils.updateHashChecked(compositeKeyHash3, composer, setCompositeKeyHash, composer, checkNode);
                        x0.q_2.E(materialized3, composer, setModifier);
                        // The title is looked up through cache by source.name rather than shown as
                        // stored.
                        String sourceName = cache.lookupTitle(source.name);
                        w2.o0_2 titleStyle = t0.h5_2.p(composer).i;
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        t0.z7_2.b(sourceName, new v.e1_2(1.0F, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
                                110588);
                        v.b_2.g(v.u1_2.m(emptyModifier, 6), composer);
                        // The label and its color both follow isOfficial.
                        String originLabel = source.isOfficial() ? "官方" : "自訂";
                        w2.o0_2 originStyle = t0.h5_2.p(composer).o;
                        long originColor;
                        // Each branch opens its own keyed group, closed right after, so the two
                        // cases keep separate slots.
                        if (source.isOfficial()) {
                            composer.X(1466318154);
                            originColor = t0.h5_2.o(composer).j;
                        } else {
                            composer.X(1466319435);
                            originColor = t0.h5_2.o(composer).f;
                        }
                        composer.p(false);
                        t0.z7_2.b(originLabel, null, originColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, originStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        // With no groupName an empty group is still opened and closed under its
                        // own key, which keeps slot positions aligned between the two cases.
                        if (source.groupName == null) {
                            composer.X(-1197989591);
                            composer.p(false);
                        } else {
                            composer.X(-1197989590);
                            ArrayList tags = SyncScreens.splitTags(source);
                            boolean cacheChanged = composer.h(cache);
                            Object mapper = composer.L();
                            if (cacheChanged || mapper == empty) {
                                mapper = new LambdaAdapter(cache, 3);
                                composer.h0(mapper);
                            }
                            // Tags are joined with "、" after each is passed through mapper. For
                            // example, two tags a and b give a、b when mapper returns them
                            // unchanged.
                            String joinedTags = k6.m_2.o0(tags, "、", null, null, (y6.c_2) mapper, 30);
                            w2.o0_2 tagStyle = t0.h5_2.p(composer).l;
                            t0.z7_2.b(joinedTags, null, t0.h5_2.o(composer).a, 0L, null, 0L, null, 0L, 0, false, 1, 0, tagStyle, composer, 0, 24576,
                                    114682);
                            composer.p(false);
                        }
                        h7.m_2 sourcePattern = NetworkErrorMessages.pattern;
                        String url = NetworkErrorMessages.formatUrl(source.url);
                        h7.m_2 urlPattern = UrlPatterns.pattern;
                        String cleanedUrl = h7.o_2.y0(url, '#');
                        w2.o0_2 urlStyle = t0.h5_2.p(composer).l;
                        t0.z7_2.b(cleanedUrl, null, t0.h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, urlStyle, composer, 0, 24960, 110586);
                        composer.p(true);
                        v.b_2.g(v.u1_2.m(emptyModifier, smallPadding), composer);
                        boolean enabled = source.enabled;
                        // The toggle callback is rebuilt when importer or source changes, and the
                        // switch shows source.enabled.
                        boolean importerChanged = composer.h(importer) | composer.f(source);
                        Object checkedChange = composer.L();
                        if (importerChanged || checkedChange == empty) {
                            checkedChange = new ToggleLambda(importer, 12, source);
                            composer.h0(checkedChange);
                        }
                        t0.t7_2.a(enabled, (y6.c_2) checkedChange, null, false, null, composer, 0);
                        boolean sourceChanged = composer.f(source);
                        Object clickHandler = composer.L();
                        if (sourceChanged || clickHandler == empty) {
                            clickHandler = new BookSyncLambda(source, 5, state);
                            composer.h0(clickHandler);
                        }
                        t0.h5_2.g((y6.a_2) clickHandler, null, false, null, null, SyncScreens.actionIconContent, composer, 1572864, 62);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
