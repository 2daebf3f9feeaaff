package app.reader.report;

import app.reader3.SearchNavigationAction;

import j6.z_2;

import java.util.List;
import java.util.ListIterator;

import l1.r_2;

import n.y0_2;

import app.lambdas.o_2;

import s1.k0_2;

import app.animation.h5_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.z7_2;

import tw.pelrira.engine.model.SearchBook;

import v.e0_2;
import v.e1_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import w2.o0_2;

import x0.i1_2;
import x0.p_2;
import x0.q_2;
import x0.r2_2;
import x0.s2_2;
import x0.u0_2;

import y1.g0_2;

/**
 * One lambda class serves two call sites. variant picks the body and how first to fourth are cast:
 * 0 renders a search-result row, any other value renders a navigation entry.
 */
public final class SearchResultItemContent implements y6.g_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final u0_2 state;
    public final Object fourth;

    public SearchResultItemContent(Object first, Object second, Object third, u0_2 state, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    @Override
    public final Object j(Object receiver, Object key, Object composerArg, Object changedArg) {
        int variant = this.variant;
        z_2 unit = z_2.a;
        Object third = this.third;
        Object match = null;
        Object fourth = this.fourth;
        u0_2 state = this.state;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    x.c_2 itemScope = (x.c_2) receiver;
                    int index = ((Number) key).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    y6.c_2 onSelect = (y6.c_2) third;
                    BookEntity converter = (BookEntity) fourth;
                    int dirty;
                    // The low bits of changed describe itemScope. When they are unset, 4 (changed)
                    // or 2 (same) is computed here. Bits 0x30 do the same for index with 32 or 16.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // Composition is skipped only when the masked bits equal 146, meaning both
                    // arguments are unchanged. composer.R() then skips the whole group.
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // index must be within the bounds of the list in first.
                        SearchBook book = (SearchBook) ((List) first).get(index);
                        composer.X(735809133);
                        boolean isCurrent = z6.l_2.b(book.sourceUrl, (String) second);
                        e0_2 fillWidth = u1_2.a;
                        // The row for the current source is disabled, so only other sources can be
                        // picked.
                        boolean enabled = !isCurrent;
                        // The click handler is remembered and rebuilt only when onSelect or book
                        // changes. This keeps a new lambda from being made on every recomposition.
                        boolean invalid = composer.f(onSelect) | composer.h(book);
                        Object onClick = composer.L();
                        if (invalid || onClick == x0.l_2.a) {
                            onClick = new SearchNavigationAction(onSelect, book, state);
                            composer.h0(onClick);
                        }
                        r_2 rowModifier = v.b_2.y(o_2.g(fillWidth, enabled, null, (y6.a_2) onClick, 14), 24, 12);
                        l1.i_2 centerVertically = l1.c_2.o;
                        q1_2 rowPolicy = p1_2.a(v.h_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocalMap = composer.l();
                        r_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
                        l2.h_2.g.getClass();
                        l2.f_2 nodeFactory = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.g_2.f;
                        q_2.E(rowPolicy, composer, setMeasurePolicy);
                        l2.e_2 setLocalMap = l2.g_2.e;
                        q_2.E(rowLocalMap, composer, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        l2.e_2 setKeyHash = l2.g_2.g;
                        q_2.w(composer, rowKeyHashValue, setKeyHash);
                        l2.d_2 applyKeyHash = l2.g_2.h;
                        q_2.A(composer, applyKeyHash);
                        l2.e_2 setModifier = l2.g_2.d;
                        q_2.E(rowMaterialized, composer, setModifier);
                        // Weight 1 lets the text column take the remaining width, which keeps the
                        // icon at the end of the row.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        e1_2 weight = new e1_2(1.0F, true);
                        w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        i1_2 columnLocalMap = composer.l();
                        r_2 columnMaterialized = l1.a_2.c(weight, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        q_2.E(columnPolicy, composer, setMeasurePolicy);
                        q_2.E(columnLocalMap, composer, setLocalMap);
                        a9.d_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        q_2.E(columnMaterialized, composer, setModifier);
                        String title = converter.formatTitle(book.name);
                        s2_2 localTypography = p8_2.a;
                        z7_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((o8_2) composer.j(localTypography)).i, composer, 0, 0, 131070);
                        String author = book.author;
                        // A blank author counts as absent, so no empty part reaches the join.
                        if (h7.o_2.j0(author)) {
                            author = null;
                        }
                        String authorText = author != null ? converter.formatText(author) : null;
                        String lastChapter = book.lastChapter;
                        // Null parts are dropped before joining. The separator appears only
                        // between present parts, and details is empty when both are missing.
                        String details = k6.m_2.o0(k6.l_2.h0(new String[]{authorText,
                                lastChapter != null ? "\u6700\u65b0\uff1a".concat(converter.formatText(lastChapter)) : null}),
                                "\uff0e", null, null, null, 62);
                        if (details.length() > 0) {
                            // Each branch uses its own group key so the composer can tell the
                            // branches apart between recompositions.
                            composer.X(-2004411487);
                            o0_2 detailsStyle = ((o8_2) composer.j(localTypography)).l;
                            z7_2.b(details, null, ((j1_2) composer.j(k1_2.a)).s, 0L, null, 0L, null, 0L, 2, false, 1,
                                    0, detailsStyle, composer, 0, 24960, 110586);
                        } else {
                            composer.X(-2010709478);
                        }
                        composer.p(false);
                        composer.p(true);
                        // Only the current source shows the check icon, after a spacer of 8.
                        if (isCurrent) {
                            composer.X(-562741087);
                            v.b_2.g(u1_2.m(l1.o_2.b, 8), composer);
                            // the check-circle icon is built once and cached
                            y1.f_2 checkIcon = r8.b_2.d;
                            if (checkIcon == null) {
                                y1.e_2 builder = new y1.e_2("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = g0_2.a;
                                k0_2 fill = new k0_2(s1.r_2.b);
                                b8.o_2 path = new b8.o_2(1);
                                path.j(12.0F, 2.0F);
                                path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.l(4.48F, 10.0F, 10.0F, 10.0F);
                                path.l(10.0F, -4.48F, 10.0F, -10.0F);
                                path.k(17.52F, 2.0F, 12.0F, 2.0F);
                                path.c();
                                path.j(12.0F, 20.0F);
                                path.e(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.l(3.59F, -8.0F, 8.0F, -8.0F);
                                path.l(8.0F, 3.59F, 8.0F, 8.0F);
                                path.l(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.c();
                                path.j(16.59F, 7.58F);
                                path.h(10.0F, 14.17F);
                                path.i(-2.59F, -2.58F);
                                path.h(6.0F, 13.0F);
                                path.i(4.0F, 4.0F);
                                path.i(8.0F, -8.0F);
                                path.c();
                                y1.e_2.a(builder, path.a, fill);
                                checkIcon = builder.b();
                                r8.b_2.d = checkIcon;
                            }
                            o2.b(checkIcon, "\u76ee\u524d\u4f86\u6e90", null, ((j1_2) composer.j(k1_2.a)).a, composer, 48,
                                    4);
                        } else {
                            composer.X(-569285404);
                        }
                        composer.p(false);
                        composer.p(true);
                        h5_2.f(null, 0.0F, ((j1_2) composer.j(k1_2.a)).B, composer, 0, 3);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    m.l_2 contentScope = (m.l_2) receiver;
                    p4.j_2 entry = (p4.j_2) key;
                    p_2 composer = (p_2) composerArg;
                    ((Number) changedArg).intValue();
                    boolean isCurrentEntry = z6.l_2.b(((y0_2) first).c.getValue(), (p4.j_2) second);
                    // While state is false and this is not the current entry, entry becomes the
                    // last equal element of the list, found by scanning backwards. If none matches
                    // it becomes null and nothing is rendered.
                    if (!(Boolean) state.getValue() && !isCurrentEntry) {
                        List entries = (List) ((r2_2) fourth).getValue();
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (iterator.hasPrevious()) {
                            Object candidate = iterator.previous();
                            if (z6.l_2.b(entry, (p4.j_2) candidate)) {
                                match = candidate;
                                break;
                            }
                        }
                        entry = (p4.j_2) match;
                    }
                    if (entry == null) {
                        // The empty branch still opens a group, so the p(false) below stays
                        // balanced.
                        composer.X(105930796);
                    } else {
                        composer.X(-1520603531);
                        a9.i_2.a(entry, (i1.c_2) third,
                                f1.m_2.c(-1263531443, new q4.l_2(entry, contentScope), composer), composer, 384);
                    }
                    composer.p(false);
                    return unit;
                }
        }
    }
}
