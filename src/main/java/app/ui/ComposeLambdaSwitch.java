/*
 * Supplies the bodies of Compose button content lambdas, with each id picking one label. invoke
 * receives the button's RowScope receiver, the Composer and the packed change flags as an Integer.
 * Each handled id emits one Material3.Text and returns Unit.INSTANCE; id 28 emits an icon and a
 * spacer before its text. The id is fixed at construction, so an instance renders the same content
 * on every call, while ids 0 and 19 throw IllegalStateException instead. Emission is gated by
 * Composer.shouldExecute, and a skipped body is closed with skipToGroupEnd so the composer's group
 * structure stays balanced.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SwapHorizKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import app.adapters.Modifiers;
import androidx.compose.ui.Modifier;
import app.adapters.Material3;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Implements the raw Function3 interface, so invoke takes and returns Object. The argument types
 * are checked only by the casts inside each branch, never by the compiler.
 */
public final class ComposeLambdaSwitch implements Function3 {
    /**
     * Selects the switch branch in invoke. Because it is final it cannot change after
     * construction, and any value outside 0 to 28 falls through to the default branch.
     */
    public final int id;

    /**
     * Accepts any int without validation, so an unhandled id shows up only when invoke runs. For
     * example, new ComposeLambdaSwitch(19) constructs fine but throws on its first invoke.
     */
    public ComposeLambdaSwitch(int i) {
        this.id = i;
    }

    /**
     * arg3 must be an Integer in every branch, and arg1 and arg2 must have the types each branch
     * casts to, or a ClassCastException is thrown before any work. Case 0 returns the Modifier built
     * from arg1; all other branches return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Branches are independent, and each casts its own arguments. A new id needs its own case
        // placed before the default, because the default would otherwise capture it and render the
        // default label.
        switch (this.id) {
            case 1: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer2 = (Composer) arg2;
                // The unboxed flags feed both shouldExecute arguments: the bits under mask 0x11
                // decide the first argument and bit 0 is passed as the second. Trace: 16 & 0x11 =
                // 16, so the first argument is false; 17 & 0x11 = 17 and 0 & 0x11 = 0 both give
                // true.
                int $changed = ((Integer) arg3).intValue();
                // Every button branch below follows this shape: Intrinsics.checkNotNullParameter on the receiver with its
                // parameter name, then the same shouldExecute/skipToGroupEnd split. Only the first argument of Material3.Text
                // differs between them.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The comparison is against exactly 16, so the first argument is false only when
                // bit 4 is set and bit 0 is clear. For example, $changed = 48 gives 48 & 17 = 16,
                // which is also false, while 49 gives 17, which is true.
                if ($composer2.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // The label literal is the only per-branch difference. The null and zero
                    // arguments and the trailing 6, 0, 262142 are identical in every Text call in
                    // this switch.
                    Material3.Text("\u66f8\u5708\u793e\u7fa4\u898f\u7bc4", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false nothing is emitted, and skipToGroupEnd lets
                    // the composer step over this lambda's content instead of leaving the group
                    // open.
                    $composer2.skipToGroupEnd();
                }
                // Every branch that renders content returns Unit.INSTANCE, which matches a Kotlin
                // lambda returning Unit; the caller never gets a content-specific value.
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer3 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer3.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // This literal is identical to the one for id 23, so both ids render the same
                    // text while staying separate branches. Editing one leaves the other
                    // unchanged.
                    Material3.Text("\u6211\u77e5\u9053\u4e86", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer4 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer4.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Same literal as id 15, which differs only in expecting a Button receiver
                    // rather than a TextButton receiver.
                    Material3.Text("\u91cd\u8a66", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer5 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer5.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // A literal used by no other id in this switch.
                    Material3.Text("\u8f09\u5165\u66f4\u591a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer6 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer6.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 5; no other branch passes this literal.
                    Material3.Text("\u5c01\u9396", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer7 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer7.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // This literal is shared by ids 6, 8, 10, 11, 21 and 25. Each of those is its
                    // own case, so changing the text here affects only id 6.
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer8 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer8.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Same literal as id 24, again in a separate case.
                    Material3.Text("\u522a\u9664", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer9 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer9.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer10 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer10.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 9.
                    Material3.Text("\u9001\u51fa", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer11 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer11.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer12 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer12.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer13 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer13.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 12.
                    Material3.Text("\u505c\u6b62", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Ids 13, 16, 17 and 18 expect an OutlinedButton receiver. The receiver is still
                // cast to RowScope, so the only visible difference is the parameter name passed to
                // checkNotNullParameter, which appears in the exception message when the receiver
                // is null.
                RowScope $this$OutlinedButton = (RowScope) arg1;
                Composer $composer14 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer14.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u641c\u5c0b\u66f4\u591a\u4f86\u6e90", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 6, 0, 262142);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Ids 14 and 15 are the only branches whose receiver is named for a plain Button.
                RowScope $this$Button = (RowScope) arg1;
                Composer $composer15 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ($composer15.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u958b\u555f\u9a57\u8b49\u9801", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 6, 0, 262142);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope $this$Button = (RowScope) arg1;
                Composer $composer16 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ($composer16.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u91cd\u8a66", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 6, 0, 262142);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope $this$OutlinedButton = (RowScope) arg1;
                Composer $composer17 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer17.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Ids 16, 18 and 28 share this literal; id 28 additionally draws an icon and a
                    // spacer before it.
                    Material3.Text("\u63db\u6e90", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope $this$OutlinedButton = (RowScope) arg1;
                Composer $composer18 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer18.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 17 among the OutlinedButton branches.
                    Material3.Text("\u76ee\u9304", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 6, 0, 262142);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope $this$OutlinedButton = (RowScope) arg1;
                Composer $composer19 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer19.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u63db\u6e90", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 6, 0, 262142);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer21 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer21.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 20; id 19 has no rendering branch and throws.
                    Material3.Text("\u6e05\u9664", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer21, 6, 0, 262142);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer22 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer22.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer23 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer23.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unique to id 22.
                    Material3.Text("\u95dc\u9589", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 6, 0, 262142);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer24 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer24.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u6211\u77e5\u9053\u4e86", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer24, 6, 0, 262142);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer25 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer25.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u522a\u9664", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 6, 0, 262142);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer26 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer26.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer26, 6, 0, 262142);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer27 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer27.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Ids 26 and 27 pass the plain ASCII labels A- and A+ rather than escaped
                    // text.
                    Material3.Text("A-", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 6, 0, 262142);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer28 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer28.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Material3.Text("A+", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer28, 6, 0, 262142);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer29 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer29.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // This is the only branch that emits three calls: Material3.Icon with the swap icon, then
                    // SpacerKt.Spacer with Modifiers.width(Modifier.Companion, 4), then the label. All three sit inside the same shouldExecute
                    // check.
                    Material3.Icon(SwapHorizKt.getSwapHoriz(Icons.Outlined.INSTANCE), null, null, 0L, $composer29, 48, 12);
                    // The icon is followed by a Spacer of width 4 built from the bare
                    // Modifier.Companion, so the gap comes only from that width call. The Spacer
                    // is emitted between the icon and the label inside the same composer group.
                    SpacerKt.Spacer(Modifiers.width(Modifier.Companion, 4), $composer29, 0);
                    Material3.Text("\u63db\u6e90", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 6, 0, 262142);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 0 and 19 have no body here and fail with IllegalStateException carrying the id.
            // This happens before any argument is cast, so even well-typed arguments do not avoid
            // it.
            case 0:
            case 19:
                throw new IllegalStateException("ComposeLambdaSwitch id " + this.id + ": library case, moved to ComposeLambdaSwitchLibraryCases");
            // Every id not matched above, including negative values and anything above 28, lands
            // here. Such an id renders this branch's label with a TextButton receiver instead of
            // throwing.
            default: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer30 = (Composer) arg2;
                int $changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ($composer30.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // The default label appears in no numbered case, so reaching this text means
                    // the id fell through the switch.
                    Material3.Text("\u4e0a\u4e00\u7ae0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer30, 6, 0, 262142);
                } else {
                    $composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
