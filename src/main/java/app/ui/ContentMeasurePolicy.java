/*
 * Measures the reader's text for layout through the LayoutHost held by a ReaderState. f reports
 * the intrinsic width, and g either reuses the cached text layout or builds a new paragraph from
 * host.layoutIntrinsics. A changed result is stored back into the ReaderState, passed to
 * onTextLayout and announced through TextLayoutSupport.notifyLayoutChanged. Both methods need
 * host.layoutIntrinsics to be set beforehand and throw IllegalStateException otherwise.
 */
package app.ui;

import java.util.List;

public final class ContentMeasurePolicy implements j2.s0_2 {
   public final int $maxLines;
   public final y6.c_2 $onTextLayout;
   public final b3.q_2 $layoutMapping;
   public final i3.c_2 $density;
   public final b3.x_2 $context;
   public final ReaderState $state;

   public ContentMeasurePolicy(ReaderState state, y6.c_2 onTextLayout, b3.x_2 context, b3.q_2 layoutMapping, i3.c_2 density, int maxLines) {
      this.$state = state;
      this.$onTextLayout = onTextLayout;
      this.$context = context;
      this.$layoutMapping = layoutMapping;
      this.$density = density;
      this.$maxLines = maxLines;
   }

   @Override
   public final int f(j2.r_2 scope, List measurables, int height) {
      LayoutHost host = this.$state.host;
      host.setLayoutDirection(scope.getLayoutDirection());
      b8.x_2 intrinsics;
      if ((intrinsics = host.layoutIntrinsics) == null) {
         throw new IllegalStateException("layoutIntrinsics must be called first");
      } else {
         return TextLayoutSupport.ceilToInt(intrinsics.c());
      }

   }


   @Override
   public final j2.t0_2 g(j2.u0_2 scope, List measurables, long constraints) {
      ReaderState state = this.$state;
      // getTextLayoutResult is read between j1.u_2.h and j1.u_2.k, and the finally block restores
      // the saved snapshot and observer even when the read throws.
      j1.g_2 outerSnapshot = j1.u_2.e();
      y6.c_2 outerAppliedObserver = outerSnapshot == null ? null : outerSnapshot.e();
      j1.g_2 previousSnapshot = j1.u_2.h(outerSnapshot);

      TextLayoutHolder layoutResult;
      try {
         layoutResult = state.getTextLayoutResult();
      } finally {
         j1.u_2.k(outerSnapshot, previousSnapshot, outerAppliedObserver);
      }

      // With no holder, or a holder whose result is null, there is nothing to reuse and the layout
      // branch runs.
      w2.k0_2 cached = layoutResult != null ? layoutResult.result : null;
      LayoutHost host = state.host;
      i3.m_2 layoutDirection = scope.getLayoutDirection();
      int overflow = host.overflow;
      boolean softWrap = host.softWrap;
      int maxLines = host.maxLines;
      w2.k0_2 result;
      // Reuse the cached paragraph when every layout input still matches.
      if (cached != null && !cached.b.a.b() && z6.l_2.b(cached.a.a, host.text) && cached.a.b.c(host.style) && z6.l_2.b(cached.a.c, host.placeholders) && cached.a.d == maxLines && cached.a.e == softWrap && cached.a.f == overflow && z6.l_2.b(cached.a.g, host.density) && cached.a.h == layoutDirection && z6.l_2.b(cached.a.i, host.resolver) && i3.a_2.j(constraints) == i3.a_2.j(cached.a.j) && ((!softWrap && overflow != 2) || i3.a_2.h(constraints) == i3.a_2.h(cached.a.j) && i3.a_2.g(constraints) == i3.a_2.g(cached.a.j))) {
         // The cached paragraph cached.b is kept, and only a new input is built from the cached
         // fields plus the current constraints, so the next comparison sees the latest
         // constraints.
         w2.g_2 cachedText = cached.a.a;
         w2.o0_2 style = host.style;
         List placeholders = cached.a.c;
         int cachedMaxLines = cached.a.d;
         boolean cachedSoftWrap = cached.a.e;
         int cachedOverflow = cached.a.f;
         i3.c_2 cachedDensity = cached.a.g;
         i3.m_2 cachedDirection = cached.a.h;
         a3.e_2 cachedResolver = cached.a.i;
         w2.j0_2 input = new w2.j0_2(cachedText, style, placeholders, cachedMaxLines, cachedSoftWrap, cachedOverflow, cachedDensity, cachedDirection, cachedResolver, constraints);
         int cachedWidth = TextLayoutSupport.ceilToInt(cached.b.d);
         // The ceiled width goes into the high 32 bits and the ceiled height into the low 32 bits
         // before i3.b_2.d gets it with the constraints; a 120.3 by 40.0 paragraph packs as (121
         // << 32) | 40.
         result = new w2.k0_2(input, cached.b, i3.b_2.d(constraints, ((long) TextLayoutSupport.ceilToInt(cached.b.e) & 4294967295L) | ((long) cachedWidth << 32)));
      } else {
         host.setLayoutDirection(layoutDirection);
         int minWidth = i3.a_2.j(constraints);
         int maxWidth;
         // Width is unbounded when text neither wraps nor uses overflow mode 2, or when
         // i3.a_2.d(constraints) is false; otherwise i3.a_2.h(constraints) is the limit.
         if ((!softWrap && overflow != 2) || !i3.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
         } else {
            maxWidth = i3.a_2.h(constraints);
         }

         int lineLimit;
         // Non-wrapping text with overflow mode 2 is held to one line, whatever host.maxLines
         // says.
         if (!softWrap && overflow == 2) {
            lineLimit = 1;
         } else {
            lineLimit = maxLines;
         }

         // When minimum and maximum width differ, the ceiled intrinsic width is passed with both
         // bounds to a.a_2.m to pick the paragraph width.
         if (minWidth != maxWidth) {
            b8.x_2 intrinsics;
            if ((intrinsics = host.layoutIntrinsics) == null) {
               throw new IllegalStateException("layoutIntrinsics must be called first");
            }

            maxWidth = a.a_2.m(TextLayoutSupport.ceilToInt(intrinsics.c()), minWidth, maxWidth);
         }

         b8.x_2 intrinsics;
         if ((intrinsics = host.layoutIntrinsics) == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
         } else {
            long paragraphConstraints = j8.l_2.s(0, maxWidth, 0, i3.a_2.g(constraints));
            int hostOverflow = host.overflow;
            w2.o_2 paragraph = new w2.o_2(intrinsics, paragraphConstraints, lineLimit, hostOverflow);
            long size = i3.b_2.d(constraints, ((long) TextLayoutSupport.ceilToInt(paragraph.d) << 32) | ((long) TextLayoutSupport.ceilToInt(paragraph.e) & 4294967295L));
            w2.g_2 text = host.text;
            w2.o0_2 style = host.style;
            List placeholders = host.placeholders;
            int inputMaxLines = host.maxLines;
            boolean inputSoftWrap = host.softWrap;
            int inputOverflow = host.overflow;
            i3.c_2 density = host.density;
            a3.e_2 resolver = host.resolver;
            // The input records the host's current values and the incoming constraints, which the
            // reuse test compares on the next measure.
            w2.j0_2 input = new w2.j0_2(text, style, placeholders, inputMaxLines, inputSoftWrap, inputOverflow, density, layoutDirection, resolver, constraints);
            result = new w2.k0_2(input, paragraph, size);
         }
      }

      long packedSize = result.c;
      int width = (int)(packedSize >> 32);
      int height = (int)(packedSize & 0xFFFFFFFFL);
      // State changes only when the result differs from the cached one: the new holder keeps the
      // previous coordinates, ready is cleared, onTextLayout receives the result and listeners are
      // notified.
      if (!z6.l_2.b(cached, result)) {
         j2.w_2 coordinates = (layoutResult != null) ? layoutResult.coordinates : null;
         TextLayoutHolder newLayout = new TextLayoutHolder(result, coordinates);
         state.textLayoutResult.setValue(newLayout);
         state.ready = false;
         this.$onTextLayout.invoke(result);
         TextLayoutSupport.notifyLayoutChanged(state, this.$context, this.$layoutMapping);
      }

      // Only when $maxLines is 1 does result.b.b(0) feed the magnifier value; any other count
      // stores 0 converted through density.s0.
      final int firstLineBottom = this.$maxLines == 1 ? TextLayoutSupport.ceilToInt(result.b.b(0)) : 0;
      final float firstLineBottomDp = this.$density.s0(firstLineBottom);
      state.magnifierCenter.setValue(new i3.f_2(firstLineBottomDp));
      // Returns scope.z with the unpacked width and height plus two entries, keyed by j2.d_2.a and
      // j2.d_2.b, holding result.d and result.e rounded by Math.round.
      return scope.z(width, height, k6.y_2.G(new j6.i_2(j2.d_2.a, Math.round(result.d)), new j6.i_2(j2.d_2.b, Math.round(result.e))), new s9.e_2(25));
   }
}
