package app.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Breadcrumbs kept for error reports; build() gives a copy of them.
 */
public final class ReportBuilder {
    public final List<String> breadcrumbs = new ArrayList<>();

    public synchronized List<String> build() {
        return new ArrayList<>(this.breadcrumbs);
    }
}
