/*
 * Wraps Robolectric calls into user steps shared by the tests: starting a screen, following the
 * screen another one started, reading list rows and the latest toast, and waiting. Every step
 * first runs pending main-looper tasks with idle, so posted work is done before anything is read.
 */
package com.beldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps a user takes, for the tests.
 */
final class Screens {

    /**
     * Advances the main looper's clock by millis and runs every task due in that span, while 0
     * runs only the tasks already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    /**
     * Opens the screen that from started last, after checking its class.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a second call sees the screen
        // started after it, or null.
        return start(type, intent).get();
    }

    static View row(Activity activity, int listId, int position) {
        idle(0);
        RecyclerView list = activity.findViewById(listId);
        // Rows that are not laid out have no holder, so asking for an off-screen position ends in
        // a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity activity, int listId) {
        idle(0);
        // Counts adapter items, including rows that are not laid out.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets the main thread run until condition holds, for answers that come from another thread.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of a 10 ms sleep plus an idle, about five seconds, before the
        // final check fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(condition.getAsBoolean());
    }
}
