package app.reader2;

import app.booksource2.AppSettings;
import app.reader.report.SearchComposablesKt;
import app.reader.theme.ReaderPalette;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.animation.c5_2;
import app.animation.h5_2;
import app.animation.z7_2;
import v.u1_2;
import x0.r2_2;

/**
 * Item factory for the lazy comment list. It picks the layout from the item type: Title, Para,
 * ChapterEnd or Status.
 */
public final class CommentListItemContent implements y6.g_2 {
    public final List items;
    public final ReaderPalette palette;
    public final AppSettings settings;
    public final long highlightColor;
    public final y6.c_2 onChapterClick;
    public final r2_2 chapterMap;
    public final ReaderViewModel viewModel;
    public final y6.a_2 onRetry;
    public final y6.c_2 onUrlClick;

    public CommentListItemContent(List list, ReaderPalette readerPalette, AppSettings appSettings, long highlight, y6.c_2 chapterClick, r2_2 state, ReaderViewModel readerViewModel, y6.a_2 retry, y6.c_2 urlClick) {
        this.items = list;
        this.palette = readerPalette;
        this.settings = appSettings;
        this.highlightColor = highlight;
        this.onChapterClick = chapterClick;
        this.chapterMap = state;
        this.viewModel = readerViewModel;
        this.onRetry = retry;
        this.onUrlClick = urlClick;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 lazyItemScope = (x.c_2) obj;
        int index = ((Number) obj2).intValue();
        x0.p_2 composer = (x0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The item scope and index are checked for change only when the caller has not already
        // settled those flag bits. 4 or 32 means changed, 2 or 16 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // (dirty & 147) == 146 means neither argument changed and no recomposition is forced, so
        // the item is skipped.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            ContentItem contentItem = (ContentItem) this.items.get(index);
            composer.X(-2141846695);
            boolean z = contentItem instanceof Title;
            AppSettings settings = this.settings;
            ReaderPalette readerPalette = this.palette;
            if (z) {
                composer.X(-2141847440);
                String str = ((Title) contentItem).text;
                long textColor = readerPalette.text;
                // The title is drawn 1.3 times the reader font size, so 18 gives 23.4.
                long titleSize = b7.a_2.C(4294967296L, settings.fontSize * 1.3F);
                a3.m_2 fontWeight = a3.m_2.j;
                long lineHeight = b7.a_2.C(8589934592L, (float) 1.5);
                z7_2.b(str, v.b_2.B(u1_2.a, 0.0F, 24, 0.0F, 16, 5), textColor, titleSize, fontWeight, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                        1572912, 48, 260008);
                composer.p(false);
            } else {
                boolean isPara = contentItem instanceof Para;
                r2_2 chapterMap = this.chapterMap;
                if (isPara) {
                    composer.X(-2141436845);
                    Para para = (Para) contentItem;
                    String str2 = para.text;
                    ChapterCircle chapterCircle = (ChapterCircle) ((Map) chapterMap.getValue()).get(para.chapter);
                    int paragraphCount;
                    if (chapterCircle != null) {
                        int paragraphIndex = para.n;
                        // Each lookup falls back to 0: a missing chapter, a paragraph index out of
                        // range or a key without a count all give no badge.
                        String str3 = (String) k6.m_2.k0(chapterCircle.paragraphKeys, paragraphIndex);
                        if (str3 != null) {
                            Integer num = (Integer) chapterCircle.paragraphCounts.get(str3);
                            if (num != null) {
                                paragraphCount = num;
                            } else {
                                paragraphCount = 0;
                            }
                        } else {
                            paragraphCount = 0;
                        }
                    } else {
                        paragraphCount = 0;
                    }
                    long secondaryColor = readerPalette.secondary;
                    z6.l_2.f(str2, "text");
                    w2.d_2 annotatedStringBuilder = new w2.d_2();
                    StringBuilder sb = annotatedStringBuilder.a;
                    // Two full-width spaces indent each paragraph the way Chinese text is set.
                    sb.append("　　");
                    sb.append(str2);
                    if (paragraphCount > 0) {
                        // 段落評論數以小字、淡色背景附在段尾
                        sb.append("  ");
                        w2.f0_2 spanStyle = new w2.f0_2(secondaryColor, b7.a_2.C(8589934592L, (float) 0.7), null, null, null, null, null, 0L,
                                null, null, null, s1.r_2.b(secondaryColor, 0.12F), null, null, 63484);
                        // The style starts at the current end of the text, so only the number and
                        // its padding spaces are styled, not the gap before them.
                        w2.c_2 styleRange = new w2.c_2(spanStyle, sb.length(), 0, 12);
                        ArrayList styleStack = annotatedStringBuilder.b;
                        styleStack.add(styleRange);
                        annotatedStringBuilder.c.add(styleRange);
                        int styleIndex = styleStack.size() - 1;
                        // pop in finally so the style range is closed even if the append throws.
                        try {
                            sb.append(" " + paragraphCount + " ");
                        } finally {
                            annotatedStringBuilder.b(styleIndex);
                        }
                    }
                    w2.g_2 annotatedString = annotatedStringBuilder.c();
                    long textColor = readerPalette.text;
                    long fontSize = b7.a_2.y(settings.fontSize);
                    // Body uses the reader font size and adds paragraphSpacing only below each
                    // paragraph.
                    z7_2.c(annotatedString, v.b_2.B(u1_2.a, 0.0F, 0.0F, 0.0F, settings.paragraphSpacing, 7), textColor, fontSize, 0L, this.highlightColor, 0, false, 0, 0, null, null,
                            null, composer, 0);
                    composer.p(false);
                } else {
                    boolean isChapterEnd = contentItem instanceof ChapterEnd;
                    x0.e_2 empty = x0.l_2.a;
                    if (isChapterEnd) {
                        composer.X(-2140991003);
                        Map circles = (Map) chapterMap.getValue();
                        ChapterEnd chapterEnd = (ChapterEnd) contentItem;
                        ChapterCircle chapterCircle = (ChapterCircle) circles.get(chapterEnd.chapter);
                        // A chapter with no circle entry shows 0 comments, so the label has no
                        // count.
                        int commentCount = chapterCircle != null ? chapterCircle.commentCount : 0;
                        y6.c_2 onChapterClick = this.onChapterClick;
                        boolean clickChanged = composer.f(onChapterClick);
                        boolean anyChanged = composer.h(contentItem) | clickChanged;
                        Object objRememberedValue = composer.L();
                        if (anyChanged || objRememberedValue == empty) {
                            objRememberedValue = new i8.l_2(onChapterClick, 1, chapterEnd);
                            composer.h0(objRememberedValue);
                        }
                        h5_2.l((y6.a_2) objRememberedValue, v.b_2.z(u1_2.a, 0.0F, 16, 1), false, null, null, null,
                                f1.m_2.c(-2143418333, new CommentCountLabel(commentCount, readerPalette), composer), composer, 805306416, 508);
                        composer.p(false);
                    } else {
                        // Any other item type throws after closing its group, so the group stack
                        // stays balanced.
                        if (!(contentItem instanceof Status)) {
                            composer.X(-1177470486);
                            composer.p(false);
                            throw new h5.c_2();
                        }
                        composer.X(-1177426856);
                        // The status box is 360 wide, holding either the error message or a
                        // progress indicator.
                        l1.r_2 modifierWidth = u1_2.c(u1_2.a, 360);
                        j2.s0_2 boxPolicy = v.n_2.d(l1.c_2.f, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        x0.i1_2 localMap = composer.l();
                        l1.r_2 materialized = l1.a_2.c(modifierWidth, composer);
                        l2.h_2.g.getClass();
                        l2.f_2 constructor = l2.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        x0.q_2.E(boxPolicy, composer, l2.g_2.f);
                        x0.q_2.E(localMap, composer, l2.g_2.e);
                        x0.q_2.w(composer, compositeKeyHash, l2.g_2.g);
                        x0.q_2.A(composer, l2.g_2.h);
                        x0.q_2.E(materialized, composer, l2.g_2.d);
                        Status status = (Status) contentItem;
                        ErrorDetails errorDetails = status.state;
                        if (errorDetails instanceof ReaderError) {
                            composer.X(1484888391);
                            ReaderError readerError = (ReaderError) errorDetails;
                            String str4 = readerError.message;
                            String str5 = readerError.host;
                            boolean z2 = readerError.needsVerification;
                            ReaderViewModel viewModel = this.viewModel;
                            boolean viewModelChanged = composer.h(viewModel);
                            boolean anyChanged = composer.h(contentItem) | viewModelChanged;
                            Object objRememberedValue2 = composer.L();
                            if (anyChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new i8.l_2(viewModel, 2, status);
                                composer.h0(objRememberedValue2);
                            }
                            y6.a_2 verifyAction = (y6.a_2) objRememberedValue2;
                            String str6 = readerError.url;
                            y6.a_2 openUrlAction;
                            // Without a URL no open action is built and null is passed, so
                            // ErrorMessage gets no link handler.
                            if (str6 == null) {
                                composer.X(-1212809974);
                                composer.p(false);
                                openUrlAction = null;
                            } else {
                                composer.X(-1212809973);
                                y6.c_2 onUrlClick = this.onUrlClick;
                                boolean urlChanged = composer.f(onUrlClick) | composer.f(str6);
                                Object objRememberedValue3 = composer.L();
                                if (urlChanged || objRememberedValue3 == empty) {
                                    objRememberedValue3 = new i8.l_2(onUrlClick, 3, str6);
                                    composer.h0(objRememberedValue3);
                                }
                                openUrlAction = (y6.a_2) objRememberedValue3;
                                composer.p(false);
                            }
                            long textColor = readerPalette.text;
                            SearchComposablesKt.ErrorMessage(str4, null, str5, z2, verifyAction, openUrlAction, this.onRetry, textColor, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(1484904854);
                            c5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.p(false);
                        }
                        // Closes the Box node and then its enclosing group.
                        composer.p(true);
                        composer.p(false);
                    }
                }
            }
            // Closes the item group opened with key -2141846695.
            composer.p(false);
        } else {
            composer.R();
        }
        return j6.z_2.a;
    }
}
