/*
 * Returns the shared FeedManifestSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.feed;

import feed.FeedManifestSerializer;

import kotlinx.serialization.KSerializer;

public final class FeedManifest$Companion {
    public final KSerializer serializer() {
        return FeedManifestSerializer.INSTANCE;
    }
}
