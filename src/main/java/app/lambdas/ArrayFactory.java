package app.lambdas;

import app.circle.CircleCommentSerializer;
import feed.FeedPackSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazy child serializers of the book-circle replies and the feed, chosen by kind: 13 the
 * paragraph-count map of CircleCounts (paragraph key to count), 14 the comment list of CommentPage,
 * 15 the pack list of FeedManifest.
 */
public final class ArrayFactory implements Function0 {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                // Keys are decoded as strings and counts as ints, so a count that is not an
                // integer fails decoding of the whole map.
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            case 14:
                return BuiltinSerializersKt.ListSerializer(CircleCommentSerializer.INSTANCE);
            case 15:
                return BuiltinSerializersKt.ListSerializer(FeedPackSerializer.INSTANCE);
            default:
                throw new IllegalStateException("ArrayFactory kind " + this.kind + " has no body");
        }
    }
}
