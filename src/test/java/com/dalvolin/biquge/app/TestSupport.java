package com.dalvolin.biquge.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.function.BooleanSupplier;

/**
 * The server replacement started once in-process (the app pointed at it through server.url), and
 * waiting for its answers on the main looper.
 */
public final class TestSupport {
    private static BookServer sServer;

    private TestSupport() {
    }

    public static synchronized BookServer server() {
        if (sServer == null) {
            sServer = BookServer.start(0);
        }
        System.setProperty("server.url", "http://localhost:" + sServer.port() + "/");
        return sServer;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view, the list laid out first. */
    public static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 360, 2000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
