package app.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ops.ServiceState;
import pan.alexander.tordnscrypt.utils.RootExecService;

@RunWith(RobolectricTestRunner.class)
public class BaseRootControllerTest {
    static final class Controller extends BaseRootController {
        Controller() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public List<String> getOutput() {
            return Collections.emptyList();
        }

        @Override
        public List<String> buildCommand(ServiceState dnsCrypt, ServiceState tor, ServiceState itpd) {
            return Collections.emptyList();
        }

        @Override
        public void restart() {
        }
    }

    @After
    public void unregister() {
        BaseRootController.receiverRegistered = false;
    }

    /** Runs the intent that runCommands started through RootExecService and waits for its result. */
    private static void runStartedService(Controller controller, boolean expectRunning) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RootExecService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RootExecService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 100 && controller.isRunning() != expectRunning; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void commandsRunThroughTheServiceAndTheirOutputMarksTheControllerRunning() throws Exception {
        Controller controller = new Controller();
        assertFalse(controller.isRunning());

        controller.runCommands(Collections.singletonList("echo started"));
        runStartedService(controller, true);
        assertTrue(controller.isRunning());

        // Commands without output mark it not running again.
        controller.runCommands(Collections.singletonList("true"));
        runStartedService(controller, false);
        assertFalse(controller.isRunning());
    }

    @Test
    public void onlyTheControllerThatRegisteredGetsResultsUntilItStops() {
        Controller first = new Controller();
        Controller second = new Controller();
        assertNull(second.resultReceiver);
        assertFalse(second.isRunning());

        first.stop();
        assertFalse(BaseRootController.receiverRegistered);
        Controller third = new Controller();
        assertTrue(third.resultReceiver != null);
    }
}
