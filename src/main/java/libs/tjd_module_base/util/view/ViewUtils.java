/*
 * Converts dp to pixels, rounded to the nearest whole pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, which is 28.
 */
package libs.tjd_module_base.util.view;

import android.content.Context;

public class ViewUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
