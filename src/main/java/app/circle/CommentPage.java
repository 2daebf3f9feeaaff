/*
 * Holds one page of comments, a list plus a next value that is null when absent, built by the
 * serializer's checking constructor.
 */
package app.circle;


import java.util.List;

import app.lambdas.ArrayFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import tw.pelrira.reader.data.circle.CommentPage$Companion;

public final class CommentPage {
    public static final CommentPage$Companion Companion = new CommentPage$Companion();
    /**
     * Slot 0 holds the list's serializer, built by ArrayFactory(14) on first use; with PUBLICATION
     * mode, threads that race on the first call may each build one, but all of them read the
     * single published value. Slot 1 is null because next uses StringSerializer directly.
     */
    public static final Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ArrayFactory(14)), null};
    public final List comments;
    public final String next;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentPage)) {
            return false;
        }
        CommentPage commentPage = (CommentPage) obj;
        if (!Intrinsics.areEqual(this.comments, commentPage.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, commentPage.next)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.comments.hashCode() * 31;
        String str = this.next;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CommentPage(comments=" + this.comments + ", next=" + this.next + ")";
    }

    public CommentPage(String next, int seen, List comments) {
        // Bit 1 marks comments, which is required, and bit 2 marks next. For example, seen=1
        // leaves next null, and seen=2 throws a missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommentPageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.comments = comments;
        if ((seen & 2) == 0) {
            this.next = null;
        } else {
            this.next = next;
        }
    }
}
