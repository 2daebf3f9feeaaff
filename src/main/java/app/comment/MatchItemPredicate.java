/*
 * Tests a CircleComment against a fixed reference comment: kind 0 matches on the same userId, and
 * any other kind matches on the same id.
 */
package app.comment;

import app.circle.CircleComment;

import kotlin.jvm.functions.Function1;

public final class MatchItemPredicate implements Function1 {
    public final int classId;
    /**
     * Fixed at construction; each call compares its argument against this one comment, and a
     * non-CircleComment argument fails the cast.
     */
    public final CircleComment reference;

    public MatchItemPredicate(CircleComment circleComment, int i) {
        this.classId = i;
        this.reference = circleComment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                CircleComment it = (CircleComment) obj;
                return Boolean.valueOf(it.userId == this.reference.userId);
            default:
                CircleComment other = (CircleComment) obj;
                return Boolean.valueOf(other.id == this.reference.id);
        }
    }
}
