/*
 * Node whose Object fields take different types depending on the constructor: one form holds a
 * keyed range, a count, a string and a link to the next node, another holds fixed 32-slot arrays.
 * resolveRoute and hasMore read the same fields as further types, and splitAt walks a chain of
 * ranges recursively to cut one key interval out of it.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.lookup.m0_2;
import app.lookup.u0_2;

import kotlin.jvm.internal.Intrinsics;

import p4.s;
import p4.t_2;
import p4.u_2;

public final class RouteNode {
    public Object first;
    public Object last;
    public Object items;
    public int count;
    public Object graphLink;
    public Object next;

    public RouteNode(RouteNode other, x8.l_2 startNode, x8.l_2 endNode) {
        // The copy keeps the other node's items, count, graphLink and next but takes new start and
        // end nodes, which is how splitAt trims a range.
        this(startNode, endNode, (x8.l_2) other.items, other.count, (String) other.graphLink);
        this.next = (RouteNode) other.next;
    }

    public RouteNode(x8.l_2 n, x8.l_2 e, x8.l_2 s, int i, String str) {
        this.first = n;
        this.last = e;
        this.items = s;
        this.count = i;
        this.graphLink = str;
    }

    public RouteNode() {
        this.first = new j2.o_2[32];
        this.last = new float[32];
        this.items = new byte[32];
        m0_2 sharedState = u0_2.a;
        this.graphLink = new m0_2();
        this.next = new m0_2();
    }

    public final t_2 resolveRoute(String route) {
        j6.n_2 lazyLink = (j6.n_2) this.graphLink;
        if (lazyLink != null) {
            s it = (s) lazyLink.getValue();
            if (it != null) {
                int staticFlag = u_2.f;
                String uriString = "android-app://androidx.navigation/".concat(route);
                Intrinsics.checkNotNullParameter(uriString, "uriString");
                Uri uri = Uri.parse(uriString);
                Bundle bundle = it.d(uri, (LinkedHashMap) last);
                // A null bundle means the route did not match, and null is returned, as it is when
                // the lazy link or its value is null.
                if (bundle != null) {
                    int segments = it.b(uri);
                    return new t_2((u_2) this.first, bundle, it.l, segments, false);
                }
            }
        }
        return null;
    }

    /**
     * Removes the keys from n.d up to e.d from the chain headed by reps, a null e meaning no upper
     * bound, and returns the new head; the tail is processed first by recursion.
     */
    public static RouteNode splitAt(RouteNode reps, x8.l_2 n, x8.l_2 e) {
        if (reps == null) {
            return null;
        }
        x8.l_2 repsStart = (x8.l_2)
                reps.first;
        RouteNode rest = splitAt(
                (RouteNode) reps.next,
                n,
                e
        );
        reps.next = rest;
        int startKey = repsStart.d;
        x8.l_2 repsEnd = (x8.l_2)
                reps.last;
        int endKey = repsEnd.d;
        int nKey = n.d;
        int eKey = e == null ? Integer.MAX_VALUE : e.d;
        // The ranges overlap only when n lies below this node's end and e above its start;
        // otherwise the node stays, now linked to its trimmed tail.
        if (nKey < endKey && eKey > startKey) {
            if (nKey <= startKey) {
                if (eKey >= endKey) {
                    return rest;
                }
                return new RouteNode(reps, e, repsEnd);
            }
            if (eKey >= endKey) {
                return new RouteNode(reps, repsStart, n);
            }
            // Both cuts fall inside, so reps.next is set to the right piece first and the left
            // piece copies it as its next; keys 10 to 50 cut by 20 and 30 give 10 to 20, then 30
            // to 50.
            reps.next = new RouteNode(reps, e, repsEnd);
            return new RouteNode(reps, repsStart, n);
        }
        return reps;
    }

    public final boolean hasMore() {
        return count < ((List)
                items).size() || !((ArrayList)
                next).isEmpty();
    }

    public RouteNode(int i) {}

}
