/*
 * Coroutine context element that links each update scope to the one enclosing it, forming a chain
 * from the innermost update outward. checkNested walks this chain and throws IllegalStateException
 * if the given engine already appears in it, which stops an update from starting inside another
 * update on the same engine.
 */
package app.library;

import contexts.ElementDefaults;

import coroutine.Context;
import coroutine.ContextElementKey;
import coroutine.KeyType;

import functions.Func2;

public final class ScopedUpdate implements ContextElementKey {
    public final ScopedUpdate parent;
    public final RuleEngine store;

    public ScopedUpdate(ScopedUpdate scopedUpdate, RuleEngine engine) {
        this.parent = scopedUpdate;
        this.store = engine;
    }

    public final void checkNested(RuleEngine engine) {
        // The comparison is by reference, so a different engine instance passes even if it uses
        // the same file.
        if (this.store == engine) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        } else {
            ScopedUpdate parentScope = this.parent;
            if (parentScope != null) {
                // Recursion depth equals the nesting depth, and the walk ends at a scope whose
                // parent is null.
                parentScope.checkNested(engine);
            }
        }
    }

    @Override
    public final ContextElementKey get(KeyType key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final KeyType getKey() {
        return Key.INSTANCE;
    }

    @Override
    public final Context plus(Context context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public final Context minusKey(KeyType key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Func2 operation) {
        // Only this element is folded in, because it is a single element rather than a combined
        // context.
        return operation.invoke(initial, this);
    }
}
