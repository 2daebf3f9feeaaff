/*
 * Dispatches on kind to one of several small callbacks. Each callback reads its target from first
 * and its argument from second, then returns unit, a Boolean or a computed value. The one
 * constructor stores a coroutine scope and a suspend block with kind 14, so instances it builds
 * always take the launching branch. invoke wraps the whole switch in a catch that rethrows any
 * Throwable unchanged through rethrow, which lets checked exceptions, such as the one from
 * PendingIntent.send, leave a method that declares none. Other branches cover text-field state
 * sync, link opening, slot-table search, drag-handle positioning, and sheet and anchor updates.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import app.animation.Anchor;
import app.animation.AnchorRegistry;
import app.animation.InputGuard;
import app.animation.SheetController;
import app.animation.SheetJob;
import app.animation.SheetStage;
import app.booksource.BookSourceService;
import app.booksource.ChapterFetchGuard;
import app.booksource2.AppSettings;
import app.reader2.ActionHandler;
import app.reader2.PageKey;
import app.reader2.ReaderViewModel;
import app.render.FieldValue;
import app.circle.ReportKind;
import app.reader3.BooksViewModel;
import collections.EmptyList;
import collections.Lists;
import collections.MutableLists;
import compat.ActivityOptionsHelper;
import continuations.SuspendLambda;
import core.Couple;
import core.Trio;
import app.settings.compose.SettingsDataSource;
import drawing.HostNode;
import drawing.ShapeNode;
import errors.IllegalState;
import flow.ValueSink;
import gesture.GestureEvent;
import gesture.GestureHandler;
import guard.GuardJob;
import inspect.CompositionHolder;
import inspect.SlotLocation;
import inspect.SlotTrace;
import jvm.ContinuationScope;
import jvm.TypeRef;
import layout.Coordinates;
import layout.ModifierKey;
import lazyrows.ScrollCapture;
import lazyrows.VisibleItem;
import mathx.Rounding;
import nav.RouteController;
import nav.RouteEntry;
import nav.RouteOptions;
import navstate.StateStore;
import navui.EntryTracker;
import node.DrawScope;
import node.NodeLookup;
import platform.LinkOpener;
import ranges.ChapterParser;
import routes.Route;
import routes.RouteLambda;
import runtime.GroupMath;
import runtime.IntState;
import runtime.ScopeOwner;
import runtime.SlotCursor;
import runtime.SlotStore;
import androidx.compose.runtime.Composer;
import runtime.UpdateScope;
import androidx.compose.runtime.State;
import runtime.WrappedKey;
import androidx.compose.runtime.MutableState;
import select.FieldSelection;
import select.FieldSelectionMappings;
import select.ToggleJob;
import serial.Descriptor;
import serial.Lookups;
import snapshots.ContentResolverHolder;
import strings.RegexHolder;
import text.LayoutResult;
import text.ParagraphSet;
import text.RichText;
import text.SpanAnnotation;
import text.SpanRange;
import text.TextRange;
import text.UrlAnnotation;
import tooling.TextUnits;
import unit.IntExtent;
import unit.PackedSize;
import tw.pelrira.engine.internal.js.JsHost;
import tw.pelrira.engine.model.BookSource;

/**
 * Case bodies of CallbackAction that no code builds, moved here unchanged (library bodies R8 merged in, and case 3);
 * out of the build, see README's left-out list.
 */
final class CallbackActionLibraryCases {
   /**
    * Selects the switch branch in invoke; the only constructor sets it to 14.
    */
   public final int kind;
   /**
    * Target object of the chosen branch; each branch casts it to the type it expects, so a
    * mismatched pair fails with ClassCastException inside invoke.
    */
   public final Object first;
   /**
    * Argument of the chosen branch, cast per branch just like first.
    */
   public final Object second;

   /**
    * Packs a scope and a suspend block for branch 14; the cast of block to SuspendLambda fails at
    * construction if block is any other Function1.
    */
   public CallbackActionLibraryCases(CoroutineScope scope, Function1 block) {
      this.kind = 14;
      this.first = scope;
      this.second = (SuspendLambda)block;
   }

   public final Object invoke() {
      // The catch-all below rethrows unchanged; its role is to let checked exceptions pass out of
      // invoke without a throws clause.
      try {
         int kind = this.kind;
         // index serves branch 1's listener loop and location serves branch 9's search; both start
         // at 0 and null on every call.
         int index = 0;
         SlotLocation location = null;
         Unit unit = Unit.INSTANCE;
         Object argument = this.second;
         Object target = this.first;
         switch (kind) {
         case 0: {
            FieldValue value = (FieldValue)target;
            WritableCell valueState = (WritableCell)argument;
            // Only selection and composition are compared, so a new value that differs from the
            // stored one only in other fields is not written.
            if(!TextRange.same(value.selection, ((FieldValue)valueState.getValue()).selection)
                  || !Intrinsics.areEqual(value.composition, ((FieldValue)valueState.getValue()).composition)) {
               valueState.setValue(value);
            }
            return unit;
         }
         case 1: {
            TextTransformer transformer = (TextTransformer)target;
            RichText fallback = (RichText)argument;
            // A null transformer skips all work, and the fallback argument is returned as given.
            if(transformer != null) {
               ContentResolverHolder listeners = transformer.listeners;
               RichText transformed;
               // With listeners, each one in list order receives the same holder and may replace
               // holder.current, so the last writer wins; with none, the stored text is used as
               // is.
               if(listeners.isEmpty()) {
                  transformed = transformer.text;
               } else {
                  ValueHolder holder = new ValueHolder(transformer.text);
                  int size = listeners.size();
                  for(; index < size; ++index) {
                     ((Function1)listeners.get(index)).invoke(holder);
                  }
                  transformed = holder.current;
               }

               // The result is stored back even when null, but a null result still returns the
               // fallback.
               transformer.text = transformed;
               if(transformed != null) {
                  fallback = transformed;
               }
            }
            return fallback;
         }
         case 2: {
            SpanRange range = (SpanRange)target;
            LinkOpener opener = (LinkOpener)argument;
            SpanAnnotation annotation = (SpanAnnotation)range.item;
            // Annotations of any other kind are passed over without effect.
            if(annotation instanceof UrlAnnotation) {
               try {
                  opener.open(((UrlAnnotation)annotation).url);
               } catch (IllegalArgumentException ignored) {
                  // links that cannot be opened are ignored
               }
            }
            return unit;
         }
         case 3: {
            BookSource source = (BookSource)target;
            Object host = ((ContinuationScope)argument).value;
            // An unset host raises Kotlin's uninitialized-property error naming "h"; that call
            // always throws, so the following throw null is never reached.
            if(host == null) {
               Intrinsics.throwUninitializedPropertyAccessException("h");
               throw null;
            }
            return BookSourceService.buildHeaders(source, (JsHost)host);
         }
         case 4:
            return ((RegexHolder)target).matchOn((String)argument);
         case 5:
            ((ContinuationScope)target).value = ((Function0)argument).invoke();
            return unit;
         case 6: {
            // The byte count for the supplied coordinates is rounded to a long and wrapped as a
            // PackedSize.
            long size = Rounding.round(((SettingsDataSource)target).byteCount((Coordinates)((Function0)argument).invoke()));
            return new PackedSize(size);
         }
         case 7: {
            GestureHandler handler = (GestureHandler)target;
            GestureEvent event = (GestureEvent)argument;
            handler.onEvent.invoke(event);
            return unit;
         }
         case 8: {
            Context context = (Context)target;
            TextClassification textClassification = (TextClassification)argument;
            String text = textClassification.getText();
            // The request code is the hash of the classified text, or 0 when there is none, so two
            // classifications with equal text share a request code.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                  textClassification.getIntent(), 201326592);
            // From API 34 the intent is sent with options built by
            // ActivityOptionsHelper.allowStart, and a cancelled intent is only logged; on older
            // releases send() is plain and a CanceledException leaves invoke through the outer
            // catch.
            if(Build.VERSION.SDK_INT >= 34) {
               try {
                  pendingIntent.send(ActivityOptionsHelper.allowStart(ActivityOptions.makeBasic()).toBundle());
               } catch (PendingIntent.CanceledException ex) {
                  Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + ex);
               }
            } else {
               pendingIntent.send();
            }
            return unit;
         }
         case 9: {
            UiComposer composer = ((CompositionHolder)target).composer;
            SlotStore composition = composer.slotStore;
            SlotCursor reader = composition.openReader();
            // Scans groups in order, first testing each group's key and then each of its slots,
            // and stops at the first match. An item matches when it is the argument itself or a
            // WrappedKey whose value is the argument, both compared by identity.
            int group = 0;
            try {
               int nextGroup;
               groups:
               for(; group < composition.groupCount; group = nextGroup) {
                  keyCheck: {
                     if(reader.hasKey(group)) {
                        Object groupKey = reader.keyAt(group);
                        if(groupKey != argument) {
                           WrappedKey wrapped;
                           if(groupKey instanceof WrappedKey) {
                              wrapped = (WrappedKey)groupKey;
                           } else {
                              wrapped = null;
                           }
                           if((wrapped != null ? wrapped.value : null) != argument) {
                              break keyCheck;
                           }
                        }
                        // A key match records the group with no slot index, and the unlabeled
                        // break ends the group loop.
                        location = new SlotLocation(group, null);
                        break;
                     }
                  }

                  int[] groupData = reader.groups;
                  int slotStart = GroupMath.slotStart(groupData, group);
                  nextGroup = group + 1;
                  // each group takes five ints; the fifth holds where its slots begin
                  int slotCount = (nextGroup < reader.groupCount ? groupData[nextGroup * 5 + 4] : reader.slotCount) - slotStart;
                  int slot = 0;
                  while(slot < slotCount) {
                     Object slotValue = reader.slotAt(group, slot);
                     if(slotValue != argument) {
                        WrappedKey wrapped;
                        if(slotValue instanceof WrappedKey) {
                           wrapped = (WrappedKey)slotValue;
                        } else {
                           wrapped = null;
                        }
                        if((wrapped != null ? wrapped.value : null) != argument) {
                           ++slot;
                           continue;
                        }
                     }
                     location = new SlotLocation(group, slot);
                     break groups;
                  }
               }
            } finally {
               // Closing in finally keeps the reader from staying open if the scan throws.
               reader.close();
            }

            List found;
            if(location != null) {
               int foundGroup = location.group;
               Integer offset = location.slot;
               // A second reader builds the path to the found group or slot, and
               // composer.extraSlots() is appended after it; no match yields an empty trace.
               SlotCursor pathReader = composition.openReader();
               ArrayList path;
               try {
                  path = TextUnits.collectPath(pathReader, foundGroup, offset);
               } finally {
                  pathReader.close();
               }
               found = Lists.plus(path, composer.extraSlots());
            } else {
               found = EmptyList.INSTANCE;
            }
            return new SlotTrace(found);
         }
         case 11:
            ((ValueSink)target).offer(argument);
            return unit;
         case 14: {
            CoroutineScope scope = (CoroutineScope)target;
            SuspendLambda block = (SuspendLambda)argument;
            // Launches a ChapterFetchGuard wrapping the block in the given scope with the default
            // start and no extra context, and returns without waiting for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterFetchGuard(1, null, (Function1)block));
            return unit;
         }
         case 15: {
            FieldSelection $this$ensureTextFieldVisible = (FieldSelection)target;
            // visibleSize is a packed extent; its high 32 bits serve below as the width for the
            // half-width distance check.
            long visibleSize = ((IntExtent)((WritableCell)argument).getValue()).packed;
            ClickEvent dragPosition = $this$ensureTextFieldVisible.currentDragPosition();
            // unspecified position
            long rect = 9205357640488583168L;
            if(dragPosition != null) {
               long position = dragPosition.packed;
               RichText transformedText = $this$ensureTextFieldVisible.transformedText();
               if(transformedText != null && transformedText.plain.length() != 0) {
                  HandleKind handle = (HandleKind)$this$ensureTextFieldVisible.draggingHandle.getValue();
                  int handleCase;
                  if(handle == null) {
                     handleCase = -1;
                  } else {
                     handleCase = FieldSelectionMappings.handleKindCases[handle.ordinal()];
                  }

                  // A null dragging handle gives -1 and leaves the result unspecified. Mapped
                  // cases 1 and 2 read the selection's high 32 bits, case 3 its low 32 bits, and
                  // any other value throws.
                  if(handleCase != -1) {
                     long boundary;
                     if(handleCase != 1 && handleCase != 2) {
                        if(handleCase != 3) {
                           throw new IllegalState();
                        }
                        long selection = $this$ensureTextFieldVisible.value().selection;
                        int token = TextRange.initToken;
                        boundary = selection & 0xffffffffL;
                     } else {
                        long selection = $this$ensureTextFieldVisible.value().selection;
                        int token = TextRange.initToken;
                        boundary = selection >> 32;
                     }

                     int rawOffset = (int)boundary;
                     ReaderState state = $this$ensureTextFieldVisible.state;
                     if(state != null) {
                        LayoutResultProxy layoutProxy = state.getTextLayoutResult();
                        if(layoutProxy != null) {
                           ReaderState currentState = $this$ensureTextFieldVisible.state;
                           if(currentState != null) {
                              RichText fullText = currentState.host.text;
                              if(fullText != null) {
                                 // The chosen offset is mapped into the transformed text and
                                 // clamped to its length; for example, 12 in a 10-character text
                                 // becomes 10.
                                 int wordBoundary = ChapterParser.clampInt($this$ensureTextFieldVisible.offsetMapping.originalToTransformed(rawOffset), 0, fullText.plain.length());
                                 // The drag x is the high 32 bits of the position after
                                 // toInnerOffset converts it.
                                 float x = Float.intBitsToFloat((int)(layoutProxy.toInnerOffset(position) >> 32));
                                 LayoutResult layoutResult = layoutProxy.result;
                                 ParagraphSet paragraphs = layoutResult.paragraphs;
                                 int line = paragraphs.lineForOffset(wordBoundary);
                                 float left = layoutResult.lineLeft(line);
                                 float right = layoutResult.lineRight(line);
                                 // x is clamped between the line's two edges; min and max also
                                 // cover lines whose left value exceeds their right.
                                 float clampedX = ChapterParser.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                 // The point is kept only when the visible size is zero or the
                                 // clamp moved x by no more than half the visible width. For
                                 // example, edges 10 and 200 with x at 250 and width 80 give a
                                 // shift of 50, which is over 40, so the result stays unspecified.
                                 if(IntExtent.same(visibleSize, 0L)
                                       || !(Math.abs(x - clampedX) > (int)(visibleSize >> 32) / 2)) {
                                    float top = paragraphs.lineTop(line);
                                    // centerY is the midpoint of the line's vertical span; for
                                    // example, top 100 and bottom 140 give 120.
                                    float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                    // x in the high 32 bits, y in the low 32 bits
                                    rect = (long)Float.floatToRawIntBits(clampedX) << 32
                                          | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            return new ClickEvent(rect);
         }
         case 16: {
            Descriptor descriptor = (Descriptor)target;
            TypeRef type = (TypeRef)argument;
            // The descriptor and type are paired into one Couple that serves as the lookup key.
            return Lookups.find(new Couple(descriptor, type));
         }
         case 18: {
            ShapeNode $this$updateCursorPosition = (ShapeNode)target;
            DrawScope directionalLayout = (DrawScope)argument;
            // Rebuilds the outline from the draw context's current size and layout direction,
            // replacing the stored one.
            $this$updateCursorPosition.outline = $this$updateCursorPosition.shape.createOutline(directionalLayout.context.getSize(), directionalLayout.getLayoutDirection(), directionalLayout);
            return unit;
         }
         case 19:
            ((ContinuationScope)target).value = NodeLookup.current((HostNode)argument, ModifierKey.INSTANCE);
            return unit;
         case 20:
            ((EntryTracker)target).update((RouteEntry)argument, false);
            return unit;
         case 26: {
            SheetController $this$hide = (SheetController)target;
            CoroutineScope $this$launch = (CoroutineScope)argument;
            // The hide job is launched only when confirmChange accepts PartiallyExpanded; TRUE is
            // returned either way.
            if((Boolean)$this$hide.anchors.confirmChange.invoke(SheetStage.PartiallyExpanded)) {
               Builders.launch($this$launch, null, new SheetJob($this$hide, null, 7), 3);
            }
            return Boolean.TRUE;
         }
         case 27: {
            Anchor anchor = (Anchor)target;
            AnchorRegistry registry = (AnchorRegistry)argument;
            // For an anchor other than registry.current, observers matched by
            // ActionHandler(anchor, 5) are removed, and the registry's scope is invalidated when
            // it has an owner; the current anchor causes no change.
            if(!Intrinsics.areEqual(anchor, registry.current)) {
               MutableLists.removeAll(registry.observers, new ActionHandler(anchor, 5));
               UpdateScope scope = registry.scope;
               if(scope != null) {
                  ScopeOwner owner = scope.owner;
                  if(owner != null) {
                     owner.invalidate(scope, null);
                  }
               }
            }
            return unit;
         }
         // Every kind without its own case, such as 10, 12, 13, 17 or 21 to 25, lands here,
         // launches a GuardJob for the input guard and returns TRUE.
         default: {
            CoroutineScope scope = (CoroutineScope)target;
            InputGuard guard = (InputGuard)argument;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuardJob(guard, null, 0));
            return Boolean.TRUE;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
    * thrown as is without wrapping. The method never returns normally; the RuntimeException return
    * type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
