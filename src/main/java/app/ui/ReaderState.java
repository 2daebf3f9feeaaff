/*
 * Holds the state of a reader text selection. It keeps observable flags for dragging, pressing,
 * hovering, long press, handle visibility and selection mode, along with the attached layout, the
 * text layout result, and start and end offsets. The constructor starts every flag false and the
 * mode None, except isEditable and ready, which begin true. It seeds textDelegate with an empty
 * FieldValue and a matching EditBuffer, and creates three ViewModelCallback handlers bound to this
 * instance. Getters unwrap the states, and the offset setters box packed long ranges into
 * TextRange.
 */
package app.ui;

import actions.ActionDispatch;
import app.render.EditBuffer;
import app.render.FieldValue;
import app.render.InputSession;
import functions.Function1;
import graphics.Colors;
import graphics.PaintHandle;
import graphics.Paints;
import app.support.ObjectHolder;
import layout.Coordinates;
import platform.Disposable;
import runtime.MutableState2;
import runtime.StateFactory;
import runtime.UpdateScope;
import text.RichText;
import text.RichTexts;
import text.TextRange;
import unit.Dimension;

public final class ReaderState {
   /**
    * Read it through getAttachedLayout, which hides a layout that is no longer attached.
    */
   public Coordinates attachedLayout;
   public final UpdateScope owner;
   public final Disposable resources;
   public final ObjectHolder textDelegate;
   public final MutableState2 isDragging;
   public final MutableState2 magnifierCenter;
   public final MutableState2 textLayoutResult;
   public final MutableState2 mode;
   public final MutableState2 isLongPressed;
   public final MutableState2 isHovered;
   public final MutableState2 isHandleDragging;
   public final MutableState2 isPressed;
   public boolean ready;
   public final MutableState2 isEditable;
   public final KeyboardActionsHandler keyboardHandler;
   public final MutableState2 showStartHandle;
   public final MutableState2 showEndHandle;
   /**
    * This field is not final, so the default ActionDispatch set in the constructor can be
    * replaced.
    */
   public Function1 onChange;
   public final ViewModelCallback tapHandler;
   public final ViewModelCallback scrollHandler;
   public final ViewModelCallback dragHandler;
   public final PaintHandle focusManager;
   public long lastPosition;
   public final MutableState2 startOffset;
   public final MutableState2 endOffset;
   public InputSession pageLayout;
   public RichText text;
   public SourceEntity host;

   public ReaderState(SourceEntity host, UpdateScope owner, Disposable resources) {
      super();
      this.host = host;
      this.owner = owner;
      this.resources = resources;
      ObjectHolder holder = new ObjectHolder(1, false);
      RichText emptyText;
      long zeroRange;
      // The initial value has empty text, a zero selection and null as its third argument.
      holder.primary = new FieldValue(emptyText = RichTexts.EMPTY, zeroRange = TextRange.ZERO, null);
      // The buffer reuses the same empty text and the primary value's selection, so both start in
      // agreement.
      holder.secondary = new EditBuffer(emptyText, ((FieldValue) holder.primary).selection);
      this.textDelegate = holder;
      // One boxed FALSE serves as the initial value for every false flag below.
      Boolean off = Boolean.FALSE;
      this.isDragging = StateFactory.stateOf(off);
      this.magnifierCenter = StateFactory.stateOf(new Dimension(0));
      this.textLayoutResult = StateFactory.stateOf(null);
      this.mode = StateFactory.stateOf(SelectionState.None);
      this.isLongPressed = StateFactory.stateOf(off);
      this.isHovered = StateFactory.stateOf(off);
      this.isHandleDragging = StateFactory.stateOf(off);
      this.isPressed = StateFactory.stateOf(off);
      this.ready = true;
      this.isEditable = StateFactory.stateOf(Boolean.TRUE);
      this.keyboardHandler = new KeyboardActionsHandler(resources);
      this.showStartHandle = StateFactory.stateOf(off);
      this.showEndHandle = StateFactory.stateOf(off);
      this.onChange = new ActionDispatch(3);
      // The three callbacks all hold this instance and are told apart only by kinds 2, 3 and 4.
      this.tapHandler = new ViewModelCallback(this, 2);
      this.scrollHandler = new ViewModelCallback(this, 3);
      this.dragHandler = new ViewModelCallback(this, 4);
      this.focusManager = Paints.create();
      this.lastPosition = Colors.UNSPECIFIED;
      // Both offsets start at the zero range, each in its own TextRange object.
      this.startOffset = StateFactory.stateOf(new TextRange(zeroRange));
      this.endOffset = StateFactory.stateOf(new TextRange(zeroRange));
   }

   public final SelectionState getMode() {
      return (SelectionState)this.mode.getValue();
   }

   /**
    * Unboxes the stored Boolean, which starts as FALSE.
    */
   public final boolean isDragging() {
      return (Boolean)this.isDragging.getValue();
   }

   /** Returns the attached layout, or null while it is missing or detached. */
   public final Coordinates getAttachedLayout() {
      Coordinates layout = this.attachedLayout;
      Coordinates none = null;
      Coordinates result = none;
      // For example, a null layout and a layout reporting isAttached false both yield null. Only
      // an attached layout is returned.
      if(layout != null) {
         boolean attached = layout.isAttached();
         boolean expected = true;
         if(attached != expected) {
            expected = false;
         }

         result = none;
         if(expected) {
            result = layout;
         }
      }

      return result;
   }

   /**
    * This is null until a layout result is stored, since the state starts as null.
    */
   public final LayoutResultProxy getTextLayoutResult() {
      return (LayoutResultProxy)this.textLayoutResult.getValue();
   }

   /**
    * Boxes the packed long into a new TextRange before storing it; setStartOffset does the same
    * for the start.
    */
   public final void setEndOffset(long range) {
      TextRange value = new TextRange(range);
      this.endOffset.setValue(value);
   }

   public final void setStartOffset(long range) {
      TextRange value = new TextRange(range);
      this.startOffset.setValue(value);
   }
}
