package settings;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class ValueSource extends AppContainer {
    private ValueSource() {
    }
}
