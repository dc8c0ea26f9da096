package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: the backend stand-in runs, and the main looper is idled while a test waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() {
        // Started before every test.
        backend.BackendServer.start();
    }

    /** A request still out when a test ends would answer on the next test's looper: the end waits for it. */
    @After
    public void awaitRequests() throws InterruptedException {
        ThreadPoolExecutor workers = (ThreadPoolExecutor) k2.RequestQueue.WORKERS;
        // Waits at most 200 × 25 ms = 5 s for running and queued requests, and never fails on its
        // own.
        for (int i = 0; i < 200 && workers.getActiveCount() + workers.getQueue().size() > 0; i++) {
            Thread.sleep(25);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), then asserts it. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 800 × 25 ms = 20 s; idling each round runs the answers posted to the main
        // looper.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // One last idle, then the assert fails the test if the condition still doesn't hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
