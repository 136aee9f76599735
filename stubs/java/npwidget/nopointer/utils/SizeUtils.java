// Stand-in for npWidget: only the members this app calls.
package npwidget.nopointer.utils;

import android.content.res.Resources;

public class SizeUtils {
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
