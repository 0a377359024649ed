package app.render;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class RenderPass {
    public void clear() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void draw() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}
