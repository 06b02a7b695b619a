/*
 * Collects independent probe methods that share no state: static greetings printed to standard
 * output, getters that each return a new Date for the moment of the call, checks that compare
 * successive System.currentTimeMillis readings and print which way the clock appeared to move,
 * methods that always throw a RuntimeException wrapping a checked Exception, and a counting loop
 * with no effect. No method calls another, so any of them can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

    /**
     * Shaped like an entry point but not named main, so the JVM will not start a program here;
     * args is ignored and every call prints the line Hello, exactly as the seven static methods
     * below do.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so one
     * caller changing it cannot affect another; every other Date getter in this class works the
     * same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockSkew() {
        // Only this first reading is stored; each branch condition below reads the clock again, so
        // the two tests compare against different samples.
        long clockValue = System.currentTimeMillis();

        // currentTimeMillis follows wall time, so this holds only if the system clock was set back
        // between the stored read and this one.
        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            // Worked case: stored 1000, second read 1000 fails the test above, third read 1001 is
            // not equal, so the forward message prints instead of this one although the second
            // read matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause; the cause is kept and the wrapper's message is
     * java.lang.Exception: Failed.
     */
    public void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getDateTime() {
        return new Date();
    }

    /**
     * Follows the same three-read logic as checkClockSkew; the stood-still line needs the second
     * read not below the stored value and the third read equal to it.
     */
    public void checkClockDrift() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller catching RuntimeException gets the original Exception with message Failed from
     * getCause().
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJitter() {
        // Reads have millisecond resolution, so three reads taken within one millisecond compare
        // equal and select the stood-still line.
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps one level only: the Exception under getCause() has no cause of its own.
            throw new RuntimeException(e);
        }
    }

    public Date getInstant() {
        return new Date();
    }

    public Date getEpochDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getCalendarDate() {
        return new Date();
    }

    public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getWallDate() {
        return new Date();
    }

    public void checkClockRewind() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    public void checkClockSync() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getUtcDate() {
        return new Date();
    }

    public Date getZoneDate() {
        return new Date();
    }

    public void checkClockTick() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getTickDate() {
        return new Date();
    }

    /**
     * Example: stored 5000, second read 5002 fails the first test, third read 5003 differs from
     * 5000, so the forward message prints.
     */
    public void checkClockWarp() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSampleDate() {
        return new Date();
    }

    public void failRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and touches no fields, so a call has no visible
     * effect.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
