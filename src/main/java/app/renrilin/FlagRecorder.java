package app.renrilin;

/** Records whether a sorting run has finished: record/set raise the flag, reset/clear lower it. */
public final class FlagRecorder {
    public boolean flag;

    public void record() {
        flag = true;
    }

    public void recordFlag() {
        flag = true;
    }

    public void setFlag() {
        flag = true;
    }

    public void reset() {
        flag = false;
    }

    public void resetFlag() {
        flag = false;
    }

    public void clearFlag() {
        flag = false;
    }
}
