/*
 * Returns the shared CircleCommentSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.circle;

import app.circle.CircleCommentSerializer;

import kotlinx.serialization.KSerializer;

public final class CircleComment$Companion {
    public final KSerializer serializer() {
        return CircleCommentSerializer.INSTANCE;
    }
}
