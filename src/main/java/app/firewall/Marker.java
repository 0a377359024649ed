package app.firewall;

/** Counts the marks set during a sorting run; unmark takes one back and the clears drop them all. */
public final class Marker {
    public int marks;

    public void mark() {
        marks++;
    }

    public void markStart() {
        marks++;
    }

    public void markEnd() {
        marks++;
    }

    public void markAll() {
        marks++;
    }

    public void unmark() {
        marks--;
    }

    /** Throws when more marks were taken back than set. */
    public void verifyMarks() {
        if (marks < 0) {
            throw new IllegalStateException("More marks taken back than set: " + marks);
        }
    }

    public void prepare() {
        marks = 0;
    }

    public void clear() {
        marks = 0;
    }

    public void clearMarks() {
        marks = 0;
    }

    public void reset() {
        marks = 0;
    }

    public void release() {
        marks = 0;
    }
}
