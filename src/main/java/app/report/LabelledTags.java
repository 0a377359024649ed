/*
 * Pairs a label with a list of tags in a Serializable value whose equality and hash depend on the
 * label alone.
 */
package app.report;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LabelledTags implements Serializable {

    public final String label;
    public final List<String> tags;

    public LabelledTags(String label, List<String> tags) {
        this.label = label;
        this.tags = tags;
    }

    /**
     * Two instances with the same label are equal even if their tags differ, so a HashSet of these
     * keeps one entry per label; hashCode hashes only the label to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this== obj)
            return true;
        if (obj == null || LabelledTags.class != obj.getClass())
            return false;
        LabelledTags that = (LabelledTags) obj;
        return label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }
}
