package dispatch;

import callbacks.Callback;

/** A callback that must restore its context itself once it is resumed. */
public interface ResumeHandle extends Callback {
}
