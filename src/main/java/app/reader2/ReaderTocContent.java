package app.reader2;

import java.util.List;

import ui.chapter.ChapterScreenKt;
import app.core.CoroutineContextHolder;
import app.handlers.StateAction;
import app.lambdas.ActionLambda;
import app.booksource2.BookEntity;
import app.detail.ViewModelFactory;

import app.animation.h5_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.q7;
import app.animation.z7_2;

import v.p1_2;
import v.q1_2;
import v.u1_2;

import x0.r2_2;

public final class ReaderTocContent implements y6.e_2 {
    public final int mode;
    public final CoroutineContextHolder navigator;
    public final ReaderViewModel state;
    public final y6.a_2 onBack;
    public final r2_2 chapters;
    public final x0.a1_2 listState;
    public final x0.u0_2 showSettings;
    public final r2_2 pageState;
    public final r2_2 pageCount;

    public ReaderTocContent(CoroutineContextHolder navigator, ReaderViewModel state, y6.a_2 onBack, r2_2 chapters, x0.a1_2 listState, x0.u0_2 showSettings, r2_2 pageState, r2_2 pageCount, int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.state = state;
        this.onBack = onBack;
        this.chapters = chapters;
        this.listState = listState;
        this.showSettings = showSettings;
        this.pageState = pageState;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object number;
        switch (this.mode) {
            case 0: {
                x0.p_2 composer = (x0.p_2) obj;
                // The low bit of the flags forces recomposition; when the masked pair equals 2 and
                // nothing forces it, the content is skipped and the composer told to skip its
                // group.
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 0 wraps the same arguments in a new instance with mode 1, so one class
                    // serves as both the outer surface and its inner table-of-contents body.
                    q7.a(u1_2.c, null, ((t0.j1_2) composer.j(t0.k1_2.a)).p, 0L, 0.0F, 0.0F, f1.m_2.c(-464458108, new ReaderTocContent(this.navigator, this.state, this.onBack, this.chapters, this.listState, this.showSettings, this.pageState, this.pageCount, 1), composer), composer, 12582918, 122);
                } else {
                    composer.R();
                }
                return j6.z_2.a;
            }
            default: {
                x0.p_2 composer = (x0.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    l1.o_2 modifier = l1.o_2.b;
                    l1.r_2 modifierD = v.b_2.u(v.b_2.C(modifier));
                    v.w_2 rowPolicyA = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                    // The composite key hash is read before the node is emitted so it can be
                    // written into the node below.
                    int i = Long.hashCode(composer.T);
                    x0.i1_2 current = composer.l();
                    l1.r_2 modifierC = l1.a_2.c(modifierD, composer);
                    l2.f_2 function0 = l2.g_2.b;
                    composer.a0();
                    // When the composer is inserting, a new node is created from the factory;
                    // otherwise the existing node is reused and only its properties are updated.
                    if (composer.S) {
                        composer.k(function0);
                    } else {
                        composer.k0();
                    }
                    l2.e_2 setMeasurePolicy = l2.g_2.f;
                    // Measure policy, local map, key hash and modifier are written in this order
                    // for every layout node; the header row repeats the same sequence.
                    x0.q_2.E(rowPolicyA, composer, setMeasurePolicy);
                    l2.e_2 setLocalMap = l2.g_2.e;
                    x0.q_2.E(current, composer, setLocalMap);
                    Integer keyHash = i;
                    l2.e_2 function2 = l2.g_2.g;
                    x0.q_2.w(composer, keyHash, function2);
                    l2.d_2 keyHashUpdater = l2.g_2.h;
                    x0.q_2.A(composer, keyHashUpdater);
                    l2.e_2 setModifier = l2.g_2.d;
                    x0.q_2.E(modifierC, composer, setModifier);
                    // Header row: back button, chapter count and two action buttons
                    l1.r_2 referenceElementC = v.b_2.z(u1_2.c(modifier, 56), 4, 0.0F, 2);
                    l1.i_2 alignment = l1.c_2.o;
                    q1_2 rowPolicyA2 = p1_2.a(v.h_2.a, alignment, composer, 48);
                    int i2 = Long.hashCode(composer.T);
                    x0.i1_2 current2 = composer.l();
                    l1.r_2 modifierC2 = l1.a_2.c(referenceElementC, composer);
                    composer.a0();
                    if (composer.S) {
                        composer.k(function0);
                    } else {
                        composer.k0();
                    }
                    x0.q_2.E(rowPolicyA2, composer, setMeasurePolicy);
                    x0.q_2.E(current2, composer, setLocalMap);
                    a9.d_2.u(i2, composer, function2, composer, keyHashUpdater);
                    x0.q_2.E(modifierC2, composer, setModifier);
                    f1.g_2 pageModeLabel = ReaderScreensKt.LambdaPageModeLabel;
                    y6.a_2 function0D = this.onBack;
                    h5_2.g(function0D, null, false, null, null, pageModeLabel, composer, 1572864, 62);
                    r2_2 chapters = this.chapters;
                    // The title counts chapters from the current list, so an empty list reads as
                    // zero chapters rather than hiding the header.
                    String title = u4.d0_2.b("目錄（共 ", ((List) chapters.getValue()).size(), " 章）");
                    w2.o0_2 textStyle = ((o8_2) composer.j(p8_2.a)).g;
                    // The weight is a constant 1, so this check never fails; the weight must stay
                    // above zero if it is changed.
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    z7_2.b(title, new v.e1_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                    Object objRememberedValue = composer.L();
                    x0.a1_2 listState = this.listState;
                    x0.e_2 companion2 = x0.l_2.a;
                    // These two callbacks are remembered once with no keys; they keep the list and
                    // settings state captured at first composition.
                    if (objRememberedValue == companion2) {
                        objRememberedValue = new ActionLambda(listState, 7);
                        composer.h0(objRememberedValue);
                    }
                    h5_2.g((y6.a_2) objRememberedValue, null, false, null, null, ReaderScreensKt.LambdaConvertLabel, composer, 1572870, 62);
                    Object objRememberedValue2 = composer.L();
                    x0.u0_2 showSettings = this.showSettings;
                    if (objRememberedValue2 == companion2) {
                        objRememberedValue2 = new StateAction(showSettings, 6);
                        composer.h0(objRememberedValue2);
                    }
                    h5_2.g((y6.a_2) objRememberedValue2, null, false, null, null, ReaderScreensKt.LambdaConfirmButton, composer, 1572870, 62);
                    composer.p(true);
                    h5_2.f(null, 0.0F, ((t0.j1_2) composer.j(t0.k1_2.a)).B, composer, 0, 3);
                    BookEntity bookEntity = (BookEntity) this.pageState.getValue();
                    String str = bookEntity != null ? bookEntity.bookId : null;
                    // With no book loaded the id falls back to an empty string, and the factory is
                    // still built with it.
                    String str2 = str != null ? str : "";
                    List list = (List) chapters.getValue();
                    int iIntValue = ((Number) this.pageCount.getValue()).intValue();
                    boolean zBooleanValue = (Boolean) showSettings.getValue();
                    int fG = listState.g();
                    CoroutineContextHolder coroutineContextHolder = this.navigator;
                    // The factory is rebuilt when the navigator instance or the book id changes,
                    // so a different book gets a fresh selection handler.
                    boolean z10 = composer.h(coroutineContextHolder) | composer.f(str2);
                    Object objRememberedValue3 = composer.L();
                    if (z10 || objRememberedValue3 == companion2) {
                        number = new ViewModelFactory(coroutineContextHolder, str2, 1);
                        composer.h0(number);
                    } else {
                        number = objRememberedValue3;
                    }
                    ReaderViewModel readerViewModel = this.state;
                    // Keyed on the view model and the back callback so a swapped back handler is
                    // not held stale in the remembered dispatcher.
                    boolean zChanged = composer.h(readerViewModel) | composer.f(function0D);
                    Object objRememberedValue4 = composer.L();
                    if (zChanged || objRememberedValue4 == companion2) {
                        objRememberedValue4 = new LambdaDispatcher(readerViewModel, 0, function0D);
                        composer.h0(objRememberedValue4);
                    }
                    ChapterScreenKt.ChapterList(list, iIntValue, zBooleanValue, fG, (y6.c_2) number, (y6.c_2) objRememberedValue4, u1_2.c, 0L, 0L, 0L, composer, 1572864, 896);
                    // Closes the outer column opened above; the header row was closed earlier.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return j6.z_2.a;
            }
        }
    }
}
