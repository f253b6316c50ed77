package com.solvitix.utils;

import android.content.Context;
import android.util.TypedValue;

public class Tools {
    /**
     * Converts dp to whole pixels for the display's density, rounding the result: 3dp at density
     * 1.5 gives 5.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
