package app.suppress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

public class ThrowableHelperTest {

    @Test
    public void addSuppressedAttachesTheExceptionToTheCause() {
        Exception cause = new Exception("cause");
        Exception other = new IllegalStateException("other");
        new ThrowableHelper().addSuppressed(cause, other);
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
    }

    @Test
    public void aFailingCallIsRethrownAsIsEvenWhenChecked() {
        Exception cause = new Exception("cause");
        try {
            new ThrowableHelper().addSuppressed(cause, cause);
            fail();
        } catch (Throwable thrown) {
            // Self-suppression is refused; the reflective wrapper escapes undeclared.
            assertTrue(thrown instanceof InvocationTargetException);
            assertTrue(((InvocationTargetException) thrown).getCause() instanceof IllegalArgumentException);
        }
    }
}
