/*
 * A boolean check on a StateOwner, picked by kind. Kinds 0 and 1 give false for a null owner;
 * otherwise they delegate to a fresh kind-2 check on the same owner. Kind 2, and any other kind,
 * passes owner.text and the text inside the last layout result stored in layoutResultState to
 * z6.l_2.b and returns its answer.
 */
package app.ui;

public final class ValueCheck implements y6.a_2 {
    public final int kind;

    public final StateOwner owner;

    public ValueCheck(StateOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        boolean logicResult = false;
        switch (this.kind) {
            case 0: {

                StateOwner owner = this.owner;
                if (owner != null) {
                    y6.a_2 apply = new ValueCheck(owner, 2);

                    // Kind 2 returns its boolean boxed as a Boolean, so this cast and unboxing
                    // hold for it.
                    Boolean b = (Boolean) apply.a();

                    logicResult = b.booleanValue();
                }

                return logicResult;
            }
            case 1: {
                StateOwner owner2 = this.owner;
                logicResult = false;
                if (owner2 != null) {
                    y6.a_2 apply2 = new ValueCheck(owner2, 2);

                    Object apply3 = apply2.a();

                    logicResult = ((Boolean) apply3).booleanValue();
                }
                return logicResult;
            }
            default: {

                StateOwner owner = this.owner;
                // This branch needs a non-null owner; kinds 0 and 1 check for null before they
                // delegate here.
                w2.g_2 current = owner.text;
                w2.k0_2 value = (w2.k0_2) owner.layoutResultState.getValue();
                w2.j0_2 layoutInput = null;

                // When no layout result is stored yet, or the stored one has no input, currentItem
                // stays null and that null is passed on.
                if (value != null) {

                    layoutInput = value.a;
                }

                w2.g_2 currentItem = null;
                if (layoutInput != null) {
                    currentItem = layoutInput.a;
                }

                boolean b1 = z6.l_2.b(current, currentItem);

                return b1;
            }
        }
    }
}
