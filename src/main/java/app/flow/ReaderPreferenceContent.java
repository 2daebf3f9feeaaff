package app.flow;

import j6.z_2;

import java.util.Iterator;

import l1.r_2;

import app.booksource2.AppSettings;

import app.reader2.ReaderScreensKt;

import app.circle.ReportKind;

import app.animation.f5_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.q4_2;
import app.animation.u5_2;
import app.animation.v5_2;
import app.animation.z7_2;

import u4.d0_2;

import ui.StateActions;
import app.ui.StateUpdateLambda;
import ui.ValueSetters;

import v.e0_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import w2.o0_2;

import x0.i1_2;
import x0.r2_2;
import x0.u0_2;

/**
 * Composable body chosen by kind: 0 draws the reading-defaults summary row, anything else draws
 * the report form.
 */
public final class ReaderPreferenceContent implements y6.e_2 {
   public final int kind;
   public final u0_2 primaryState;
   public final u0_2 secondaryState;

   public ReaderPreferenceContent(u0_2 primaryState, u0_2 secondaryState, int kind) {
      this.kind = kind;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            x0.p_2 composer = (x0.p_2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               y1.f_2 icon = j8.d_2.v();
               // Summary embeds the current font size from primaryState.
               String summary = d0_2.b("字級 ", ((AppSettings)this.primaryState.getValue()).fontSize, "、行距、背景、翻頁與轉換");
               Object onClick = composer.L();
               // Remembered once with no keys, so it always writes to the secondaryState captured
               // on first composition.
               if (onClick == x0.l_2.a) {
                  onClick = new StateActions(this.secondaryState, 25);
                  composer.h0(onClick);
               }

               SettingsRowKt.SettingsRow(icon, "閱讀預設值", summary, (y6.a_2)onClick, composer, 3120);
            } else {
               composer.R();
            }

            return z_2.a;
         }
         default: {
            x0.p_2 composer = (x0.p_2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
               int columnHash = Long.hashCode(composer.T);
               i1_2 columnLocals = composer.l();
               r_2 columnMaterialized = l1.a_2.c(l1.o_2.b, composer);
               l2.h_2.g.getClass();
               l2.f_2 nodeFactory = l2.g_2.b;
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }

               x0.q_2.E(columnPolicy, composer, l2.g_2.f);
               x0.q_2.E(columnLocals, composer, l2.g_2.e);
               x0.q_2.w(composer, columnHash, l2.g_2.g);
               x0.q_2.A(composer, l2.g_2.h);
               x0.q_2.E(columnMaterialized, composer, l2.g_2.d);
               o0_2 captionStyle = ((o8_2)composer.j(p8_2.a)).l;
               z7_2.b("回報會附上書名、章節與書源網址，用來修正書源，不會附上你的帳號或裝置資訊。請勿在說明中填寫個人資料。", null, ((j1_2)composer.j(k1_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               // Opens a group around the loop so a changing number of rows keeps composition
               // positions stable; closed by p(false) after it.
               composer.X(442589810);
               Iterator iterator = ReportKind.entries.iterator();
               x0.e_2 empty;
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  // Read every iteration so the value is available after the loop for the text
                  // field's cache check.
                  empty = x0.l_2.a;
                  if (!hasNext) {
                     break;
                  }

                  ReportKind reportKind = (ReportKind)iterator.next();
                  e0_2 rowModifier = u1_2.a;
                  l1.i_2 verticalAlignment = l1.c_2.o;
                  q1_2 rowPolicy = p1_2.a(v.h_2.a, verticalAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.T);
                  i1_2 rowLocals = composer.l();
                  r_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
                  l2.h_2.g.getClass();
                  l2.f_2 rowNodeFactory = l2.g_2.b;
                  composer.a0();
                  if (composer.S) {
                     composer.k(rowNodeFactory);
                  } else {
                     composer.k0();
                  }

                  x0.q_2.E(rowPolicy, composer, l2.g_2.f);
                  x0.q_2.E(rowLocals, composer, l2.g_2.e);
                  x0.q_2.w(composer, rowHash, l2.g_2.g);
                  x0.q_2.A(composer, l2.g_2.h);
                  x0.q_2.E(rowMaterialized, composer, l2.g_2.d);
                  r2_2 selectedState = this.primaryState;
                  // Reference equality suffices because enum constants are singletons.
                  boolean selected = (ReportKind)selectedState.getValue() == reportKind;
                  // Keyed on the ordinal so each row's select lambda matches its own kind.
                  boolean kindChanged = composer.d(reportKind.ordinal());
                  Object selectAction = composer.L();
                  if (kindChanged || selectAction == empty) {
                     selectAction = new ValueSetters(reportKind, 24, selectedState);
                     composer.h0(selectAction);
                  }

                  f5_2.a(selected, (y6.a_2)selectAction, null, false, null, composer, 0);
                  z7_2.b(reportKind.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  composer.p(true);
               }

               composer.p(false);
               u0_2 textState = this.secondaryState;
               String value = (String)textState.getValue();
               c0.d_2 shape = ((u5_2)composer.j(v5_2.a)).b;
               r_2 fieldModifier = v.b_2.B(u1_2.a, 0.0F, 8, 0.0F, 0.0F, 13);
               Object onValueChange = composer.L();
               // No keys: the handler keeps the textState from first composition.
               if (onValueChange == empty) {
                  onValueChange = new StateUpdateLambda(textState, 10);
                  composer.h0(onValueChange);
               }

               // The text field's shape comes from the theme's shapes, and the modifier adds top
               // padding of 8.
               q4_2.a(value, (y6.c_2)onValueChange, fieldModifier, false, null, ReaderScreensKt.descriptionLabel, null, null, null, null, null, null, false, 3, 0, shape, null, composer, 12583344, 100663296, 6029176);
               composer.p(true);
            } else {
               composer.R();
            }

            return z_2.a;
         }
      }
   }
}
