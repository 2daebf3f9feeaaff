package app.tasks;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;

import app.challenge.ChallengeSolver;

import app.detail.CoroutineTask;

import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;

import app.core.CoroutineContextHolder;

import speech.PlaybackState;

import app.reader2.LaunchCallback;
import app.reader2.PageState;
import app.reader2.PageTapActions;
import app.reader2.PageText;
import app.reader2.ReadyState;
import app.reader2.ReaderViewModel;

import app.reader3.BooksViewModel;

import app.sync.FileImporter;

import b8.x_2;

import app.ui.b2_2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import l2.f1_2;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.NavHostController;

import app.novel.u2_2;
import app.novel.z2_2;

import app.animation.c6_2;
import app.animation.d6_2;
import androidx.compose.material3.TooltipState;
import app.animation.m3_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import x0.d0_2;
import x0.f2_2;
import x0.p_2;
import x0.t0_2;

import kotlin.jvm.internal.Ref;

import java.net.URI;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One callback type for many call sites; caseId picks the branch, and the three fields hold that
 * branch's arguments in order.
 */
public final class SuspendTask implements Function0 {
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;

   public SuspendTask(Object first, Object second, Object third, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * The owner argument is not stored; only the other three are.
    */
   public SuspendTask(androidx.compose.foundation.layout.ColumnScope owner, MutableState menuVisible, ActivityResultLauncher launcher, CoroutineContextHolder holder) {
      this.caseId = 13;
      this.first = menuVisible;
      this.second = launcher;
      this.third = holder;
   }

   /**
    * The state argument is not stored, so third holds the scope.
    */
   public SuspendTask(p_2 composer, y0.a_2 slots, x0.b2_2 scope, t0_2 state) {
      this.caseId = 15;
      this.first = composer;
      this.second = slots;
      this.third = scope;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0: {
         BringIntoViewNode node = (BringIntoViewNode)this.first;
         r1.c_2 targetRect = BringIntoViewNode.computeTargetRect(node, (f1_2)this.second, (e4.b_2)this.third);
         r1.c_2 result = null;
         if (targetRect != null) {
            r.i_2 responder = node.state;
            // A zero size means the responder has not been placed yet.
            if (i3.l_2.a(responder.y, 0L)) {
               u.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // flipping both sign bits negates the packed offset
            result = targetRect.i(responder.P0(targetRect, responder.y, 0L) ^ 0x8000000080000000L);
         }

         return result;
      }
      case 1: {
         f1.b_2 guard = (f1.b_2)this.first;
         x_2 holder = (x_2)this.second;
         u_2 expected = (u_2)this.third;
         guard.a();
         // Decrements the packed value only while bits 27 to 30 still hold the generation this
         // task captured, so an older task cannot change a newer count.
         int generation = expected.a;
         ((f1.a_2)holder.c).updateAndGet((value) -> {
            return (value >>> 27 & 15) == generation ? value - 1 : value;
         });
         return z_2.a;
      }
      case 2: {
         CoroutineContextHolder holder = (CoroutineContextHolder)this.first;
         String url = (String)this.second;
         NavHostController view = (NavHostController)this.third;
         ChallengeSolver solver = holder.challengeSolver;

         String host;
         Object hostResult;
         try {
            // A malformed url, or one with no host, leaves host null; then no solver entry
            // changes, but the solved event still fires.
            hostResult = (new URI(url)).getHost();
         } catch (Throwable error) {
            hostResult = ResultKt.createFailure(error);
         }

         if (!(hostResult instanceof Result.Failure)) {
            host = (String)hostResult;
         } else {
            host = null;
         }

         if (host != null) {
            solver.pendingHosts.remove(host);
            // The pending entry is cleared before the time is recorded.
            solver.solvedAt.put(host, System.currentTimeMillis());
         }

         MutableSharedFlow events = holder.challengeSolvedEvents;
         Unit unit = Unit.INSTANCE;
         events.tryEmit(unit);
         view.popBackStack();
         return unit;
      }
      case 3: {
         CoroutineScope scope = (CoroutineScope)this.first;
         MutableState visible = (MutableState)this.second;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.third;
         visible.setValue(Boolean.FALSE);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b2_2(holder, null, 10));
         return Unit.INSTANCE;
      }
      case 4: {
         r.i_2 node = (r.i_2)this.first;
         z2_2 target = (z2_2)this.second;
         r.d_2 bounds = (r.d_2)this.third;
         r.a_2 requests = node.w;

         // Resumes requests from the newest down and stops at the first rectangle not yet fully in
         // view; a null rectangle counts as in view.
         while(true) {
            z0.b_2 queue = requests.a_3;
            int size = queue.c;
            if (size == 0) {
               break;
            }

            // Cannot be reached after the check above.
            if (size == 0) {
               throw new NoSuchElementException("MutableVector is empty.");
            }

            size--;
            r1.c_2 requested = (r1.c_2)((r.g_2)queue.a[size]).a.a();
            if (requested == null ? false : !r.i_2.N0(node, requested, 0L, 0L, 3)) {
               break;
            }

            z0.b_2 pending = requests.a_3;
            ((r.g_2)pending.k(pending.c - 1)).b.resumeWith(z_2.a);
         }

         // The flag is cleared only once the focused rectangle is fully in view.
         if (node.x) {
            r1.c_2 focused = (r1.c_2)node.v.a();
            boolean inView;
            if (focused != null && r.i_2.N0(node, focused, 0L, 0L, 3)) {
               inView = true;
            } else {
               inView = false;
            }

            if (inView) {
               node.x = false;
            }
         }

         target.e = r.i_2.M0(node, bounds, 0L);
         return z_2.a;
      }
      case 5: {
         PointerInputScope density = (PointerInputScope)this.first;
         Ref.FloatRef drag = (Ref.FloatRef)this.second;
         PageTapActions actions = (PageTapActions)this.third;
         // 48 density units: at a density of 2.0 a drag beyond 96 pixels turns the page; within
         // that nothing happens.
         float threshold = density.getDensity() * 48;
         float offset = drag.element;
         // A leftward drag goes to the next page, a rightward one to the previous page.
         if (offset < -threshold) {
            actions.onNextPage.invoke();
         } else if (offset > threshold) {
            actions.onPreviousPage.invoke();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ReaderViewModel viewModel = (ReaderViewModel)this.first;
         MutableFloatState slider = (MutableFloatState)this.second;
         MutableState dragging = (MutableState)this.third;
         float fraction = slider.getFloatValue();
         PageState pageState = viewModel.getPageState(((Number)viewModel.currentPage.getValue()).intValue());
         ReadyState ready;
         if (pageState instanceof ReadyState) {
            ready = (ReadyState)pageState;
         } else {
            ready = null;
         }

         if (ready != null) {
            PageText text = ready.chapter;
            // The fraction is clamped to 0..1 first; with 0.5 and a 1000-character chapter the
            // offset is 500.
            int offset = (int)(RangesKt.coerceIn(fraction, 0.0F, 1.0F) * text.length);
            MutableStateFlow pageOffset = viewModel.pageOffset;
            int value;
            // A chapter with no lines always resets the offset to 0.
            if (text.lines.isEmpty()) {
               value = 0;
            } else {
               value = offset;
            }

            pageOffset.setValue(value);
            MutableStateFlow revision = viewModel.revision;
            // Bumping the revision tells observers the offset changed, even when the value is
            // equal.
            revision.setValue(((Number)revision.getValue()).intValue() + 1);
            viewModel.scheduleSave();
         }

         // Dragging ends whether or not the page was ready.
         dragging.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 7: {
         PageTapActions actions = (PageTapActions)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         LazyListState pagerState = (LazyListState)this.third;
         LaunchCallback next = new LaunchCallback(scope, pagerState, 0);
         actions.onNextPage = next;
         actions.onPreviousPage = new LaunchCallback(scope, pagerState, 1);
         return Unit.INSTANCE;
      }
      case 8: {
         SoftwareKeyboardController keyboard = (SoftwareKeyboardController)this.first;
         FocusManager focus = (FocusManager)this.second;
         SearchViewModel viewModel = (SearchViewModel)this.third;
         if (keyboard != null) {
            keyboard.hide();
         }

         focus.clearFocus(false);
         viewModel.search(((SearchUiState)viewModel.mutableState.getValue()).query);
         return Unit.INSTANCE;
      }
      case 9: {
         c6_2 sheetState = (c6_2)this.first;
         y_2 scope = (y_2)this.second;
         c6_2 target = (c6_2)this.third;
         // Launches the animation only if the sheet state accepts the Expanded value; true is
         // returned either way.
         if ((Boolean)sheetState.d.d.invoke(d6_2.Expanded)) {
            b0_2.u(scope, null, new m3_2(target, null, 6), 3);
         }

         return Boolean.TRUE;
      }
      case 10: {
         BooksViewModel viewModel = (BooksViewModel)this.first;
         BookEntity book = (BookEntity)this.second;
         MutableState pending = (MutableState)this.third;
         CoroutineContextHolder dependencies = viewModel.dependencies;
         // Playback stops only when the book being handled is the one playing.
         if (Intrinsics.areEqual(((PlaybackState)dependencies.getPlayer().readOnlyState.getValue()).bookId, book.id)) {
            dependencies.getPlayer().stop();
         }

         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u2_2(viewModel, book, null, 6));
         pending.setValue(null);
         return Unit.INSTANCE;
      }
      case 11: {
         j8_2 state = (j8_2)this.first;
         y_2 scope = (y_2)this.second;
         u0_2 visible = (u0_2)this.third;
         if (state.b()) {
            b0_2.u(scope, null, new o0.o_2(state, null, 2), 3);
            visible.setValue(Boolean.FALSE);
         }

         return z_2.a;
      }
      case 12: {
         FileImporter importer = (FileImporter)this.first;
         SourceEntity source = (SourceEntity)this.second;
         MutableState pending = (MutableState)this.third;
         String url = source.url;
         Intrinsics.checkNotNullParameter(url, "url");
         BuildersKt.launch(ViewModelKt.getViewModelScope(importer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(importer, url, null, 15));
         pending.setValue(null);
         return Unit.INSTANCE;
      }
      case 13: {
         MutableState menuVisible = (MutableState)this.first;
         ActivityResultLauncher launcher = (ActivityResultLauncher)this.second;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.third;
         Unit unit = Unit.INSTANCE;
         menuVisible.setValue(Boolean.FALSE);
         // The list ends with the wildcard so any file can still be picked.
         String[] mimeTypes = new String[]{"application/json", "text/plain", "application/octet-stream", "*/*"};

         Object outcome;
         try {
            launcher.launch(mimeTypes);
            outcome = unit;
         } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
         }

         // A launch failure shows an error message instead of propagating.
         if (outcome instanceof Result.Failure) {
            holder.showMessage("無法開啟檔案選擇器");
         }

         return unit;
      }
      case 14: {
         d0_2 derived = (d0_2)this.first;
         s owner = (s)this.second;
         x.c_2 config = (x.c_2)this.third;
         x.g_2 value = (x.g_2)derived.getValue();
         c2.a_2 wrapper = new c2.a_2((e7.d_2)owner.e.f.getValue(), value);
         return new x.h_2(owner, value, config, wrapper);
      }
      case 15: {
         p_2 composer = (p_2)this.first;
         y0.a_2 slots = (y0.a_2)this.second;
         x0.b2_2 scope = (x0.b2_2)this.third;
         y0.b_2 tracker = composer.M;
         y0.a_2 savedSlots = tracker.b;
         // swaps in the given state, restoring each part on the way out; the body always throws
         try {
            tracker.b = slots;
            x0.b2_2 savedScope = composer.G;
            int[] savedOffsets = composer.o;
            k.x_2 savedMap = composer.v;
            composer.o = null;
            composer.v = null;
            try {
               composer.G = scope;
               boolean savedFlag = tracker.e;
               try {
                  tracker.e = false;
                  throw null;
               } finally {
                  tracker.e = savedFlag;
               }
            } finally {
               composer.G = savedScope;
               composer.o = savedOffsets;
               composer.v = savedMap;
            }
         } finally {
            tracker.b = savedSlots;
         }
      }
      default: {
         x0.a_2 anchor = (x0.a_2)this.first;
         f2_2 writer = (f2_2)this.second;
         y0.k0_2 source = (y0.k0_2)this.third;
         if (anchor != null) {
            // Moves the writer to the anchor; the argument is the distance from the current
            // position.
            writer.a(writer.c(anchor) - writer.t);
         }

         int position = writer.t;
         List entries = b7.a_2.g(writer, null, position, null);
         k1.c_2 last = (k1.c_2)k6.m_2.q0(entries);
         Integer lastKey;
         if (last == null) {
            lastKey = null;
         } else {
            lastKey = last.b;
         }

         List following = source.a(lastKey);
         // The first following entry is rewritten to carry the last key, linking the two lists.
         if (lastKey != null && !following.isEmpty()) {
            k1.c_2 head = (k1.c_2)k6.m_2.i0(following);
            List rest = k6.m_2.e0(following);
            int start = head.a;
            following = k6.m_2.t0(j8.d_2.x(new k1.c_2(start, null, lastKey)), rest);
         }

         return new k1.a_2(k6.m_2.t0(entries, following));
      }
      }
   }
}
