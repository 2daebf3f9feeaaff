/*
 * Holds the state of a suspended ChapterEntity.read call, keeping the open input stream and an
 * owner while suspended. On resume it stores the result, sets the sign bit of label and calls read
 * again for the same entity.
 */
package app.library;

import continuations.BaseContinuation;

import java.io.FileInputStream;

public final class ReadFileContinuation extends BaseContinuation {
    public FileInputStream input;
    public int label;
    public Object owner;
    public Object result;
    public final ChapterEntity store;

    public ReadFileContinuation(ChapterEntity chapterEntity,
                                BaseContinuation continuation) {
        super(continuation);
        this.store = chapterEntity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChapterEntity.read(this.store, this);
    }
}
