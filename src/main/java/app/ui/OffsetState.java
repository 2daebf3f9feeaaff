/*
 * Keeps a scroll offset and shifts it so the rectangle given to updateBounds stays inside the
 * viewport. updateBounds stores the largest offset, moves offsetAnim when the rectangle has moved,
 * then passes the offset with 0 and that largest offset through a.a_2.l and records the viewport
 * size.
 */
package app.ui;

public final class OffsetState {
   public static final a3.v_2 SAVER = i1.l_2.b(new ReviewActionLambda(0, (byte)0), new b0.b_2(10));
   public final x0.z0_2 offsetAnim;
   public final x0.z0_2 velocityAnim;
   public final x0.a1_2 anchorIndex;
   public r1.c_2 lastSize;
   public long lastValue;
   public final x0.d1_2 dragState;

   public OffsetState(r.n1_2 orientation, float currentHeight) {
      this.offsetAnim = new x0.z0_2(currentHeight);
      this.velocityAnim = new x0.z0_2(0.0F);
      this.anchorIndex = new x0.a1_2(0);
      this.lastSize = r1.c_2.e;
      this.lastValue = w2.n0_2.b;
      x0.e_2 initialValue = x0.e_2.k;
      this.dragState = new x0.d1_2(orientation, initialValue);
   }

   public final void updateBounds(r.n1_2 orientation, r1.c_2 cursorRect, int viewportSize, int contentSize) {
      // For content 500 and viewport 200 the largest offset is 300, and it is stored in
      // velocityAnim.
      float maxOffset = (float)(contentSize - viewportSize);
      this.velocityAnim.h(maxOffset);
      float left = cursorRect.a;
      float top = cursorRect.b;
      r1.c_2 previous = this.lastSize;
      float previousLeft = previous.a;
      x0.z0_2 offset = this.offsetAnim;
      // Only a change in the rectangle's left or top moves the offset; lastSize then records the
      // new rectangle.
      if (left != previousLeft || top != previous.b) {
         boolean vertical = orientation == r.n1_2.Vertical;
         float start;
         if (vertical) {
            start = top;
         } else {
            start = left;
         }

         float end;
         if (vertical) {
            end = cursorRect.d;
         } else {
            end = cursorRect.c;
         }

         float current = offset.g();
         float viewport = (float)viewportSize;
         float visibleEnd = current + viewport;
         // Scroll just enough to bring the rectangle into the visible range.
         float delta;
         // With offset 100, viewport 50 and a rectangle from 140 to 170, the visible end is 150,
         // so delta is 20 and the offset becomes 120; a rectangle taller than the viewport lines
         // up its end.
         if (end > visibleEnd || (start < current && end - start > viewport)) {
            delta = end - visibleEnd;
         } else if (start < current && end - start <= viewport) {
            delta = start - current;
         } else {
            delta = 0.0F;
         }

         offset.h(offset.g() + delta);
         this.lastSize = cursorRect;
      }

      float clamped = a.a_2.l(offset.g(), 0.0F, maxOffset);
      offset.h(clamped);
      this.anchorIndex.h(viewportSize);
   }
}
