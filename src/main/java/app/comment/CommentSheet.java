package app.comment;

import app.circle.CircleClient;
import app.core.CoroutineContextHolder;
import app.ui.ClickLambda;
import app.ui.InputHintLambda;
import app.ui.StateUpdateLambda;
import app.util.BuilderUtils;

import app.ui.m1_2;

import j2.s0_2;

import app.animation.c5_2;
import app.animation.g1_2;
import app.animation.h5_2;
import app.animation.q4_2;
import app.animation.u5_2;
import app.animation.v5_2;
import app.animation.z7_2;

import v.e0_2;
import v.e1_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;

import w2.o0_2;

import x0.i1_2;
import x0.u0_2;

import z6.Intrinsics;

/**
 * The body of the comment bottom sheet. From top to bottom it shows the title, the two sort chips,
 * the comment area, the input row and a note. All mutable state lives in the u0_2 holders passed
 * in, so recomposition reads it fresh.
 */
public final class CommentSheet implements y6.f_2 {
    public final CommentTarget target;
    public final u0_2 sortToggle;
    public final j1.t_2 comments;
    public final k7.y_2 coroutineScope;
    public final CircleClient client;
    public final CoroutineContextHolder contextHolder;
    public final y6.a_2 onDismiss;
    public final u0_2 isLoading;
    public final u0_2 errorMessage;
    public final u0_2 showDeleteDialog;
    public final u0_2 selectedId;
    public final u0_2 expandedIds;
    public final u0_2 showOwnerPicker;
    public final u0_2 reportTarget;
    public final u0_2 commentInput;
    public final u0_2 isSubmitting;

    public CommentSheet(CommentTarget target, u0_2 sortToggle, j1.t_2 comments, k7.y_2 coroutineScope, CircleClient client,
            CoroutineContextHolder contextHolder, y6.a_2 onDismiss, u0_2 isLoading, u0_2 errorMessage, u0_2 showDeleteDialog,
            u0_2 selectedId, u0_2 expandedIds, u0_2 showOwnerPicker, u0_2 reportTarget, u0_2 commentInput, u0_2 isSubmitting) {
        this.target = target;
        this.sortToggle = sortToggle;
        this.comments = comments;
        this.coroutineScope = coroutineScope;
        this.client = client;
        this.contextHolder = contextHolder;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showDeleteDialog = showDeleteDialog;
        this.selectedId = selectedId;
        this.expandedIds = expandedIds;
        this.showOwnerPicker = showOwnerPicker;
        this.reportTarget = reportTarget;
        this.commentInput = commentInput;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        v.x_2 scope = (v.x_2) obj;
        x0.p_2 composer = (x0.p_2) obj2;
        int changed = (Integer) obj3;
        l1.j_2 alignment = l1.c_2.f;
        Intrinsics.f(scope, "$this$ModalBottomSheet");
        // When the bits in changed show that nothing has changed and skipping is allowed, the
        // whole body is skipped through composer.R below.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            e0_2 fillWidth = u1_2.a;
            l1.r_2 modifier = v.b_2.q(v.b_2.u(fillWidth));
            v.c_2 top = v.h_2.c;
            v.w_2 measurePolicy = v.u_2.a(top, l1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            l1.r_2 materialized = l1.a_2.c(modifier, composer);
            l2.f_2 nodeFactory = l2.g_2.b;
            // Every layout node follows the same sequence. It is created while the composer is
            // inserting and reused otherwise. Then the policy, locals, composite hash and modifier
            // are set, in that order. Each node must later be closed with p(true).
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            l2.e_2 nodeSetter = l2.g_2.f;
            x0.q_2.E(measurePolicy, composer, nodeSetter);
            l2.e_2 nodeSetter2 = l2.g_2.e;
            x0.q_2.E(locals, composer, nodeSetter2);
            Integer hashValue = hash;
            l2.e_2 nodeSetter3 = l2.g_2.g;
            x0.q_2.w(composer, hashValue, nodeSetter3);
            l2.d_2 nodeUpdater = l2.g_2.h;
            x0.q_2.A(composer, nodeUpdater);
            l2.e_2 nodeSetter4 = l2.g_2.d;
            x0.q_2.E(materialized, composer, nodeSetter4);

            // 標題：有段落鍵時為段落評論，否則為本章評論
            CommentTarget target = this.target;
            // The header is chosen only by whether paragraphKey is null. The quote can still be
            // null for a paragraph comment.
            String topic = target.paragraphKey == null ? "本章評論" : "段落評論";
            o0_2 style = h5_2.p(composer).g;
            float sidePadding = 24;
            l1.o_2 modifierCompanion = l1.o_2.b;
            z7_2.b(topic, v.b_2.z(modifierCompanion, sidePadding, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 48, 0, 131068);
            String title = target.chapterTitle;
            o0_2 titleStyle = h5_2.p(composer).l;
            long titleColor = h5_2.o(composer).s;
            z7_2.b(title, v.b_2.z(modifierCompanion, sidePadding, 0.0F, 2), titleColor, 0L, null, 0L, null, 0L, 2, false,
                    1, 0, titleStyle, composer, 48, 24960, 110584);
            String quote = target.quote;
            if (quote == null) {
                // Both branches open a group with their own key and close it, so the slot table
                // stays aligned whether or not the quote is present.
                composer.X(987866526);
                composer.p(false);
            } else {
                composer.X(987866527);
                o0_2 quoteStyle = h5_2.p(composer).k;
                long quoteColor = h5_2.o(composer).s;
                z7_2.b(quote, v.b_2.y(modifierCompanion, sidePadding, 8), quoteColor, 0L, null, 0L, null, 0L, 2, false,
                        3, 0, quoteStyle, composer, 48, 24960, 110584);
                composer.p(false);
            }

            // 兩個互斥的切換選項
            l1.r_2 rowModifier = v.b_2.z(modifierCompanion, sidePadding, 0.0F, 2);
            float spacing = 8;
            q1_2 rowPolicy = p1_2.a(v.h_2.g(spacing), l1.c_2.n, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            l1.r_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x0.q_2.E(rowPolicy, composer, nodeSetter);
            x0.q_2.E(rowLocals, composer, nodeSetter2);
            BuilderUtils.setCompositeHash(rowHash, composer, nodeSetter3, composer, nodeUpdater);
            x0.q_2.E(rowMaterialized, composer, nodeSetter4);
            u0_2 sortToggle = this.sortToggle;
            boolean notToggled = !(Boolean) sortToggle.getValue();
            // L() returns the remembered value. The empty marker appears only on the first
            // composition, so each click lambda is built once and then reused.
            Object firstClick = composer.L();
            x0.e_2 emptyMarker = x0.l_2.a;
            if (firstClick == emptyMarker) {
                firstClick = new ClickLambda(sortToggle, 6);
                composer.h0(firstClick);
            }
            // The first chip is selected when the toggle is false and the second when it is true,
            // so exactly one chip is always selected.
            g1_2.e(notToggled, (y6.a_2) firstClick, CommentSheetStyles.headerStyle, null, false, null, null, null, null,
                    null, composer, 432, 4088);
            boolean toggled = (Boolean) sortToggle.getValue();
            Object secondClick = composer.L();
            if (secondClick == emptyMarker) {
                secondClick = new ClickLambda(sortToggle, 7);
                composer.h0(secondClick);
            }
            g1_2.e(toggled, (y6.a_2) secondClick, CommentSheetStyles.bodyStyle, null, false, null, null, null, null, null,
                    composer, 432, 4088);
            composer.p(true);
            h5_2.f(v.b_2.B(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);

            // 評論列表區：載入中、錯誤、空白或列表
            l1.r_2 boxModifier = u1_2.d(fillWidth, 160, 460);
            s0_2 boxPolicy = v.n_2.d(l1.c_2.a, false);
            int boxHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            l1.r_2 boxMaterialized = l1.a_2.c(boxModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x0.q_2.E(boxPolicy, composer, nodeSetter);
            x0.q_2.E(boxLocals, composer, nodeSetter2);
            BuilderUtils.setCompositeHash(boxHash, composer, nodeSetter3, composer, nodeUpdater);
            x0.q_2.E(boxMaterialized, composer, nodeSetter4);
            j1.t_2 comments = this.comments;
            boolean isEmpty = comments.isEmpty();
            k7.y_2 coroutineScope = this.coroutineScope;
            CircleClient client = this.client;
            CoroutineContextHolder contextHolder = this.contextHolder;
            y6.a_2 onDismiss = this.onDismiss;
            u0_2 isLoading = this.isLoading;
            u0_2 errorMessage = this.errorMessage;
            u0_2 showDeleteDialog = this.showDeleteDialog;
            u0_2 selectedId = this.selectedId;
            u0_2 expandedIds = this.expandedIds;
            v.r_2 boxScope = v.r_2.a;
            // The spinner shows only when the list is empty. While a reload is in progress,
            // existing comments stay visible.
            if (isEmpty && (Boolean) isLoading.getValue()) {
                composer.X(-273273618);
                c5_2.a(boxScope.a(modifierCompanion, alignment), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.p(false);
            } else if (comments.isEmpty() && (String) errorMessage.getValue() != null) {
                composer.X(-273269678);
                l1.r_2 errorModifier = boxScope.a(modifierCompanion, alignment);
                v.w_2 errorPolicy = v.u_2.a(top, l1.c_2.r, composer, 48);
                int errorHash = Long.hashCode(composer.T);
                i1_2 errorLocals = composer.l();
                l1.r_2 errorMaterialized = l1.a_2.c(errorModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                x0.q_2.E(errorPolicy, composer, nodeSetter);
                x0.q_2.E(errorLocals, composer, nodeSetter2);
                BuilderUtils.setCompositeHash(errorHash, composer, nodeSetter3, composer, nodeUpdater);
                x0.q_2.E(errorMaterialized, composer, nodeSetter4);
                String value = (String) errorMessage.getValue();
                String message = value == null ? "" : value;
                z7_2.b(message, null, h5_2.o(composer).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262138);
                // The retry action is rebuilt only when the scope, the client or the target
                // changes. Otherwise the remembered instance is reused.
                boolean changedInstance = composer.h(coroutineScope) | composer.h(client) | composer.f(target);
                Object retry = composer.L();
                if (changedInstance || retry == emptyMarker) {
                    RetryAction action = new RetryAction(comments, coroutineScope, isLoading, showDeleteDialog, sortToggle,
                            selectedId, client, target, errorMessage, 0);
                    composer.h0(action);
                    retry = action;
                }
                h5_2.l((y6.a_2) retry, null, false, null, null, null, CommentSheetStyles.dividerStyle, composer, 805306368,
                        510);
                // The first call closes the error column node and the second closes the branch
                // group.
                composer.p(true);
                composer.p(false);
            } else if (comments.isEmpty()) {
                composer.X(118896728);
                long hintColor = h5_2.o(composer).s;
                z7_2.b("還沒有評論，來當第一個留言的人", boxScope.a(modifierCompanion, alignment), hintColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                composer.p(false);
            } else {
                composer.X(-273250815);
                // The list content captures five inputs and is rebuilt whenever any one of them
                // changes, so it never holds a stale client, target or dismiss callback.
                boolean changedAll = composer.h(coroutineScope) | composer.h(client) | composer.h(contextHolder)
                        | composer.f(onDismiss) | composer.f(target);
                Object listContent = composer.L();
                if (changedAll || listContent == emptyMarker) {
                    ActionSheetLambda content = new ActionSheetLambda(contextHolder, client, comments, coroutineScope,
                            target, expandedIds, showOwnerPicker, reportTarget, selectedId, isLoading, showDeleteDialog,
                            sortToggle, errorMessage, onDismiss);
                    composer.h0(content);
                    listContent = content;
                }
                y5.g_2.c(6, 510, null, fillWidth, null, null, null, null, null, composer, (y6.c_2) listContent, false);
                composer.p(false);
            }
            composer.p(true);
            h5_2.f(null, 0.0F, 0L, composer, 0, 7);

            // 輸入列：文字欄位與送出按鈕
            l1.r_2 inputModifier = v.b_2.y(fillWidth, 16, spacing);
            l1.i_2 centerVertically = l1.c_2.o;
            q1_2 inputPolicy = p1_2.a(v.h_2.a, centerVertically, composer, 48);
            int inputHash = Long.hashCode(composer.T);
            i1_2 inputLocals = composer.l();
            l1.r_2 inputMaterialized = l1.a_2.c(inputModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x0.q_2.E(inputPolicy, composer, nodeSetter);
            x0.q_2.E(inputLocals, composer, nodeSetter2);
            BuilderUtils.setCompositeHash(inputHash, composer, nodeSetter3, composer, nodeUpdater);
            x0.q_2.E(inputMaterialized, composer, nodeSetter4);
            u0_2 commentInput = this.commentInput;
            String text = (String) commentInput.getValue();
            m1_2 keyboardOptions = new m1_2(1, 119);
            f1.g_2 supportingText;
            // Supporting text appears only above 450 characters. Both branches still open and
            // close a group, to keep slot positions stable.
            if (((String) commentInput.getValue()).length() > 450) {
                composer.X(-1103314834);
                supportingText = f1.m_2.c(-1799018921, new TitleLambda(commentInput, 0), composer);
                composer.p(false);
            } else {
                composer.X(-1103226113);
                composer.p(false);
                supportingText = null;
            }
            c0.d_2 shape = ((u5_2) composer.j(v5_2.a)).b;
            // The constant weight 1 always passes this check. The row then gives the text field
            // all the width the button does not take.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            e1_2 weight = new e1_2(1.0F, true);
            Object onValueChange = composer.L();
            if (onValueChange == emptyMarker) {
                onValueChange = new StateUpdateLambda(commentInput, 6);
                composer.h0(onValueChange);
            }
            q4_2.a(text, (y6.c_2) onValueChange, weight, false, null,
                    f1.m_2.c(-506021371, new InputHintLambda(target, 12), composer), null, null, supportingText, null,
                    keyboardOptions, null, false, 4, 0, shape, null, composer, 12582960, 100859904, 5992312);
            v.b_2.g(u1_2.m(modifierCompanion, spacing), composer);
            boolean submitChanged = composer.h(coroutineScope) | composer.h(client) | composer.f(target)
                    | composer.f(onDismiss) | composer.h(contextHolder);
            Object onSubmit = composer.L();
            u0_2 isSubmitting = this.isSubmitting;
            // The submit action is rebuilt under the same keys as the list content.
            if (submitChanged || onSubmit == emptyMarker) {
                SubmitAction action = new SubmitAction(contextHolder, client, comments, coroutineScope, target,
                        commentInput, isSubmitting, expandedIds, sortToggle, isLoading, showDeleteDialog, selectedId,
                        errorMessage, onDismiss);
                composer.h0(action);
                onSubmit = action;
            }
            // Submission is blocked while the input is blank, as judged by h7.o_2.j0, and while an
            // earlier submit is still in progress. This prevents double posting.
            boolean isEnabled = !h7.o_2.j0((String) commentInput.getValue()) && !(Boolean) isSubmitting.getValue();
            h5_2.l((y6.a_2) onSubmit, null, isEnabled, null, null, null,
                    f1.m_2.c(505518337, new BannerLambda(isSubmitting, 0), composer), composer, 805306368, 506);
            composer.p(true);
            o0_2 noteStyle = h5_2.p(composer).o;
            long noteColor = h5_2.o(composer).s;
            z7_2.b("請友善發言。評論右側的選單可以檢舉不當內容，或封鎖不想看到的使用者。",
                    v.b_2.B(v.b_2.z(modifierCompanion, sidePadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7), noteColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 54, 0, 131064);
            composer.p(true);
        } else {
            // The skip path, which leaves the previous output in place.
            composer.R();
        }
        return j6.Unit.a;
    }
}
