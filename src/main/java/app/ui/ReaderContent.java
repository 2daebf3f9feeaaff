/*
 * Composable content lambda that captures the settings of a reader text field. When its group must
 * run, it wraps all settings except scope in a ReaderContentBody lambda and passes that to the
 * scope's render. Otherwise it skips the group. It always returns Unit.
 */
package app.ui;

import app.render.EaseCurve;
import app.render.FieldValue;
import app.render.InputOptions;
import composable.ComposeBlock;
import composable.Lambdas;
import core.Unit;
import functions.Function1;
import functions.Function2;
import modifier.Chain;
import motion.AnimSpec;
import runtime.UiComposer;
import select.FieldSelection;
import text.StyleSpec;
import unit.ScreenDensity;

public final class ReaderContent implements Function2 {
   /**
    * This receives the built body lambda and is the only captured value not forwarded to
    * ReaderContentBody.
    */
   public final ComposeBlock scope;
   public final ReaderState readerState;
   public final StyleSpec textStyle;
   public final int maxLines;
   public final int minLines;
   public final ScrollLayoutState pageState;
   public final FieldValue value;
   public final EaseCurve transform;
   public final Chain handleStart;
   public final Chain handleEnd;
   public final Chain cursorColor;
   public final Chain selectionColor;
   public final AnimSpec animationSpec;
   public final FieldSelection selectionController;
   public final boolean readOnly;
   public final Function1 onValueChange;
   public final InputOptions imeOptions;
   public final ScreenDensity density;

   public ReaderContent(ComposeBlock scope, ReaderState readerState, StyleSpec textStyle, int maxLines, int minLines, ScrollLayoutState pageState, FieldValue value, EaseCurve transform, Chain handleStart, Chain handleEnd, Chain cursorColor, Chain selectionColor, AnimSpec animationSpec, FieldSelection selectionController, boolean readOnly, Function1 onValueChange, InputOptions imeOptions, ScreenDensity density) {
      this.scope = scope;
      this.readerState = readerState;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.pageState = pageState;
      this.value = value;
      this.transform = transform;
      this.handleStart = handleStart;
      this.handleEnd = handleEnd;
      this.cursorColor = cursorColor;
      this.selectionColor = selectionColor;
      this.animationSpec = animationSpec;
      this.selectionController = selectionController;
      this.readOnly = readOnly;
      this.onValueChange = onValueChange;
      this.imeOptions = imeOptions;
      this.density = density;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      int flags = (Integer)flagsArg;
      // The low two bits of flags decide the call. For flags 3, shouldExecute gets 1 and true; for
      // flags 2, it gets 0 and false.
      if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         // A new body lambda is built on each run under a fixed key; it carries the remaining
         // seventeen captured values.
         ComposeBlock selectionMenuContent = Lambdas.create(-44346382, new ReaderContentBody(this.readerState, this.textStyle, this.maxLines, this.minLines, this.pageState, this.value, this.transform, this.handleStart, this.handleEnd, this.cursorColor, this.selectionColor, this.animationSpec, this.selectionController, this.readOnly, this.onValueChange, this.imeOptions, this.density), composer);
         Integer changedFlags = 6;
         // The constant 6 is passed as the changed flags for the body lambda.
         this.scope.render(selectionMenuContent, composer, changedFlags);
      } else {
         // Skipping leaves the group's earlier output in place without rebuilding the body.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
