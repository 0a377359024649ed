package runtime;

import static org.junit.Assert.assertEquals;

import events.Event;
import org.junit.Test;

public class NoopHandlerTest {

    @Test
    public void handlingAnEventDoesNothing() {
        Event event = new Event();
        NoopHandler.INSTANCE.handle(event);
        assertEquals(1, event.fire());
    }
}
