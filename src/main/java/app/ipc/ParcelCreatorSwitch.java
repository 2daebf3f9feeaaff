/*
 * One Parcelable.Creator class that serves several types, chosen by kind: 0 rebuilds
 * ActivityResult, 1 rebuilds IntentSenderRequest, and any other value gives a ParcelImpl. newArray
 * follows the same mapping, so arrays match the created type.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import runtime.Intrinsics;

public final class ParcelCreatorSwitch implements Parcelable.Creator {
    public final int kind;
    public ParcelCreatorSwitch(int kind) {
        this.kind = kind;
    }
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resultCode = parcel.readInt();
                // Reads exactly what ActivityResult.writeToParcel writes: the code, then a
                // presence flag. The Intent is parsed only when the flag is nonzero.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new IntentSenderRequest(parcel);
            default:
                return new ParcelImpl(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            default:
                return new ParcelImpl[size];
        }
    }
}
