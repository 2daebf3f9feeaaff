/*
 * Singleton key that identifies the ScopedUpdate element within a coroutine context.
 */
package app.library;

import coroutine.KeyType;

public final class Key implements KeyType {
    public static final Key INSTANCE = new Key();
}
