package platformbase;

import delegates.Delegate;

/**
 * A platform hands out the delegate that fits the running system.
 */
public abstract class BasePlatform {
    public abstract Delegate newDelegate();
}
