/*
 * Routes one callback value into a captured Compose MutableState, with kind deciding the cast, any
 * null check and whether a length limit applies. Readers of the same state see each written value
 * on their next recomposition. Kind 2 is the exception: it treats the stored value as a function
 * and calls it with an Offset.
 */
package app.ui;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument lambda whose behaviour is picked by kind; most kinds write
 * the argument into the shared state, some only when a length limit holds.
 */
public final class StateUpdateLambda implements Function1 {
    public final int kind;
    /**
     * Only kind 1 checks this for null. Every other kind that reaches it dereferences it directly,
     * so a null state makes those kinds throw NullPointerException.
     */
    public final MutableState state;

    public StateUpdateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("kind " + kind);
            case 1:
                {
                    List list = (List) argument;
                    MutableState target = this.state;
                    if (target != null) {
                        target.setValue(list);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Offset event = (Offset) argument;
                    ((Function1) this.state.getValue()).invoke(event);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                this.state.setValue((LayoutCoordinates) argument);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue((LayoutCoordinates) argument);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue((LayoutCoordinates) argument);
                return kotlin.Unit.INSTANCE;
            case 6:
                {
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Over-long input is dropped, not truncated, so the state keeps its previous
                    // text. The limits are 500 for kind 6, 20 for kind 7 and 300 for kind 10. With
                    // kind 7, a 21-character string leaves the state unchanged while a
                    // 20-character one is stored. length() counts UTF-16 units, so a character
                    // outside the basic plane counts as two.
                    if (text.length() <= 500) {
                        this.state.setValue(text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    if (text.length() <= 20) {
                        this.state.setValue(text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    Boolean flag = (Boolean) argument;
                    // booleanValue() throws NullPointerException for a null argument, so null is
                    // never written to the state.
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                throw new IllegalStateException("kind " + kind);
            case 10:
                {
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    if (text.length() <= 300) {
                        this.state.setValue(text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                this.state.setValue((LayoutCoordinates) argument);
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Kinds 12 and 13 store any non-null string with no length limit.
                    this.state.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    this.state.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // Kinds 0 and 9, and any value outside 0 to 13, throw at call time.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
