/*
 * Counts down on a Handler of the thread that built the view. Each tick writes the whole seconds
 * left, then subtracts 1000 ms.
 */
package com.beldador.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Countdown button: startRun() disables it and shows the seconds left before textAfter each second;
 * when the time is over it shows textBefore and is enabled again.
 */
public class TimeButton extends Button {
    private String textAfter;
    private String textBefore;
    /**
     * lenght is in milliseconds; with 60000 the button shows 60 down to 1, one number a second,
     * then textBefore.
     */
    private long lenght;
    private long timeLeft;
    private final Handler handler = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (timeLeft <= 0) {
                setText(textBefore);
                setEnabled(true);
                return;
            }
            // Integer division drops part seconds, so a length of 1500 shows 1, then 0, then
            // textBefore.
            setText(timeLeft / 1000 + textAfter);
            timeLeft -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        setText(textBefore);
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public void startRun() {
        setEnabled(false);
        timeLeft = lenght;
        // Dropping a pending tick first keeps a restart from running two countdowns at once.
        handler.removeCallbacks(tick);
        // The first tick runs at once, so the starting number appears without a one-second delay;
        // a length of zero or less restores the button immediately.
        tick.run();
    }
}
