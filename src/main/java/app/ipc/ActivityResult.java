/*
 * Parcelable pair of a result code and an optional Intent. Its write order must match the kind 0
 * branch of ParcelCreatorSwitch, which CREATOR uses to rebuild it.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new ParcelCreatorSwitch(0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder()
                .append("ActivityResult{resultCode=");
        // -1 and 0 print as the Android names RESULT_OK and RESULT_CANCELED. Any other code, such
        // as 5, prints as its number.
        int i = this.resultCode;
        return append
                .append(i != -1
                        ? i != 0
                        ? String.valueOf(i)
                        : "RESULT_CANCELED"
                        : "RESULT_OK")
                .append(", data=")
                .append(this.data).append('}')
                .toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 presence flag comes before the Intent so the reader knows whether to parse one.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
