package check;

/**
 * Base of the function objects: arity is the number of arguments the function takes.
 */
public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
