/*
 * Immutable value holding a log run's two start flags, percent done, log text and line count, with
 * field-by-field equality, a hash built from the same fields and a readable string form.
 */
package app.log;

import app.analytics.CommonUtils;
import app.analytics.StringBuilders;

import check.Assertions;

public final class LogDataModel {

    /**
     * The no-argument constructor sets -1 here instead of 0, so a negative value marks the default
     * state.
     */
    public final int percents;
    public final boolean startedSuccessfully;
    public final boolean startedWithError;
    public final String lines;
    public final int linesNumber;


    /**
     * Default state: neither flag set, percents -1, empty text and zero lines.
     */
    public LogDataModel() {
        this(false, false, -1, "", 0);
    }

    public LogDataModel(boolean startedSuccessfully, boolean startedWithError, int percentDone, String logLines, int linesNumber) {
        this.startedSuccessfully = startedSuccessfully;
        this.startedWithError = startedWithError;
        this.percents = percentDone;
        this.lines = logLines;
        this.linesNumber = linesNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogDataModel)) {
            return false;
        }
        LogDataModel logDataModel = (LogDataModel) obj;
        if (this.startedSuccessfully != logDataModel.startedSuccessfully) {
            return false;
        }
        if (this.startedWithError != logDataModel.startedWithError) {
            return false;
        }
        if (this.percents != logDataModel.percents) {
            return false;
        }
        // The text goes through Assertions.areEqual, and the other four fields are primitives
        // compared directly.
        if (!Assertions.areEqual(this.lines, logDataModel.lines)) {
            return false;
        }
        return this.linesNumber == logDataModel.linesNumber;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, with a multiply by 31 between steps;
        // true, false and percents 50 give ((1*31+0)*31+50)*31 = 31341 before CommonUtils.hashMix
        // adds lines and linesNumber is added. Overflow wraps silently in int arithmetic.
        int i2 = this.startedSuccessfully ? 1 : 0;
        int i3 = i2 * 31;
        int i = this.startedWithError ? 1 : 0;
        return CommonUtils.hashMix(this.lines, (((i3 + i) * 31) + this.percents) * 31, 31) + this.linesNumber;
    }


    @Override
    public String toString() {
        boolean z = this.startedSuccessfully;
        boolean z2 = this.startedWithError;
        int i = this.percents;
        String str1 = this.lines;
        int num = this.linesNumber;
        StringBuilder sb = StringBuilders.builderOf("LogDataModel(startedSuccessfully=");
        sb.append(z);
        sb.append(", startedWithError=");
        sb.append(z2);
        sb.append(", percents=");
        sb.append(i);
        sb.append(", lines=");
        sb.append(str1);
        sb.append(", linesNumber=");
        sb.append(num);
        sb.append(')');
        return sb.toString();
    }
}
