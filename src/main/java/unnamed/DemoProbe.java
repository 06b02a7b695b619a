/*
 * Holds unrelated probe methods with no fields: static greeting printers, getters returning a new
 * Date for the current moment, methods that always end by throwing a RuntimeException around a
 * checked Exception, clock checks that compare successive System.currentTimeMillis readings, and
 * empty counting loops. Each method stands alone, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class DemoProbe {

    /**
     * Not named main, so it is no JVM entry point; the args array is never read, and each call,
     * like the six siblings below, prints Hello followed by the line separator.
     */
    public static void showGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for each call, holding the time of that call; the other getters below
     * behave identically, so a start and end pair taken this way measures only the gap between the
     * two calls.
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException whose cause is the Exception carrying the message Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stored value is the first of up to three reads; the less-than test uses the second and
     * the equality test a third, so the two tests look at different instants.
     */
    public void checkClockSkew() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            // Example: stored 2000, second read 2000 and third read 2000 land here; a third read
            // of 2001 would print the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as raiseFailure; the wrapper's message is the cause's toString(), java.lang.Exception:
     * Failed.
     */
    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    public Date getPauseDate() {
        return new Date();
    }

    public void raiseJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMarkDate() {
        return new Date();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getResumeDate() {
        return new Date();
    }

    /**
     * Uses the same logic as checkClockSkew; the time-travel line appears only if the system clock
     * is set back between the first two reads.
     */
    public void checkClockLead() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All readings stay in locals, so calls from several threads cannot disturb each other's
     * comparison.
     */
    public void checkClockOffset() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLastDate() {
        return new Date();
    }

    public void checkClockBias() {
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
     * The RuntimeException is built with the Exception as its cause, so getCause() returns it and
     * a printed stack trace shows both.
     */
    public void raiseTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getFirstDate() {
        return new Date();
    }

    public void raiseFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times, for i from 0 to 9, with an empty body; it reads and writes no state, as do
     * the seven spin methods after it.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinYield() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinBackoff() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinRetry() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinSleep() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Returns once the counter reaches 10; nothing here blocks, sleeps or yields the thread.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
