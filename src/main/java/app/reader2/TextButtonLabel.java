/*
 * Fixed text content for buttons and a badge, picked by kind. Each supported kind checks its row
 * scope and then draws one literal Material3 text label, unless Compose reports the flags
 * unchanged, and returns Unit. Kinds 0 to 4, 6 to 8 and 11 to 16 have their own cases, and kinds
 * 5, 9 and 10 throw IllegalStateException. Every other value, negative ones included, falls to the
 * default "完成" (done) label. The only field is kind, so the output depends on kind and the
 * incoming flags alone.
 */
package app.reader2;

import androidx.compose.foundation.layout.RowScope;

public final class TextButtonLabel implements kotlin.jvm.functions.Function3 {

    /**
     * Set once in the constructor; it alone selects the label text and the receiver name used in
     * the null check.
     */
    public final int kind;



    public TextButtonLabel (int i) {


        this.kind=i;




    }



    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3) {


        // Every branch casts its three arguments the same way: the row scope, the composer, and
        // the boxed change flags.
        switch(this.kind) {


            // Kind 0 shows "下一章" (next chapter).
            case 0: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // Throws if the scope is null; the string is only the parameter name used in that
                // error's message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // shouldExecute gets false only when the flags masked with 17 equal exactly 16,
                // meaning no forced run and no reported change.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The literal is passed with change flags 6, marking it static. The default
                    // mask 262142 sets bits 1 to 17, so every parameter after the text takes its
                    // default.
                    app.adapters.Material3.Text("下一章", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    // Skipping leaves the previously emitted text in place, which holds because
                    // the label for a given kind is a constant.
                    composer.skipToGroupEnd();
                }
                // Returns Unit as the Function3 contract requires; the value carries no
                // information.
                return kotlin.Unit.INSTANCE;
            }



            // Kinds 1, 2, 7, 11, 13 and 15 all render the same "取消" (cancel) text and differ only
            // in the kind value callers pass.
            case 1: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // A separate copy of the cancel label, so editing this branch changes only callers
            // that pass 2.
            case 2: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 3 shows "搜尋" (search).
            case 3: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("搜尋", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 4 shows "清除" (clear).
            case 4: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("清除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }




            // Kind 6 shows "移出" (remove). Kind 5 has no case here and is handled with 9 and 10
            // below.
            case 6: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("移出", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Another cancel label, used only by kind 7.
            case 7: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 8 is content for a badge: the same RowScope cast is used, and only the receiver
            // name in the null check differs.
            case 8: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$Badge");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Shows the single character "新" (new).
                    app.adapters.Material3.Text("新", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // These kinds draw nothing and throw, so an instance built with 5, 9 or 10 fails the
            // first time Compose invokes it, before any argument is read.
            case 5:
            case 9:
            case 10:
                throw new IllegalStateException("TextButtonLabel kind " + this.kind + " is library code moved to TextButtonLabelLibraryCases");
            // Cancel label for kind 11; like the other cancel copies, changing it here leaves the
            // rest untouched.
            case 11: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 12 shows "刪除" (delete).
            case 12: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("刪除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Cancel label for kind 13.
            case 13: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 14 shows "匯入" (import).
            case 14: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Cancel label for kind 15, the last of the duplicated cancel cases.
            case 15: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            // Kind 16 shows "還原" (restore).
            case 16: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("還原", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }





            // Any kind not matched above, including 17 and up and negative values, shows "完成"
            // (done).
            default: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // The receiver name here is for a plain Button, though the scope is still cast to
                // RowScope as in the other branches.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("完成", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }







        }



    }
}
