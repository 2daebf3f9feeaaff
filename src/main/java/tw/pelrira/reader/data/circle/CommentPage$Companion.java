/*
 * Returns the shared CommentPageSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.circle;

import app.circle.CommentPageSerializer;

import kotlinx.serialization.KSerializer;

public final class CommentPage$Companion {
    public final KSerializer serializer() {
        return CommentPageSerializer.INSTANCE;
    }
}
