package app.flow;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.circle.CircleAccount;
import app.comment.CommentDialogs;
import app.comment.CommentLambda;
import app.core.CoroutineContextHolder;
import app.navigation.LocalNavigator;
import app.reader.theme.ReaderTheme;
import app.reader.ui.ReaderActionLambda;
import app.settings.SettingsState;
import app.settings.compose.SettingsComposeLambda;
import app.ui.ComposableLambda;
import app.ui.ComposeScreenLambda;
import app.ui.ScreenLambda;
import app.ui.UiLambda;
import app.ui.WindowLambda;
import app.ui2.ComposeLambda;
import app.util.BuilderUtils;

import java.util.ArrayList;
import java.util.List;

import k7.y_2;

import l1.r_2;

import s1.k0_2;

import app.animation.h5_2;
import app.animation.j0_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o2;
import app.animation.o8_2;
import app.animation.p5_2;
import app.animation.p8_2;
import app.animation.r3_2;
import app.animation.z7_2;

import v.e1_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import w2.o0_2;

import x0.b1_2;
import x0.i1_2;
import x0.n1_2;
import x0.s2_2;
import x0.u0_2;

import y1.g0_2;

/**
 * Credits shown by the about screen, as name and license pairs. Order here is the display order if
 * the list is walked in sequence.
 */
public abstract class SettingsScreenKt {
   public static final List licenses = j8.d_2.y(new j6.i_2[]{new j6.i_2("jsoup", "MIT License"), new j6.i_2("OkHttp", "Apache License 2.0"), new j6.i_2("json-path", "Apache License 2.0"), new j6.i_2("opencc4j", "Apache License 2.0"), new j6.i_2("AndroidX（Compose、Room、DataStore、Navigation、WebKit 等）", "Apache License 2.0"), new j6.i_2("Kotlin 與 kotlinx（coroutines、serialization）", "Apache License 2.0"), new j6.i_2("Coil", "Apache License 2.0"), new j6.i_2("Mozilla Rhino（書源 JS 引擎，原始碼：github.com/mozilla/rhino）", "Mozilla Public License 2.0")});

   /**
    * A row with a leading icon, a title, a grey subtitle and a trailing arrow, all clickable as
    * one unit. Every parameter is read each call, so callers pass stable values to let
    * recomposition skip the row.
    */
   public static final void NavigationRow(y1.f_2 icon, String title, String subtitle, y6.a_2 onClick, x0.p_2 composer, int changed) {
      composer.Y(-1260055829);
      // Each parameter gets its own bit field in dirty: icon in bits 1-3, title from 0x30,
      // subtitle from 0x180, onClick from 0xc00. The high value marks changed and the low value
      // marks unchanged.
      int dirty = (composer.f(icon) ? 4 : 2) | changed;
      // A field already set by the caller in changed is trusted, and the comparison is skipped.
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(subtitle) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onClick) ? 2048 : 1024;
      }

      // The body is skipped only when every field reads as unchanged (masked value 1170). If a
      // parameter is added, this mask and constant must grow with it.
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         r_2 clickable = p.o_2.g(u1_2.a, false, null, onClick, 15);
         float spacing = 16;
         r_2 paddedModifier = v.b_2.y(clickable, spacing, 14);
         l1.i_2 verticalAlignment = l1.c_2.o;
         q1_2 rowPolicy = p1_2.a(v.h_2.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         i1_2 rowLocals = composer.l();
         r_2 rowModifier = l1.a_2.c(paddedModifier, composer);
         l2.f_2 nodeFactory = l2.g_2.b;
         composer.a0();
         // A new node is created on first insertion and reused on later passes. Both paths must be
         // followed by the same setter sequence below.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         l2.e_2 setMeasurePolicy = l2.g_2.f;
         x0.q_2.E(rowPolicy, composer, setMeasurePolicy);
         l2.e_2 setLocals = l2.g_2.e;
         x0.q_2.E(rowLocals, composer, setLocals);
         Integer rowKey = rowKeyHash;
         l2.e_2 setKeyHash = l2.g_2.g;
         x0.q_2.w(composer, rowKey, setKeyHash);
         l2.d_2 updateNode = l2.g_2.h;
         x0.q_2.A(composer, updateNode);
         l2.e_2 setModifier = l2.g_2.d;
         x0.q_2.E(rowModifier, composer, setModifier);
         s2_2 localColors = k1_2.a;
         // The icon's field of dirty is passed through, so the icon can skip on its own when only
         // text changed.
         o2.b(icon, null, null, ((j1_2) composer.j(localColors)).a, composer, dirty & 0xe | 0x30, 4);
         v.b_2.g(u1_2.m(l1.o_2.b, spacing), composer);
         // The weight must be positive. With the literal 1.0 this check never fails.
         if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
         }

         e1_2 weight = new e1_2(1.0F, true);
         w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         i1_2 columnLocals = composer.l();
         r_2 columnModifier = l1.a_2.c(weight, composer);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         x0.q_2.E(columnPolicy, composer, setMeasurePolicy);
         x0.q_2.E(columnLocals, composer, setLocals);
         BuilderUtils.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, updateNode);
         x0.q_2.E(columnModifier, composer, setModifier);
         s2_2 localTypography = p8_2.a;
         // Shifting dirty right by 3 and by 6 moves the title and subtitle fields into the low
         // slot the text call expects.
         z7_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o8_2) composer.j(localTypography)).j, composer, dirty >> 3 & 0xe, 0, 131070);
         o0_2 subtitleStyle = ((o8_2) composer.j(localTypography)).l;
         z7_2.b(subtitle, null, ((j1_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 131066);
         // Closes the column node; the second call at the end closes the row. These must stay
         // paired with the two earlier node openings.
         composer.p(true);
         // The trailing arrow icon is built once and cached.
         y1.f_2 arrowIcon = j8.d_2.a_3;
         // The cache lives in a static field and is shared by every row, so the vector is built
         // only on the first call in the process.
         if (arrowIcon == null) {
            y1.e_2 builder = new y1.e_2("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = g0_2.a;
            k0_2 fill = new k0_2(s1.r_2.b);
            ArrayList path = new ArrayList<>(32);
            // A 24x24 chevron, drawn from (8.59,16.59) to the tip at (13.17,12) and back up to
            // (8.59,7.41), then given a 1.41-unit stroke thickness and closed.
            path.add(new y1.n_2(8.59F, 16.59F));
            path.add(new y1.m_2(13.17F, 12.0F));
            path.add(new y1.m_2(8.59F, 7.41F));
            path.add(new y1.m_2(10.0F, 6.0F));
            path.add(new y1.u_2(6.0F, 6.0F));
            path.add(new y1.u_2(-6.0F, 6.0F));
            path.add(new y1.u_2(-1.41F, -1.41F));
            path.add(y1.j_2.c);
            y1.e_2.a(builder, path, fill);
            arrowIcon = builder.b();
            j8.d_2.a_3 = arrowIcon;
         }

         o2.b(arrowIcon, null, null, ((j1_2) composer.j(localColors)).A, composer, 48, 4);
         composer.p(true);
      } else {
         composer.R();
      }

      // When a recompose scope exists, it re-invokes this row with the same arguments and the
      // original changed bits.
      n1_2 scope = composer.r();
      if (scope != null) {
         scope.d = new NavigationRowLambda(icon, title, subtitle, onClick, changed, 1);
      }
   }

   /**
    * The settings screen body and every dialog or sheet it can open. Each dialog is driven by its
    * own remembered boolean flag.
    */
   public static final void NicknameSection(int changed, x0.p_2 composer) {
      composer.Y(551963405);
      // This stays true unless the nickname dialog opens with an existing account. It is passed to
      // the dialog as a flag.
      boolean noAccount = true;
      if (composer.O(changed & 1, changed != 0)) {
         CoroutineContextHolder services = (CoroutineContextHolder) composer.j(LocalNavigator.localServices);
         Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
         // Remembered slots are read back positionally. Inserting, removing or reordering any
         // remember block between here and the dialogs shifts every later slot.
         Object rememberedScope = composer.L();
         x0.e_2 empty = x0.l_2.a;
         if (rememberedScope == empty) {
            rememberedScope = x0.q_2.p(composer);
            composer.h0(rememberedScope);
         }

         y_2 scope = (y_2) rememberedScope;
         u0_2 settingsState = x0.q_2.n(services.settingsFlow, composer);
         boolean darkTheme = ReaderTheme.shouldUseDarkTheme(((SettingsState) settingsState.getValue()).themeMode, composer);
         Object rememberedId = composer.L();
         if (rememberedId == empty) {
            // -1 means no pending id. Launching the effect below is what consumes it.
            rememberedId = new b1_2(-1L);
            composer.h0(rememberedId);
         }

         b1_2 pendingId = (b1_2) rememberedId;
         Object rememberedCounter = composer.L();
         if (rememberedCounter == empty) {
            rememberedCounter = x0.q_2.y(0);
            composer.h0(rememberedCounter);
         }

         u0_2 refreshCounter = (u0_2) rememberedCounter;
         Object rememberedRefreshFlag = composer.L();
         if (rememberedRefreshFlag == empty) {
            rememberedRefreshFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedRefreshFlag);
         }

         u0_2 showRefreshDialog = (u0_2) rememberedRefreshFlag;
         Object rememberedAboutFlag = composer.L();
         if (rememberedAboutFlag == empty) {
            rememberedAboutFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedAboutFlag);
         }

         u0_2 showAboutDialog = (u0_2) rememberedAboutFlag;
         Object rememberedNoticeFlag = composer.L();
         if (rememberedNoticeFlag == empty) {
            rememberedNoticeFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedNoticeFlag);
         }

         u0_2 showNoticeDialog = (u0_2) rememberedNoticeFlag;
         Object rememberedMenuFlag = composer.L();
         if (rememberedMenuFlag == empty) {
            rememberedMenuFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedMenuFlag);
         }

         u0_2 showMenuSheet = (u0_2) rememberedMenuFlag;
         u0_2 circleAccount = x0.q_2.m(services.circle().accountFlow, null, null, composer, 48, 2);
         Object rememberedNicknameFlag = composer.L();
         if (rememberedNicknameFlag == empty) {
            rememberedNicknameFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedNicknameFlag);
         }

         u0_2 showNicknameDialog = (u0_2) rememberedNicknameFlag;
         Object rememberedConfirmFlag = composer.L();
         if (rememberedConfirmFlag == empty) {
            rememberedConfirmFlag = x0.q_2.y(Boolean.FALSE);
            composer.h0(rememberedConfirmFlag);
         }

         u0_2 showConfirmDialog = (u0_2) rememberedConfirmFlag;
         Integer counterKey = ((Number) refreshCounter.getValue()).intValue();
         boolean servicesChanged = composer.h(services);
         Object rememberedEffect = composer.L();
         if (servicesChanged || rememberedEffect == empty) {
            // The effect is rebuilt only when services changes. Its key is the counter, so
            // incrementing the counter restarts it.
            rememberedEffect = new ActionLambda(services, pendingId, null, 9);
            composer.h0(rememberedEffect);
         }

         // Re-runs whenever the refresh counter changes.
         x0.q_2.h(counterKey, composer, (y6.e_2) rememberedEffect);
         f.a_2 contract = new f.a_2(0);
         // The result callback captures scope, services and context, so it is recreated when any
         // of them changes.
         boolean launcherInputsChanged = composer.h(scope) | composer.h(services) | composer.h(context);
         Object rememberedResult = composer.L();
         if (launcherInputsChanged || rememberedResult == empty) {
            rememberedResult = new ScreenLambda(scope, services, context, 11);
            composer.h0(rememberedResult);
         }

         c.m_2 launcher = j8.d_2.G(contract, (y6.c_2) rememberedResult, composer);
         v.g0_2 insets = new v.g0_2(0);
         f1.g_2 content = f1.m_2.c(-9268898, new SettingsScreenContent2(services, scope, settingsState, darkTheme, showMenuSheet, launcher, pendingId, showRefreshDialog, circleAccount, showNicknameDialog, showConfirmDialog, context, showAboutDialog, showNoticeDialog), composer);
         p5_2.a(null, SettingsScreenSingletons.topBar, null, null, null, 0, 0L, 0L, insets, content, composer, 805306416, 253);
         if ((Boolean) showNicknameDialog.getValue()) {
            composer.X(-1882096893);
            CircleAccount account = (CircleAccount) circleAccount.getValue();
            // The title differs between first-time setup and renaming. An account with a null
            // nickname starts from an empty field.
            String dialogTitle = account == null ? "設定書圈暱稱" : "修改暱稱";
            String nickname;
            if (account != null) {
               nickname = account.nickname;
            } else {
               nickname = null;
            }

            String initialNickname = nickname == null ? "" : nickname;
            if (account != null) {
               noAccount = false;
            }

            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showNicknameDialog, 1);
               composer.h0(rememberedDismiss);
            }

            y6.a_2 onDismiss = (y6.a_2) rememberedDismiss;
            boolean confirmInputsChanged = composer.f(account) | composer.h(services);
            Object rememberedConfirm = composer.L();
            if (confirmInputsChanged || rememberedConfirm == empty) {
               // Saving is keyed on the account and services, so a newer account is never written
               // through a stale callback.
               ActionLambda saveNickname = new ActionLambda(account, services, showNicknameDialog, null, 10);
               composer.h0(saveNickname);
               rememberedConfirm = saveNickname;
            }

            CommentDialogs.alertDialog(dialogTitle, "暱稱會顯示在你的評論旁，不能使用官方相關字樣。", initialNickname, noAccount, onDismiss, (y6.e_2) rememberedConfirm, composer, 24624, 0);
         } else {
            // Each flag has its own group key, and the shared key here keeps group structure
            // balanced when a dialog is closed. Every branch is closed by the following p(false).
            composer.X(-1892448971);
         }

         composer.p(false);
         if ((Boolean) showConfirmDialog.getValue()) {
            composer.X(-1881347654);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showConfirmDialog, 2);
               composer.h0(rememberedDismiss);
            }

            h5_2.a((y6.a_2) rememberedDismiss, f1.m_2.c(-1568395069, new ComposeScreenLambda(scope, services, showConfirmDialog, 8), composer), null, f1.m_2.c(32676037, new CommentLambda(showConfirmDialog, 6), composer), SettingsScreenSingletons.confirmDialogTitle, SettingsScreenSingletons.confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
         } else {
            composer.X(-1892448971);
         }

         composer.p(false);
         if ((Boolean) showRefreshDialog.getValue()) {
            composer.X(-1880509383);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showRefreshDialog, 3);
               composer.h0(rememberedDismiss);
            }

            // Confirming the refresh receives the counter, which is how confirming reruns the
            // keyed effect above.
            h5_2.a((y6.a_2) rememberedDismiss, f1.m_2.c(1056058658, new SettingsComposeLambda(scope, services, showRefreshDialog, refreshCounter, 3), composer), null, f1.m_2.c(-1637837532, new CommentLambda(showRefreshDialog, 7), composer), SettingsScreenSingletons.refreshDialogTitle, SettingsScreenSingletons.refreshDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
         } else {
            composer.X(-1892448971);
         }

         composer.p(false);
         if ((Boolean) showAboutDialog.getValue()) {
            composer.X(-1879813154);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showAboutDialog, 4);
               composer.h0(rememberedDismiss);
            }

            y6.a_2 onDismiss = (y6.a_2) rememberedDismiss;
            f1.g_2 confirmButton = f1.m_2.c(-614454911, new CommentLambda(showAboutDialog, 4), composer);
            // The about text needs the context, presumably for the version lookup.
            f1.g_2 aboutText = f1.m_2.c(-906744442, new ComposableLambda(context, 17), composer);
            h5_2.a(onDismiss, confirmButton, null, null, SettingsScreenSingletons.aboutDialogTitle, aboutText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
         } else {
            composer.X(-1892448971);
         }

         composer.p(false);
         if ((Boolean) showNoticeDialog.getValue()) {
            composer.X(-1878712158);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               // Unlike the other dismissals, this one comes from a different lambda class. It
               // still captures only its flag.
               rememberedDismiss = new WindowLambda(showNoticeDialog, 29);
               composer.h0(rememberedDismiss);
            }

            h5_2.a((y6.a_2) rememberedDismiss, f1.m_2.c(2009998816, new CommentLambda(showNoticeDialog, 5), composer), null, null, SettingsScreenSingletons.noticeDialogTitle, SettingsScreenSingletons.noticeDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
         } else {
            composer.X(-1892448971);
         }

         composer.p(false);
         if ((Boolean) showMenuSheet.getValue()) {
            composer.X(-1878392486);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showMenuSheet, 0);
               composer.h0(rememberedDismiss);
            }

            // The sheet's content reads settings state directly, so it stays current while the
            // sheet is open.
            r3_2.a((y6.a_2) rememberedDismiss, null, r3_2.f(composer, 6, 2), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, f1.m_2.c(-652081063, new MenuContent(scope, services, settingsState, 0), composer), composer, 6);
         } else {
            composer.X(-1892448971);
         }

         composer.p(false);
      } else {
         composer.R();
      }

      n1_2 updateScope = composer.r();
      if (updateScope != null) {
         updateScope.d = new ReaderActionLambda(changed);
      }

   }

   /**
    * A small title padded above a card that holds the caller's content. The card fills the
    * available width.
    */
   public static final void SectionHeader(String title, f1.g_2 content, x0.p_2 composer, int changed) {
      composer.Y(117547826);
      // The body is skipped only when both the title and content bits read as unchanged (masked
      // value 18).
      if (composer.O(changed & 1, (changed & 0x13) != 18)) {
         w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         i1_2 locals = composer.l();
         l1.o_2 modifierCompanion = l1.o_2.b;
         r_2 modifier = l1.a_2.c(modifierCompanion, composer);
         l2.f_2 nodeFactory = l2.g_2.b;
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         x0.q_2.E(columnPolicy, composer, l2.g_2.f);
         x0.q_2.E(locals, composer, l2.g_2.e);
         x0.q_2.w(composer, keyHash, l2.g_2.g);
         x0.q_2.A(composer, l2.g_2.h);
         x0.q_2.E(modifier, composer, l2.g_2.d);
         o0_2 textStyle = ((o8_2) composer.j(p8_2.a)).i;
         s2_2 localColors = k1_2.a;
         long color = ((j1_2) composer.j(localColors)).a;
         z7_2.b(title, v.b_2.B(modifierCompanion, 4, 0.0F, 0.0F, 8, 6), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
         t0.i0_2 cardColors = h5_2.m(((j1_2) composer.j(localColors)).p, composer);
         j0_2 cardElevation = h5_2.n(1, 62);
         // 196614 packs the modifier and content fields of the card call. It must change if the
         // argument order changes.
         h5_2.c(u1_2.a, null, cardColors, cardElevation, f1.m_2.c(911179034, new UiLambda(content, 7), composer), composer, 196614, 18);
         composer.p(true);
      } else {
         composer.R();
      }

      n1_2 updateScope = composer.r();
      if (updateScope != null) {
         updateScope.d = new ComposeLambda(changed, title, content, 11);
      }

   }

   /**
    * Returns the installed version name, or "未知" when the lookup throws or the package reports no
    * version.
    */
   public static final String getAppVersion(Context context) {
      Object versionName;
      try {
         versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (Throwable e) {
         versionName = j6.a_2.b(e);
      }

      // A failed lookup yields the placeholder text.
      String version = (String) (versionName instanceof j6.k_2 ? null : versionName);
      return version == null ? "未知" : version;
   }
}
