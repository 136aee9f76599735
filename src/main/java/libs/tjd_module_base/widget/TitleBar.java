/*
 * Builds the whole bar in code, with no layout file. The back image is pinned to the start and the
 * title is centred on the full width. A horizontal group pinned to the end holds, from left to
 * right, the second-action container, the right text and the right image. Setters change the
 * texts, images, colours and visibility. The two right-side listeners go to different views, so
 * the two actions stay separate.
 */
package libs.tjd_module_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The old app's title bar: a back image on the left, the title in the middle and, on the right,
 * a text or image (one action) and a second image (another action).
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftImage;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImage;
    private final ImageView rightImageL;
    private final LinearLayout right2Layout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 12 dp in pixels, for example 33 at density 2.75. It pads every image on all
        // sides and the right text horizontally.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftImage = new ImageView(context);
        leftImage.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        addView(leftImage, lp);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The title is centred on the whole bar, not between the side views, so it stays in the
        // middle whatever their widths are.
        lp.addRule(CENTER_IN_PARENT);
        addView(titleText, lp);

        // Views are vertically centred and placed in the order they are added, so right2Layout
        // sits leftmost and rightImage sits at the very end.
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(right, lp);

        // The container, not the image, takes the second listener, so a tap anywhere inside it
        // reaches that listener. It starts visible but shows nothing until setRightImageL is
        // called.
        right2Layout = new LinearLayout(context);
        rightImageL = new ImageView(context);
        rightImageL.setPadding(pad, pad, pad, pad);
        right2Layout.addView(rightImageL);
        right.addView(right2Layout);

        rightText = new TextView(context);
        rightText.setPadding(pad, 0, pad, 0);
        // The right text and right image both start GONE and take no space until setRightText or
        // setRightImage shows them.
        rightText.setVisibility(GONE);
        right.addView(rightText);

        rightImage = new ImageView(context);
        rightImage.setPadding(pad, pad, pad, pad);
        rightImage.setVisibility(GONE);
        right.addView(rightImage);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * Expects a colour resource id rather than a colour value; ContextCompat resolves it.
     */
    public void setTitleColor(int colorRes) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftViewOnClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    /**
     * Showing the text does not hide rightImage. If both are set, they appear side by side and
     * share one listener.
     */
    public void setRightText(int resId) {
        rightText.setText(resId);
        rightText.setVisibility(VISIBLE);
    }

    public void setRightTextColor(int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }

    /**
     * The first action: the right text or image.
     */
    public void setRightViewOnClickListener(View.OnClickListener listener) {
        // Both views get the same listener, because either one may be the one on show.
        rightText.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
    }

    public void setRightImageL(int resId) {
        rightImageL.setImageResource(resId);
    }

    public void setRightImageLVisible(int visibility) {
        rightImageL.setVisibility(visibility);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the whole container, so the image
     * and its click area change together.
     */
    public void setRight2LlView(int visibility) {
        right2Layout.setVisibility(visibility);
    }

    /**
     * The second action: the second right image.
     */
    public void setRightView2OnClickListener(View.OnClickListener listener) {
        right2Layout.setOnClickListener(listener);
    }
}
