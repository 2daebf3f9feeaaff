package tw.pelrira.reader.data.feed;

import app.lambdas.ArrayFactory;
import feed.FeedManifestSerializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The signed feed manifest: its version, when it was made, and the packs it lists.
 */
public final class FeedManifest {
    public static final FeedManifest$Companion Companion = new FeedManifest$Companion();
    /**
     * The packs' list serializer, built once on first use; the two longs need none.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ArrayFactory(15))};
    /**
     * The packs list uses serializers[2], the one element needing a built serializer.
     */
    public final long version;
    public final long timestamp;
    public final List<FeedPack> packs;

    /**
     * Used by the serializer; seen carries one bit per decoded element, in the descriptor's order.
     */
    public FeedManifest(int seen, long version, long timestamp, List<FeedPack> packs) {
        // All three elements are required.
        if (7 != (seen & 7)) {
            // Always throws, so the next line is never reached. Example: seen 5 (bits 0 and 2)
            // lacks the second element and throws; bits above the third are masked out.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FeedManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.timestamp = timestamp;
        this.packs = packs;
    }
}
