/*
 * Gathers self-contained probe methods that share no state: ten static methods print the same
 * greeting, Date getters return a new Date per call, check methods compare successive
 * System.currentTimeMillis readings and print one of three messages, raise methods always end by
 * throwing a RuntimeException around a checked Exception, and spin methods run an empty ten-step
 * loop. None calls another, so they may run in any order.
 */
package unnamed;

import java.util.Date;

public class ProbeSuite {

    /**
     * Although it takes a String array like main, the name keeps the JVM from using it as an entry
     * point; args is ignored and Hello is printed on each call.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showLogo(String[] args) {
        System.out.println("Hello");
    }

    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void showCover(String[] args) {
        System.out.println("Hello");
    }

    public static void showHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void showFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void showTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void showPreview(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the current millisecond, so the caller can change the returned
     * object without affecting later calls.
     */
    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Control always passes from the throw straight to the catch, which rethrows unchecked; the
     * original Exception survives as the cause with message Failed.
     */
    public void raiseSnagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three readings: the stored one, one for the less-than test and, if that fails, one
     * more for the equality test.
     */
    public void checkClockPhase() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            // Reached only when the clock moved backward between the stored read and the second
            // read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: stored 7000, second read 7001 fails the less-than test, third read 7001 is not
     * 7000, so the forward message prints.
     */
    public void checkClockSlip() {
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
     * The wrapper message is the cause's toString(), so logs show java.lang.Exception: Failed.
     */
    public void raiseHung() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A forward step of the system clock between reads still ends in the forward branch, since
     * only smaller or equal readings pick the other lines.
     */
    public void checkClockJump() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHop() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            // Needs the third read to equal the stored value exactly, as when all reads fall
            // within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseBlocked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The checked Exception never leaves this method; only its RuntimeException wrapper does.
     */
    public void raiseTrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockShift() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseJammed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockGlide() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseStalled() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Readings are locals, so concurrent calls share nothing and each prints exactly one line.
     */
    public void checkClockBlur() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewed() {
        long clockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRefreshDate() {
        return new Date();
    }

    /**
     * Every call allocates a new Exception and wrapper, so each stack trace starts in this method.
     */
    public void raiseFlawed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSyncDate() {
        return new Date();
    }

    public Date getPlainDate() {
        return new Date();
    }

    public void raiseSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMarkerDate() {
        return new Date();
    }

    /**
     * Prints one line per call; the result describes only the few instants between its own reads,
     * not any longer trend.
     */
    public void checkClockTrend() {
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
     * Runs i from 0 to 9 with nothing in the body and no state touched, so calling it has no
     * visible effect; the seven spin methods below are the same.
     */
    public void spinRun() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinHalt() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinPark() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinNap() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinWobble() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinCoast() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinTurnAround() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Ends when i reaches 10 without sleeping, yielding or blocking the thread.
     */
    public void spinLoopIdle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
