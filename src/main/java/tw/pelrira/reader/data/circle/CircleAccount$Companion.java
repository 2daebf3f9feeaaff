/*
 * Returns the shared CircleAccountSerializer instance, the same kotlinx serializer on every call.
 */
package tw.pelrira.reader.data.circle;

import app.circle.CircleAccountSerializer;

import kotlinx.serialization.KSerializer;

public final class CircleAccount$Companion {
    public final KSerializer serializer() {
        return CircleAccountSerializer.INSTANCE;
    }
}
