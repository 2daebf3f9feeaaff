/*
 * Returns the shared CircleCountsSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.circle;

import app.circle.CircleCountsSerializer;

import kotlinx.serialization.KSerializer;

public final class CircleCounts$Companion {
    public final KSerializer serializer() {
        return CircleCountsSerializer.INSTANCE;
    }
}
