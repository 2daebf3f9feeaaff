/*
 * Groups four semantic colors (success, error, warning and info) into an immutable value with
 * field-by-field equality, a hash over the same fields and a labelled string form. The colors are
 * stored as Compose color longs and compared through Colors.areEqual.
 */
package app.reader.theme;

import app.util.BuilderUtils;

import app.adapters.Colors;

import androidx.compose.ui.graphics.Color;

public final class StatusColors {
    public final long success;
    public final long error;
    public final long warning;
    public final long info;

    public StatusColors(long success, long error, long warning, long info) {
        this.success = success;
        this.error = error;
        this.warning = warning;
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusColors)) {
            return false;
        }
        StatusColors other = (StatusColors) obj;
        // All four colors must match for two instances to be equal, and any object of another type
        // is unequal.
        if (Colors.areEqual(this.success, other.success) && Colors.areEqual(this.error, other.error) && Colors.areEqual(this.warning, other.warning) && Colors.areEqual(this.info, other.info)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object stable = Color.Companion;
        // The hash seeds with success's Long hash times 31, folds in error and then warning, and
        // adds info's hash last, using the same fields that equals compares.
        int hash = BuilderUtils.combineLong(BuilderUtils.combineLong(Long.hashCode(this.success) * 31, 31, this.error), 31, this.warning);
        return Long.hashCode(this.info) + hash;
    }

    public final String toString() {
        String successString = Colors.toString(this.success);
        String errorString = Colors.toString(this.error);
        String warningString = Colors.toString(this.warning);
        String infoString = Colors.toString(this.info);
        // The result reads like StatusColors(success=…, error=…, warning=…, info=…), with each
        // value formatted by Colors.toString.
        StringBuilder sb = BuilderUtils.startBuilder("StatusColors(success=", successString, ", error=", errorString, ", warning=");
        sb.append(warningString);
        sb.append(", info=");
        sb.append(infoString);
        sb.append(")");
        return sb.toString();
    }
}
