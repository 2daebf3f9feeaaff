/*
 * Returns the shared FeedPackSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.feed;

import feed.FeedPackSerializer;

import kotlinx.serialization.KSerializer;

public final class FeedPack$Companion {
    public final KSerializer serializer() {
        return FeedPackSerializer.INSTANCE;
    }
}
