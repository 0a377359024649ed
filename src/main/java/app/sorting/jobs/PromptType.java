/*
 * A closed set of three prompt kinds, each a singleton subclass. The name string passed up is not
 * kept, so kinds can be told apart only by class or by identity with INSTANCE.
 */
package app.sorting.jobs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PromptType {
    public static final class EmptyType extends PromptType {
        public static final EmptyType INSTANCE = new EmptyType();

        public EmptyType() {
            super("Empty", null);
        }
    }

    public static final class InstallBrowserType extends PromptType {
        public static final InstallBrowserType INSTANCE = new InstallBrowserType();

        public InstallBrowserType() {
            super("InstallBrowser", null);
        }
    }

    public static final class RateUsType extends PromptType {
        public static final RateUsType INSTANCE = new RateUsType();

        public RateUsType() {
            super("RateUs", null);
        }
    }

    /**
     * Both arguments are ignored and nothing is stored.
     */
    public PromptType(String str, DefaultConstructorMarker defaultConstructorMarker) {
    }
}
