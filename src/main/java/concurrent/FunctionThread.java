package concurrent;

import functions.Function0;

/** A thread whose body is the given function. */
public final class FunctionThread extends Thread {
    public final Function0<?> block;

    public FunctionThread(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.get();
    }
}
