package app.pipeline;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PipelineStage {
    public void enter() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void leave() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}
