/*
 * Dispatches one-argument callbacks through a single class: each instance pairs a captured target
 * with an integer kind, and invoke casts the target and its argument to the types that kind
 * expects before acting. Kinds 0 to 20 have their own branches, and any other kind falls to the
 * default branch. The branches cover view and dialog setup, flag and field updates, filling link
 * annotations, drag-to-scroll accounting and shutting down a job under a lock. Many branches
 * return the shared j6.z_2.a value, while others return a freshly built object, a copied range or
 * a computed number.
 */
package app.reader2;

import android.app.Dialog;
import android.view.View;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.animation.b7_2;
import app.animation.f3;
import app.animation.i2_2;
import app.animation.j8_2;
import app.animation.r3_2;

import x0.p1_2;
import x0.s1_2;

public final class ActionHandler implements y6.c_2 {
    /**
     * Selects the branch in invoke; if the target's actual type does not match what that branch
     * casts to, the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments are target first and kind second, the reverse of the field order.
     */
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) this.target;
                    z6.l_2.f((x0.g0_2) value, "$this$DisposableEffect");
                    // Keep-screen-on is switched on for the view as soon as the callback runs; the
                    // returned c.c_2 is built from the same view and 9.
                    view.setKeepScreenOn(true);
                    return new c.c_2(view, 9);
                }
            case 1:
                {
                    s5.e_2 target = (s5.e_2) this.target;
                    IOException e = (IOException) value;
                    // The exception itself is ignored; any IOException only raises the p flag on
                    // the target.
                    target.p = true;
                    return j6.z_2.a;
                }
            case 2:
                {
                    s7.c_2 target = (s7.c_2) this.target;
                    Throwable e = (Throwable) value;
                    // Whatever throwable arrives, the target's b is called with null.
                    target.b(null);
                    return j6.z_2.a;
                }
            case 3:
                {
                    n.c_2 target = (n.c_2) this.target;
                    s1.g0_2 layer = (s1.g0_2) value;
                    // Progress is read from target.d() on every call rather than captured once, so
                    // repeated calls see the latest value.
                    float progress = ((Number) target.d()).floatValue();
                    float scaled = r3_2.d(layer, progress);
                    float full = r3_2.e(layer, progress);
                    // Guards the division: when r3_2.e yields 0, the value passed to j is 1.0;
                    // otherwise it is the ratio, e.g. 30 over 60 gives 0.5.
                    layer.j(full == 0.0F ? 1.0F : scaled / full);
                    layer.r(r3_2.c);
                    return j6.z_2.a;
                }
            case 4:
                {
                    Dialog dialog = (f3) this.target;
                    x0.g0_2 effectScope = (x0.g0_2) value;
                    // The dialog is shown only when this callback runs; the returned object is
                    // built from the same dialog and 11.
                    dialog.show();
                    return new c.c_2(dialog, 11);
                }
            case 5:
                {
                    b7_2 target = (b7_2) this.target;
                    return z6.l_2.b(((i2_2) value).a, target);
                }
            case 6:
                {
                    w2.l0_2 target = (w2.l0_2) this.target;
                    w2.e_2 range = (w2.e_2) value;
                    w2.b_2 item = (w2.b_2) range.a;
                    // Only a w2.m_2 whose b is still null is rebuilt with the target filled in;
                    // one that already has a b passes through unchanged.
                    if (item instanceof w2.m_2) {
                        w2.m_2 urlLink = (w2.m_2) item;
                        if (urlLink.b == null) {
                            String url = urlLink.a;
                            return w2.e_2.a(range, new w2.m_2(url, target), 0, 14);
                        }
                    }
                    // A w2.l_2 item gets the same filling; any other item type, or one already
                    // holding a b, comes back as the original range.
                    if (item instanceof w2.l_2) {
                        w2.l_2 clickableLink = (w2.l_2) item;
                        if (clickableLink.b == null) {
                            String tag = clickableLink.a;
                            range = w2.e_2.a(range, new w2.l_2(tag, target), 0, 14);
                        }
                    }
                    return range;
                }
            case 7:
                {
                    j8_2 target = (j8_2) this.target;
                    x0.g0_2 effectScope = (x0.g0_2) value;
                    // Kinds 7, 19 and 20 ignore the scope argument and only wrap their target
                    // together with a fixed number.
                    return new c.c_2(target, 12);
                }
            case 8:
                {
                    o8.m_2 target = (o8.m_2) this.target;
                    d5.a_2 db = (d5.a_2) value;
                    z6.l_2.f(db, "db");
                    target.i = db;
                    return j6.z_2.a;
                }
            case 9:
                {
                    z0.b_2 target = (z0.b_2) this.target;
                    j2.g1_2 coordinates = (j2.g1_2) value;
                    // Only the first c entries of the array are visited, so slots past the count
                    // are never touched and a count of 0 calls nothing.
                    Object[] items = target.a;
                    int count = target.c;
                    for (int i = 0; i < count; i++) {
                        ((j2.t0_2) items[i]).e();
                    }
                    return j6.z_2.a;
                }
            case 10:
                {
                    u0.b0_2 target = (u0.b0_2) this.target;
                    t2.z_2 semantics = (t2.z_2) value;
                    // A value of 0 or below leaves the semantics unchanged; only a positive value
                    // adds the t2.i_2 entry built with e7.a_2(0.0, 1.0).
                    if (target.a() > 0.0F) {
                        t2.x_2.e(semantics, new t2.i_2(target.a(), new e7.a_2(0.0F, 1.0F), 0));
                    }
                    return j6.z_2.a;
                }
            case 11:
                {
                    x.i_2 target = (x.i_2) this.target;
                    int index = (Integer) value;
                    return target.j(target.d, index);
                }
            case 12:
                {
                    x.s target = (x.s) this.target;
                    // The incoming delta is negated here and negated again on return, so the
                    // caller gets back the consumed amount in its own sign.
                    float delta = -(Float) value;
                    // Scrolling toward a side the target reports as blocked (d() false for a
                    // negative delta, b() false for a positive one) consumes nothing and returns
                    // 0.
                    if (delta < 0.0F && !target.d() || delta > 0.0F && !target.b()) {
                        delta = 0.0F;
                    } else {
                        // Any leftover pending amount from an earlier drag is expected to be
                        // within 0.5; a larger one is reported through u.b_2.c.
                        if (!(Math.abs(target.h) <= 0.5F)) {
                            u.b_2.c("entered drag with non-zero pending scroll");
                        }
                        target.d = true;
                        // Pending movement accumulates in h across calls, and work happens only
                        // once its magnitude passes 0.5, so tiny drags are stored rather than
                        // applied.
                        if (Math.abs(target.h += delta) > 0.5F) {
                            float pending = target.h;
                            // The whole-number amount to move by, e.g. a pending 2.6 rounds to 3
                            // and -0.7 rounds to -1.
                            int rounded = Math.round(pending);
                            // The candidate comes from shifting the current value of f; when an
                            // extra state c exists, it must shift by the same amount too,
                            // otherwise next is dropped and the fallback branch runs.
                            x.m_2 next = ((x.m_2) target.f.getValue()).c(rounded, !target.b);
                            if (next != null) {
                                x.m_2 approach = target.c;
                                if (approach != null) {
                                    x.m_2 shifted = approach.c(rounded, true);
                                    if (shifted != null) {
                                        target.c = shifted;
                                    } else {
                                        next = null;
                                    }
                                }
                            }
                            if (next != null) {
                                // On success the new state is applied, v is set so its readers are
                                // notified, and h receives the part of pending that was not used.
                                target.f(next, target.b, true);
                                target.v.setValue(j6.z_2.a);
                                target.h(pending - target.h, next);
                            } else {
                                // Without a valid shift, node k is triggered if present, and the
                                // remainder is applied against g() instead.
                                l2.h0_2 node = target.k;
                                if (node != null) {
                                    node.k();
                                }
                                target.h(pending - target.h, target.g());
                            }
                        }
                        // Any pending amount still above 0.5 counts as unconsumed: a delta of -10
                        // with -3 left in h reports only -7 as used, so 7 is returned, and h is
                        // cleared.
                        if (!(Math.abs(target.h) <= 0.5F)) {
                            delta -= target.h;
                            target.h = 0.0F;
                        }
                    }
                    return -delta;
                }
            case 13:
                ((x0.w_2) this.target).z(value);
                return j6.z_2.a;
            case 14:
                {
                    s1_2 target = (s1_2) this.target;
                    Throwable e = (Throwable) value;
                    // The cancellation keeps the incoming throwable as its cause, so whoever
                    // receives it can see why the effect job ended.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(e);
                    // All changes below happen while holding target.c, so the state flow, the job
                    // field and the stored cause change together.
                    synchronized (target.c) {
                        k7.e1_2 job = target.d;
                        // With a live job, the state moves to ShuttingDown, the job is cancelled
                        // with the cause, r is cleared, and a DeferredAction of kind 19 carrying
                        // the throwable is registered through job.H.
                        if (job != null) {
                            n7.r0 stateFlow = target.u;
                            p1_2 newState = p1_2.ShuttingDown;
                            stateFlow.getClass();
                            stateFlow.k(null, newState);
                            job.f(cancellation);
                            target.r = null;
                            job.H(new DeferredAction(target, 19, e));
                        } else {
                            // With no job, the cancellation is stored in e and the state goes
                            // straight to ShutDown.
                            target.e = cancellation;
                            n7.r0 stateFlow = target.u;
                            p1_2 newState = p1_2.ShutDown;
                            stateFlow.getClass();
                            stateFlow.k(null, newState);
                        }
                    }
                    return j6.z_2.a;
                }
            case 15:
                {
                    k.m0_2 target = (k.m0_2) this.target;
                    // A j1.b0_2 value has f(4) applied before it reaches target.a; other values
                    // pass straight through.
                    if (value instanceof j1.b0_2) {
                        ((j1.b0_2) value).f(4);
                    }
                    target.a(value);
                    return j6.z_2.a;
                }
            case 16:
                {
                    Object target = this.target;
                    int index = (Integer) value;
                    // Formats an element as its e(index) text, a colon and a space, then the b()
                    // of i(index).
                    return ((SerialDescriptor) target).e(index) + ": " + ((SerialDescriptor) target).i(index).b();
                }
            case 17:
                return ((s4.h_2) this.target).t((Integer) value);
            case 18:
                {
                    y.t_2 target = (y.t_2) this.target;
                    // Follows the same steps as kind 12, but on y.t_2, with g as the pending
                    // field, b7.a_2.H for rounding and r_3 for notification.
                    float delta = -(Float) value;
                    if (delta < 0.0F && !target.d() || delta > 0.0F && !target.b()) {
                        delta = 0.0F;
                    } else {
                        if (!(Math.abs(target.g) <= 0.5F)) {
                            u.b_2.c("entered drag with non-zero pending scroll");
                        }
                        if (Math.abs(target.g += delta) > 0.5F) {
                            float pending = target.g;
                            int rounded = b7.a_2.H(pending);
                            y.o_2 next = ((y.o_2) target.e.getValue()).c(rounded, !target.b);
                            if (next != null) {
                                y.o_2 approach = target.c;
                                if (approach != null) {
                                    y.o_2 shifted = approach.c(rounded, true);
                                    if (shifted != null) {
                                        target.c = shifted;
                                    } else {
                                        next = null;
                                    }
                                }
                            }
                            if (next != null) {
                                target.f(next, target.b, true);
                                target.r_3.setValue(j6.z_2.a);
                                target.h(pending - target.g, next);
                            } else {
                                l2.h0_2 node = target.j;
                                if (node != null) {
                                    node.k();
                                }
                                target.h(pending - target.g, target.g());
                            }
                        }
                        if (!(Math.abs(target.g) <= 0.5F)) {
                            delta -= target.g;
                            target.g = 0.0F;
                        }
                    }
                    return -delta;
                }
            case 19:
                {
                    z.v_2 target = (z.v_2) this.target;
                    x0.g0_2 effectScope = (x0.g0_2) value;
                    return new c.c_2(target, 14);
                }
            case 20:
                {
                    z.f0_2 target = (z.f0_2) this.target;
                    x0.g0_2 effectScope = (x0.g0_2) value;
                    return new c.c_2(target, 16);
                }
            default:
                {
                    i1.g_2 target = (i1.g_2) this.target;
                    // A null target makes the default kind answer true without consulting
                    // anything.
                    return target != null ? target.d(value) : true;
                }
        }
    }

    /**
     * Fixes kind 2 for an s7.c_2 target; the s7.b_2 argument only selects this overload and is not
     * stored.
     */
    public ActionHandler(s7.c_2 target, s7.b_2 unused) {
        this.kind = 2;
        this.target = target;
    }
}
