/*
 * Parcelable holder for an IntentSender, an optional fill-in Intent and two int flag fields,
 * created only from a Parcel. Reading and writing use the same order: sender, fill-in intent,
 * flagsMask, flagsValues. Changing one side without the other misreads every later field.
 */
package app.ipc;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class IntentSenderRequest implements Parcelable {

    public static final Creator<IntentSenderRequest> CREATOR = new ParcelCreatorSwitch(1);
    public final IntentSender sender;
    public final Intent fillInIntent;

    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(Parcel inParcel) {
        Object parcelable = inParcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present, so a parcel without one fails here. A missing fill-in Intent
        // is read as null instead.
        Intrinsics.checkNotNull(parcelable);
        IntentSender sender = (IntentSender) parcelable;
        Intent fillInIntent = (Intent) inParcel.readParcelable(Intent.class.getClassLoader());
        int flagsMask = inParcel.readInt();
        int flagsValues = inParcel.readInt();
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
