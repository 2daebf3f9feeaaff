/*
 * Returns the shared LikeResultSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.circle;

import app.circle.LikeResultSerializer;

import kotlinx.serialization.KSerializer;

public final class LikeResult$Companion {
    public final KSerializer serializer() {
        return LikeResultSerializer.INSTANCE;
    }
}
