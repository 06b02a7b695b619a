/*
 * Runs entry points of ClockProbe, DemoProbe and ProbeSuite, capturing what they print to
 * System.out and checking returned values and thrown exceptions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProbesTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void captureOut() {
        systemOut = System.out;
        // Autoflush sends each println into the buffer at once. restoreOut puts the original
        // stream back so that output from later tests is not swallowed.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
    }

    @Test
    public void greetingPrintsHello() {
        ClockProbe.printHelloOne(new String[0]);
        assertEquals("Hello", out.toString().trim());
    }

    @Test
    public void dateGetterReturnsNow() {
        final long before = System.currentTimeMillis();
        final long date = new DemoProbe().getStartDate().getTime();
        assertTrue(before <= date && date <= System.currentTimeMillis());
    }

    @Test
    public void clockCheckPrintsWhichWayTheClockMoved() {
        new ProbeSuite().checkClockPhase();
        // Any of the three messages passes, because which way the clock moved between its readings
        // depends on the machine running the test.
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
                .contains(out.toString().trim()));
    }

    @Test
    public void raiseThrowsWrappedFailure() {
        try {
            new ClockProbe().failRethrow();
            // fail throws AssertionError, which the RuntimeException catch does not swallow, so a
            // missing throw still fails the test.
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    @Test
    public void spinReturns() {
        // Passes only if spinIdle returns without throwing.
        new DemoProbe().spinIdle();
    }
}
