/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The Method is resolved once in the nested holder's static initializer, which runs on
 * the first read of addSuppressedMethod. If no matching method is found the call does nothing, and
 * any failure from the reflective call is rethrown unchecked through sneakyThrow.
 */
package app.suppress;

import java.lang.reflect.Method;

import check.Assertions;

import random.DefaultRandomSource;
import random.RandomSource;

public class ThrowableHelper {
    /**
     * Returns a new DefaultRandomSource on every call.
     */
    public RandomSource createStrategy() {
        return new DefaultRandomSource();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedCache.addSuppressedMethod;
            if (method != null) {
                // A null cause makes invoke throw NullPointerException. Anything addSuppressed
                // itself throws, such as IllegalArgumentException when both arguments are the same
                // object, arrives wrapped in InvocationTargetException. The catch rethrows all of
                // these as they are.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AddSuppressedCache
    {
        public static final java.lang.reflect.Method addSuppressedMethod;

        static {
            // Picks the first public Throwable method named addSuppressed that takes exactly one
            // parameter of type Throwable, leaving null if there is none.
            java.lang.reflect.Method[] throwableMethods = Throwable.class.getMethods();
            Assertions.checkNotNullValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            java.lang.reflect.Method found = null;

            for (int i = 0; i < length; i++) {
                java.lang.reflect.Method it = throwableMethods[i];
                boolean matches = false;
                if (Assertions.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Assertions.checkNotNullValue(parameterTypes, "it.parameterTypes");
                    Class<?> type = null;
                    if (parameterTypes.length == 1) {
                        type = parameterTypes[0];
                    }
                    matches = Assertions.areEqual(type, Throwable.class);
                }
                if (matches) {
                    found = it;
                    break;
                }
            }

            addSuppressedMethod = found;

            int count = throwableMethods.length;

            for (int j = 0; j < count; ++j) {
                java.lang.reflect.Method method = throwableMethods[j];
                if (Assertions.areEqual(method.getName(), "getSuppressed")) {
                    break;
                }
            }

        }
    }
}
