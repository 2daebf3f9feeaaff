/*
 * Error value implementing ErrorDetails that carries a required message, a verification flag and
 * an optional url and host, with equality, hashing and text form over all four fields.
 */
package app.reader2;

import kotlin.jvm.internal.Intrinsics;

import app.util.BuilderUtils;

public final class ReaderError implements ErrorDetails {
    public final String message;
    public final boolean needsVerification;
    public final String url;
    public final String host;

    /**
     * The argument order differs from the field order, with the flag last; url and host may be
     * null, while a null message is rejected.
     */
    public ReaderError(String message, String url, String host, boolean needsVerification) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.needsVerification = needsVerification;
        this.url = url;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReaderError)) return false;

        ReaderError that = (ReaderError) other;

        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (this.needsVerification != that.needsVerification) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int result = this.message.hashCode();
        // BuilderUtils.combineBoolean mixes in the flag; a null url or host adds 0, so a
        // ReaderError with message "x", null url and host and a false flag hashes without
        // throwing.
        int result2 = BuilderUtils.combineBoolean(result * 31, 31, this.needsVerification);
        final String str = this.url;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        final String str2 = this.host;
        return result3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with "Error(" rather than the class name.
        return "Error(message=" + this.message + ", needsVerification=" + this.needsVerification + ", url=" + this.url + ", host=" + this.host + ")";
    }
}
