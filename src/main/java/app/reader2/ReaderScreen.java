package app.reader2;

import app.booksource2.AppSettings;
import app.booksource2.ChapterEntity;
import app.comment.SearchContent;
import app.reader.report.BookTitleCache;
import app.tasks.SuspendTask;
import app.util.BuilderUtils;
import java.util.List;
import app.animation.h5_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.v6_2;
import app.animation.z7_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import x0.r2_2;
import x0.s2_2;

/**
 * 閱讀畫面，純 Compose 實作
 */
public final class ReaderScreen implements y6.e_2 {
    /**
     * Composable lambda for the reader's bottom panel. It is invoked as (composer, changed flags)
     * and holds every state and callback it reads, so recomposition can rebuild the panel without
     * outer scope.
     */
    public final BookTitleCache titleCache;
    public final r2_2 chapters;
    public final x0.u0_2 chapterIndex;
    public final ReaderViewModel viewModel;
    public final float fallbackWidth;
    public final PageText page;
    public final x0.u0_2 expanded;
    public final x0.z0_2 widthFraction;
    public final y6.a_2 onBack;
    public final y6.a_2 onSearch;
    public final y6.a_2 onOpen;
    public final y6.a_2 onRetry;
    public final y6.a_2 onCancel;
    public final AppSettings settings;
    public final k7.y_2 scope;
    public final e9.d_2 contextHolder;

    public ReaderScreen(BookTitleCache titleCache, r2_2 chapters, x0.u0_2 chapterIndex, ReaderViewModel viewModel, float fallbackWidth, PageText page, x0.u0_2 expanded, x0.z0_2 widthFraction, y6.a_2 onBack, y6.a_2 onSearch, y6.a_2 onOpen, y6.a_2 onRetry, y6.a_2 onCancel, AppSettings settings, k7.y_2 scope, e9.d_2 contextHolder) {
        this.titleCache = titleCache;
        this.chapters = chapters;
        this.chapterIndex = chapterIndex;
        this.viewModel = viewModel;
        this.fallbackWidth = fallbackWidth;
        this.page = page;
        this.expanded = expanded;
        this.widthFraction = widthFraction;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.settings = settings;
        this.scope = scope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.p_2 composer = (x0.p_2) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed forces composition. Otherwise the body runs unless the low two bits
        // equal 2, meaning no input changed; in that case composer.R() skips the whole panel.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            /*
             * 外層 Column：章節標題、章節切換列、分隔線與底部工具列
             */
            l1.o_2 modifier = l1.o_2.b;
            l1.r_2 fillWidth = v.b_2.u(modifier);
            float f = 8;
            // Full-width column padded 16 horizontally and 8 vertically; f = 8 is reused below as
            // the horizontal padding of the title.
            l1.r_2 columnModifier = v.b_2.y(fillWidth, 16, f);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            x0.i1_2 columnLocals = composer.l();
            l1.r_2 columnMaterialized = l1.a_2.c(columnModifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 constructor = l2.g_2.b;
            composer.a0();
            // While the composer is inserting, a new layout node is built with the constructor.
            // Otherwise the existing node is reused, and the setters that follow only update it.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            l2.e_2 setMeasurePolicy = l2.g_2.f;
            x0.q_2.E(columnPolicy, composer, setMeasurePolicy);
            l2.e_2 setResolvedCompositionLocals = l2.g_2.e;
            x0.q_2.E(columnLocals, composer, setResolvedCompositionLocals);
            Integer columnKey = columnHash;
            l2.e_2 setCompositeKeyHash = l2.g_2.g;
            x0.q_2.w(composer, columnKey, setCompositeKeyHash);
            l2.d_2 init = l2.g_2.h;
            x0.q_2.A(composer, init);
            l2.e_2 setModifier = l2.g_2.d;
            x0.q_2.E(columnMaterialized, composer, setModifier);
            r2_2 chapters = this.chapters;
            List chapterList = (List) chapters.getValue();
            x0.u0_2 chapterIndex = this.chapterIndex;
            // k0 is a safe list lookup, so an index past the end gives a null entity and a null
            // title instead of throwing.
            ChapterEntity chapterEntity = (ChapterEntity) k6.m_2.k0(chapterList, ((Number) chapterIndex.getValue()).intValue());
            String str = chapterEntity != null ? chapterEntity.title : null;
            // 章節標題（目前章數／總章數）
            String header = titleCache.lookupTitle(str) + "（" + (((Number) chapterIndex.getValue()).intValue() + 1) + "／"
                    + ((List) chapters.getValue()).size() + "）";
            w2.o0_2 textStyle = ((o8_2) composer.j(p8_2.a)).l;
            s2_2 colorSchemeLocal = t0.k1_2.a;
            long titleColor = ((t0.j1_2) composer.j(colorSchemeLocal)).s;
            z7_2.b(header, v.b_2.z(modifier, f, 0.0F, 2), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 24960, 110584);
            l1.i_2 centerVertically = l1.c_2.o;
            q1_2 rowPolicy = p1_2.a(v.h_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            x0.i1_2 rowLocals = composer.l();
            l1.r_2 rowMaterialized = l1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            x0.q_2.E(rowPolicy, composer, setMeasurePolicy);
            x0.q_2.E(rowLocals, composer, setResolvedCompositionLocals);
            BuilderUtils.setCompositeKey(rowHash, composer, setCompositeKeyHash, composer, init);
            x0.q_2.E(rowMaterialized, composer, setModifier);
            ReaderViewModel viewModel = this.viewModel;
            boolean previousChanged = composer.h(viewModel) | composer.f(chapterIndex);
            Object previousAction = composer.L();
            x0.e_2 empty = x0.l_2.a;
            // The step action is rebuilt only when the view model or chapter index state changes,
            // so each recomposition keeps the same lambda instance.
            if (previousChanged || previousAction == empty) {
                previousAction = new CounterStepAction(viewModel, chapterIndex, 1);
                composer.h0(previousAction);
            }
            // Previous button is disabled on the first chapter (index 0).
            h5_2.l((y6.a_2) previousAction, null, ((Number) chapterIndex.getValue()).intValue() > 0, null, null, null, ReaderScreensKt.LambdaLineSpacingLabel, composer, 805306368,
                    506);
            r2_2 expanded = this.expanded;
            boolean isExpanded = (Boolean) expanded.getValue();
            x0.z0_2 widthFraction = this.widthFraction;
            // While the slider is expanded it shows the live widthFraction value; otherwise it
            // shows fallbackWidth.
            float fValue = isExpanded ? widthFraction.g() : fallbackWidth;
            boolean z = page != null;
            // The weight of 1 always passes this check; it only mirrors the positive-weight rule
            // of Compose weight modifiers.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.e1_2 layoutWeight = new v.e1_2(1.0F, true);
            Object valueChangeAction = composer.L();
            // Remembered once with no keys, because the listener holds only the two states, whose
            // identity does not change.
            if (valueChangeAction == empty) {
                valueChangeAction = new ExpandedListener(expanded, 1, widthFraction);
                composer.h0(valueChangeAction);
            }
            y6.c_2 onValueChange = (y6.c_2) valueChangeAction;
            boolean viewModelChanged = composer.h(viewModel);
            Object finishedAction = composer.L();
            if (viewModelChanged || finishedAction == empty) {
                finishedAction = new SuspendTask(viewModel, widthFraction, expanded, 6);
                composer.h0(finishedAction);
            }
            // The slider is enabled only when a page is loaded (page != null).
            v6_2.a(fValue, onValueChange, layoutWeight, z, null, 0, (y6.a_2) finishedAction, null, null, composer, 48, 432);
            boolean nextChanged = composer.h(viewModel) | composer.f(chapterIndex);
            Object nextAction = composer.L();
            if (nextChanged || nextAction == empty) {
                nextAction = new CounterStepAction(viewModel, chapterIndex, 0);
                composer.h0(nextAction);
            }
            // Next button is disabled at the last index. u is taken here as the list's last index,
            // size minus 1.
            h5_2.l((y6.a_2) nextAction, null, ((Number) chapterIndex.getValue()).intValue() < j8.d_2.u((List) chapters.getValue()), null, null,
                    null, ReaderScreensKt.LambdaParagraphLabel, composer, 805306368, 506);
            // Closes the Row opened above. The column is closed by the second p(true) after the
            // toolbar.
            composer.p(true);
            // Divider drawn in the color scheme's B color, between the chapter row and the
            // toolbar.
            h5_2.f(null, 0.0F, ((t0.j1_2) composer.j(colorSchemeLocal)).B, composer, 0, 3);
            /*
             * 底部工具列
             */
            v.b_2.c(v.b_2.B(u1_2.a, 0.0F, 4, 0.0F, 0.0F, 13), v.h_2.g, null, null, 4, 0,
                    f1.m_2.c(1964165558, new SearchContent(onBack, onSearch, onOpen, onRetry, onCancel, settings, this.scope, viewModel, contextHolder), composer), composer, 1597494, 44);
            composer.p(true);
        } else {
            composer.R();
        }
        return j6.z_2.a;
    }
}
