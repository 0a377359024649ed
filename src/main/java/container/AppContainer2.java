package container;

/** AppContainer under the name some callers use. */
public final class AppContainer2 extends AppContainer {
    private AppContainer2() {
    }
}
