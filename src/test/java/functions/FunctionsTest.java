package functions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FunctionsTest {
    @Test
    public void callersReachTheImplementationUnderEitherName() {
        Function1<String, Integer> length = String::length;
        assertEquals(Integer.valueOf(3), length.apply("abc"));
        assertEquals(Integer.valueOf(2), length.invoke("ab"));
        Function0<String> answer = () -> "ok";
        assertEquals("ok", answer.get());
    }
}
