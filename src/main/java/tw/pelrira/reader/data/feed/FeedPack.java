package tw.pelrira.reader.data.feed;

import feed.FeedPackSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One pack of the feed: its id, its path under the feed root and the SHA-256 (hex) of its bytes.
 */
public final class FeedPack {
    public static final FeedPack$Companion Companion = new FeedPack$Companion();
    public final String id;
    public final String path;
    public final String sha256;

    /**
     * Used by the serializer; seen carries one bit per decoded element, in the descriptor's order.
     */
    public FeedPack(int seen, String id, String path, String sha256) {
        // All three elements are required.
        if (7 != (seen & 7)) {
            // Always throws. Example: seen 3 (bits 0 and 1) lacks the third element; the
            // descriptor names it in the message.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FeedPackSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are stored as decoded; nothing here checks the hash's format.
        this.id = id;
        this.path = path;
        this.sha256 = sha256;
    }
}
