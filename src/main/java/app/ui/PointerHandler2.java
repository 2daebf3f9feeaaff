/*
 * Runs one of ten pointer gestures chosen by $r8$classId, each built around $callback cast to the
 * type that case needs. Every case hands its gesture and the completion to a detector; when the
 * detector returns COROUTINE_SUSPENDED, that marker is returned so the caller suspends, otherwise
 * the result is j6.z_2.a.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.animation.o6_2;
import app.animation.u6_2;
import app.animation.x6_2;

public final class PointerHandler2 implements PointerInputEventHandler {
   public final int $r8$classId;
   public final Object $callback;

   public PointerHandler2(Object callback, int classId) {
      this.$r8$classId = classId;
      this.$callback = callback;
   }

   @Override
   public final Object invoke(f2.a0_2 scope, n6.c_2 completion) {

      switch(this.$r8$classId) {
         case 0:
            o0.v0_2 host = (o0.v0_2)this.$callback;
            c.p_2 zState = host.z;
            o0.t0_2 yState = host.y;
				f2.o0_2 pointerNode = (f2.o0_2)scope;
				m2.q2_2 rawTarget = l2.l_2.v(pointerNode).F;
				c2.a_2 targetWrapper = new c2.a_2(rawTarget);
				Object selectionResult = y5.g_2.k(scope, new l0.c_2(targetWrapper, zState, yState, null), completion);
				if(selectionResult==o6.a_2.COROUTINE_SUSPENDED) {
					return selectionResult;
				}
				return j6.z_2.a;
         case 1:
				// The bound reference targets the callback's tryShowContextMenu method, given by
				// name and JVM signature.
				BoundFunctionRef refFunc=new BoundFunctionRef(1,(j0.g_2)this.$callback,j0.g_2.class,"tryShowContextMenu","tryShowContextMenu-k-4lQ0M(J)V",0,1);
				Object menuResult = y5.g_2.k(scope,new h0.b_2(0,null,refFunc),completion);
				if(menuResult==o6.a_2.COROUTINE_SUSPENDED) {
					return menuResult;
				}
				return j6.z_2.a;
			case 2:
				Object trackerResult=y5.g_2.k(scope, new l0.c_2((l0.d_2)this.$callback, null),completion);
				if(trackerResult==o6.a_2.COROUTINE_SUSPENDED) {
					return trackerResult;
				}
				return j6.z_2.a;
			case 3:
				Object handlerResult=((f2.o0_2)scope).M0(new h0.b_2(1,null,(y6.c_2)this.$callback),completion);
				if(handlerResult==o6.a_2.COROUTINE_SUSPENDED) {
					return handlerResult;
				}
				return j6.z_2.a;
         case 4:
            // The gesture body is a FetchCoroutine with classId 0 that holds the scope and the
            // GestureCallbacks.
            Object gestureResult = k7.b0_2.h(new FetchCoroutine(scope, (GestureCallbacks)this.$callback, (n6.c_2)null, 0), completion);
				if(gestureResult==o6.a_2.COROUTINE_SUSPENDED) {
					return gestureResult;
				}
				return j6.z_2.a;
         case 5:
				Object pressResult=y5.g_2.k(scope, new p.i_2((p.j_2)this.$callback, null,0),completion);
				if(pressResult==o6.a_2.COROUTINE_SUSPENDED) {
					return pressResult;
				}
				return j6.z_2.a;
			case 6:
            p.i0_2 clickNode = (p.i0_2)this.$callback;
				// A long-click handler is built only when clickNode.z is true and clickNode.Q is
				// non-null; otherwise null is passed, while the press and tap handlers are always
				// supplied.
				p.g0_2 onLongClick = clickNode.z && clickNode.Q != null ? new p.g0_2(clickNode, 0) : null;
				p.h0_2 onPress = new p.h0_2(clickNode, null);
				p.g0_2 onTap = new p.g0_2(clickNode, 1);
				Object tapResult=k7.b0_2.h(new h9.i_2(scope, onPress, onLongClick, null, onTap, null, 7), completion);
				if(tapResult==o6.a_2.COROUTINE_SUSPENDED){
					return tapResult;
				}
				return j6.z_2.a;
         case 7:
				// One z6.t_2 instance is shared by the start, drag and end handlers, so all three
				// work on the same object.
				z6.t_2 velocityY2=new z6.t_2();
				a3.f_2 onStart=new a3.f_2(velocityY2,29);
				r9.t_2 target=(r9.t_2)this.$callback;
				a0.g_2 onDrag=new a0.g_2(scope, velocityY2, target, 5);
				r.d0_2 onEnd=new r.d0_2(velocityY2,1);
				o9.j_2 onCancel=new o9.j_2(6);
				Object dragResult=y5.g_2.k(scope, new r.e0_2(onStart, onEnd, onDrag, onCancel, null), completion);
				if(dragResult==o6.a_2.COROUTINE_SUSPENDED) {
					return dragResult;
				}
				return j6.z_2.a;
			case 8:
				Object detectResult=r.x2_2.d(scope, null, null,new o0.a1_2(4,(y6.a_2)this.$callback), completion, 7);
				if(detectResult==o6.a_2.COROUTINE_SUSPENDED) {
					return detectResult;
				}
				return j6.z_2.a;
         default:
            // Any classId not matched above lands here and expects an x6_2 in $callback.
            x6_2 tooltipState = (x6_2)this.$callback;
            Object defaultResult = r.x2_2.d(scope, null,new u6_2(tooltipState, null),new o6_2(tooltipState, 2), completion, 3);
				if(defaultResult==o6.a_2.COROUTINE_SUSPENDED) {
					return defaultResult;
				}
				return j6.z_2.a;
      }
   }
}
