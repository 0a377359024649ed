/*
 * The sending side of a channel. closeDefault ignores its Throwable and its extra arguments and
 * always calls close(null).
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SendChannel<E> {
    boolean close(Throwable th);

    Object send(E e, Continuation<? super Unit> continuation);

    public final class SendChannelDefaults {
        public static boolean closeDefault(SendChannel sendChannel, Throwable th, int i, Object obj) {
            return sendChannel.close(null);
        }
    }
}
