/*
 * One invoke serves several unrelated cases chosen by caseId, each casting the three operands
 * fixed at construction to the types that case needs, with no state kept between calls. The cases
 * return null, Boolean.TRUE, z_2.a or a newly built object, and case 15 never returns. The one
 * constructor shown always selects case 15.
 */
package app.tasks;

import b8.x_2;
import l2.f1_2;
import app.novel.z2_2;
import app.animation.c6_2;
import app.animation.d6_2;
import androidx.compose.material3.TooltipState;
import app.animation.m3_2;
import x0.d0_2;
import x0.f2_2;
import x0.p_2;
import x0.t0_2;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Library cases of the SuspendTask lambda group (R8 merged them in: foundation BringIntoView and
 * ContentInViewNode, snapshot-state guards, material3 sheet and tooltip, lazy layout, composer and slot
 * table internals), moved here unchanged; no app code builds these cases. Stays out of the build.
 */
public final class SuspendTaskLibraryCases {
   /**
    * Picks the branch of invoke; an id without its own case falls to the default branch rather
    * than throwing.
    */
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;

   public SuspendTaskLibraryCases(p_2 composer, y0.a_2 slots, x0.b2_2 scope, t0_2 state) {
      this.caseId = 15;
      this.first = composer;
      this.second = slots;
      this.third = scope;
   }

   public final Object invoke() {
      switch(this.caseId) {
      case 0: {
         BringIntoViewNode node = (BringIntoViewNode)this.first;
         r1.c_2 targetRect = BringIntoViewNode.computeTargetRect(node, (f1_2)this.second, (e4.b_2)this.third);
         r1.c_2 result = null;
         // With no target rectangle the case returns null and the responder is never consulted.
         if (targetRect != null) {
            r.i_2 responder = node.state;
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
         // The update lambda reads bits 27 to 30 of the value and decrements it only when they
         // match the expected generation. Example: value (3 << 27) + 5 with generation 3 becomes
         // (3 << 27) + 4; with generation 2 it stays unchanged.
         int generation = expected.a;
         ((f1.a_2)holder.c).updateAndGet((value) -> {
            return (value >>> 27 & 15) == generation ? value - 1 : value;
         });
         return z_2.a;
      }
      case 4: {
         r.i_2 node = (r.i_2)this.first;
         z2_2 target = (z2_2)this.second;
         r.d_2 bounds = (r.d_2)this.third;
         r.a_2 requests = node.w;

         // Drains requests from the newest end: each pass reads the last entry's rectangle, stops
         // when it is non-null and N0 fails for it, otherwise removes that entry and resumes it
         // with z_2.a.
         while(true) {
            z0.b_2 queue = requests.a_3;
            int size = queue.c;
            if (size == 0) {
               break;
            }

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

         // The x flag is cleared only when the rectangle from v is non-null and passes N0;
         // otherwise it stays set.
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
      case 9: {
         c6_2 sheetState = (c6_2)this.first;
         y_2 scope = (y_2)this.second;
         c6_2 target = (c6_2)this.third;
         if ((Boolean)sheetState.d.d.invoke(d6_2.Expanded)) {
            b0_2.u(scope, null, new m3_2(target, null, 6), 3);
         }

         // Returns TRUE whether or not the launch happened.
         return Boolean.TRUE;
      }
      case 11: {
         j8_2 state = (j8_2)this.first;
         y_2 scope = (y_2)this.second;
         u0_2 visible = (u0_2)this.third;
         if (state.b()) {
            b0_2.u(scope, null, new o0.o_2(state, null, 2), 3);
            // The visible flag is cleared only alongside the launch; when state.b() is false it
            // keeps its value.
            visible.setValue(Boolean.FALSE);
         }

         return z_2.a;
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
            // Restoration runs innermost first: tracker.e, then the composer's G, o and v, then
            // tracker.b last, the reverse of the order they were replaced.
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
         // With a null anchor the writer is not moved and the current t is used as the position.
         if (anchor != null) {
            writer.a(writer.c(anchor) - writer.t);
         }

         int position = writer.t;
         List entries = b7.a_2.g(writer, null, position, null);
         k1.c_2 last = (k1.c_2)k6.m_2.q0(entries);
         Integer lastKey;
         // A null result from q0 leaves lastKey null, which skips the merge below.
         if (last == null) {
            lastKey = null;
         } else {
            lastKey = last.b;
         }

         List following = source.a(lastKey);
         // Only with a last key and a non-empty following list is the entry taken by i0 rebuilt,
         // keeping its start but carrying lastKey, then joined with e0's list; otherwise following
         // is appended as returned.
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
