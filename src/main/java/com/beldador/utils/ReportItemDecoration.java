/*
 * Uses the platform's default vertical divider, drawn between the rows of the list it is added to.
 */
package com.beldador.utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Divider line between the rows of a vertical list.
 */
public class ReportItemDecoration extends DividerItemDecoration {

    public ReportItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
