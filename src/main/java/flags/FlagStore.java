package flags;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class FlagStore extends AppContainer {
    private FlagStore() {
    }
}
