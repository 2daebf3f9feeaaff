package app.flow;

import app.core.CoroutineContextHolder;

import j6.z_2;

import k7.y_2;

import l1.r_2;

import app.booksource2.AppSettings;
import app.booksource2.BookSyncLambda;

import app.animation.h5_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.t7_2;
import app.animation.z7_2;

import app.util.BuilderUtils;

import v.e0_2;
import v.e1_2;
import v.p0;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import w2.o0_2;

import x0.i1_2;
import x0.s2_2;
import x0.u0_2;

/**
 * Composable body for the theme section: a labelled row with a mode toggle button, then a "follow
 * system" row with a switch.
 */
public final class SettingsScreenContent implements y6.e_2 {
   public final y_2 scope;
   public final CoroutineContextHolder store;
   public final u0_2 settingsState;
   public final boolean darkTheme;

   public SettingsScreenContent(CoroutineContextHolder store, y_2 scope, u0_2 settingsState, boolean darkTheme) {
      this.scope = scope;
      this.store = store;
      this.settingsState = settingsState;
      this.darkTheme = darkTheme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      x0.p_2 composer = (x0.p_2)composerArg;
      int changed = (Integer)changedArg;
      // Skips the whole body when parameters are unchanged and the composer allows skipping;
      // otherwise emits everything below.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         e0_2 baseModifier = u1_2.a;
         float horizontalPadding = 16;
         r_2 rowModifier = v.b_2.y(baseModifier, horizontalPadding, 12);
         l1.i_2 verticalAlignment = l1.c_2.o;
         p0 horizontalArrangement = v.h_2.a;
         q1_2 rowPolicy = p1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
         int rowHash = Long.hashCode(composer.T);
         i1_2 rowLocals = composer.l();
         r_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
         l2.h_2.g.getClass();
         l2.f_2 nodeFactory = l2.g_2.b;
         composer.a0();
         // While inserting, a fresh layout node is created; otherwise the existing node is reused.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         // The policy, locals, hash and modifier must be applied in this order for each emitted
         // layout node.
         l2.e_2 setPolicy = l2.g_2.f;
         x0.q_2.E(rowPolicy, composer, setPolicy);
         l2.e_2 setLocals = l2.g_2.e;
         x0.q_2.E(rowLocals, composer, setLocals);
         Integer rowHashBoxed = rowHash;
         l2.e_2 setHash = l2.g_2.g;
         x0.q_2.w(composer, rowHashBoxed, setHash);
         l2.d_2 applyHash = l2.g_2.h;
         x0.q_2.A(composer, applyHash);
         l2.e_2 setModifier = l2.g_2.d;
         x0.q_2.E(rowMaterialized, composer, setModifier);
         // Weight must be positive; the constant 1.0 always passes.
         if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
         }

         e1_2 weight = new e1_2(1.0F, true);
         w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
         int columnHash = Long.hashCode(composer.T);
         i1_2 columnLocals = composer.l();
         r_2 columnMaterialized = l1.a_2.c(weight, composer);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         x0.q_2.E(columnPolicy, composer, setPolicy);
         x0.q_2.E(columnLocals, composer, setLocals);
         BuilderUtils.updateCompositeHash(columnHash, composer, setHash, composer, applyHash);
         x0.q_2.E(columnMaterialized, composer, setModifier);
         s2_2 typographyLocal = p8_2.a;
         z7_2.b("深淺色", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o8_2)composer.j(typographyLocal)).j, composer, 6, 0, 131070);
         u0_2 settingsState = this.settingsState;
         boolean darkTheme = this.darkTheme;
         String currentLabel;
         // Mode 1 is light, 2 is dark, anything else follows the system and shows the resolved
         // current look.
         switch (((AppSettings)settingsState.getValue()).themeMode) {
            case 1:
               currentLabel = "目前：亮色";
               break;
            case 2:
               currentLabel = "目前：暗色";
               break;
            default:
               currentLabel = BuilderUtils.concat("目前：跟隨系統（", darkTheme ? "暗色" : "亮色", "）");
         }

         o0_2 captionStyle = ((o8_2)composer.j(typographyLocal)).l;
         s2_2 colorSchemeLocal = k1_2.a;
         z7_2.b(currentLabel, null, ((j1_2)composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
         // Closes the inner column; the matching close for the outer row is the next p(true) after
         // the button.
         composer.p(true);
         y_2 scope = this.scope;
         boolean scopeChanged = composer.h(scope);
         CoroutineContextHolder store = this.store;
         // The cached toggle lambda is rebuilt only when scope, store or darkTheme change, so
         // clicks use current values.
         boolean toggleChanged = scopeChanged | composer.h(store) | composer.g(darkTheme);
         Object toggleAction = composer.L();
         x0.e_2 empty = x0.l_2.a;
         // The empty marker means nothing is remembered yet, as on first composition.
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new ToggleSettingAction(scope, store, darkTheme, 0);
            composer.h0(toggleAction);
         }

         h5_2.e((y6.a_2)toggleAction, null, false, null, null, null, null, f1.m_2.c(-1440529369, new ThemeModeLabel(darkTheme), composer), composer, 805306368, 510);
         composer.p(true);
         h5_2.f(null, 0.0F, ((j1_2)composer.j(colorSchemeLocal)).B, composer, 0, 3);
         // settingsState is also a key here because the follow action captures it.
         boolean followChanged = composer.h(scope) | composer.h(store) | composer.f(settingsState) | composer.g(darkTheme);
         Object followAction = composer.L();
         if (followChanged || followAction == empty) {
            followAction = new DeferredLaunchAction(store, scope, settingsState, darkTheme);
            composer.h0(followAction);
         }

         r_2 followModifier = v.b_2.y(p.o_2.g(baseModifier, false, null, (y6.a_2)followAction, 15), horizontalPadding, 8);
         q1_2 followRowPolicy = p1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
         int followHash = Long.hashCode(composer.T);
         i1_2 followLocals = composer.l();
         r_2 followMaterialized = l1.a_2.c(followModifier, composer);
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         x0.q_2.E(followRowPolicy, composer, setPolicy);
         x0.q_2.E(followLocals, composer, setLocals);
         BuilderUtils.updateCompositeHash(followHash, composer, setHash, composer, applyHash);
         x0.q_2.E(followMaterialized, composer, setModifier);
         o0_2 titleStyle = ((o8_2)composer.j(typographyLocal)).j;
         if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
         }

         z7_2.b("跟隨系統", new e1_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131068);
         // The switch is on only when mode is 0, the follow-system value.
         boolean followSystem = ((AppSettings)settingsState.getValue()).themeMode == 0;
         boolean switchChanged = composer.h(scope) | composer.h(store) | composer.g(darkTheme);
         Object switchAction = composer.L();
         if (switchChanged || switchAction == empty) {
            switchAction = new BookSyncLambda(scope, store, darkTheme);
            composer.h0(switchAction);
         }

         t7_2.a(followSystem, (y6.c_2)switchAction, null, false, null, composer, 0);
         composer.p(true);
      } else {
         // Skipped composition: reuse previous output.
         composer.R();
      }

      return z_2.a;
   }
}
