/*
 * Builds a custom title bar from XML attributes. The bar holds a back image, a title, menu text, a
 * menu image and an expand image. It inflates a view-binding layout, applies any attributes that
 * were set, and hides menu parts that have no text or image. It routes their clicks to one
 * OnTopBarCallBack. Setters change the bound views after construction, and the top padding keeps
 * the content below the status bar.
 */
package com.evdeno.componentui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdeno.componentui.databinding.LayoutMyTitleBarBinding;

public class MyTitleBar extends RelativeLayout {

    private String titleText;
    private int titleColor;
    private final float titleSize;
    private String menuText;
    private final int menuTextColor;
    private final float menuTextSize;
    private int menuImage;
    private int menuExpandImage;
    private int backImage;
    private int statusBarColor;

    private final TextView tvTitle;
    private final TextView tvMenu;

    private ImageView ivMenu;
    private ImageView ivBack;

    private int statusBarHeight;

    private OnTopBarCallBack callBack;

    private LayoutMyTitleBarBinding mBinding;

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The typed array is recycled once every attribute is read. Resource IDs and colors
        // default to 0, which later code treats as not set. Title and menu sizes default to 18sp
        // and 17sp, converted to pixels.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TopBar, 0, 0);

        backImage = a.getResourceId(R.styleable.TopBar_backImage, 0);
        titleText = a.getString(R.styleable.TopBar_titleText);
        titleColor = a.getColor(R.styleable.TopBar_titleColor, 0);
        titleSize = a.getDimension(R.styleable.TopBar_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        menuText = a.getString(R.styleable.TopBar_menuText);
        menuTextColor = a.getColor(R.styleable.TopBar_menuTextColor, getResources().getColor(R.color.color_333333));
        menuTextSize = a.getDimension(R.styleable.TopBar_menuTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, getResources().getDisplayMetrics()));
        menuImage = a.getResourceId(R.styleable.TopBar_menuImage, 0);
        menuExpandImage = a.getResourceId(R.styleable.TopBar_menuExpandImage, 0);
        statusBarColor = a.getColor(R.styleable.TopBar_statusBarColor, 0);

        a.recycle();

        // The status bar height is read before inflation, so the inflated children start below
        // that padding.
        setPadding(0, getStatusBarHeight(), 0, 0);

        mBinding = LayoutMyTitleBarBinding.inflate(LayoutInflater.from(context), this, true);


        ivBack = mBinding.backImg;
        if (backImage != 0) {
            ivBack.setImageResource(backImage);
        }
        mBinding.backImg.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onClickBack();
            }
        });

        tvTitle = mBinding.title;
        tvTitle.setText(titleText);
        // A color of 0 leaves the layout's own title color in place. setTitleColor, by contrast,
        // applies any value it is given, 0 included.
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        // The size is already in pixels from getDimension, so PX units keep applyDimension from
        // scaling it a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        tvMenu = mBinding.menuText;
        tvMenu.setText(menuText);
        tvMenu.setTextColor(menuTextColor);
        tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        // The menu text and the menu image container both report onClickMenu, so the callback
        // cannot tell which one was tapped.
        tvMenu.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onClickMenu();
            }
        });
        if (TextUtils.isEmpty(menuText)) {
            tvMenu.setVisibility(View.GONE);
        } else {
            tvMenu.setVisibility(View.VISIBLE);
        }

        ivMenu = mBinding.menuImg;
        if (menuImage != 0) {
            // The menu icons are set as the background, not as the image source.
            ivMenu.setBackgroundResource(menuImage);
        }
        mBinding.layoutMenuImg.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onClickMenu();
            }
        });
        mBinding.layoutMenuImg.setVisibility(menuImage == 0 ? GONE : VISIBLE);

        if (menuExpandImage != 0) {
            mBinding.menuImgExpand.setBackgroundResource(menuExpandImage);
        }
        mBinding.layoutMenuExpand.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onClickExpand();
            }
        });
        mBinding.layoutMenuExpand.setVisibility(menuExpandImage == 0 ? GONE : VISIBLE);
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        invalidate();
    }

    public void setCallBack(OnTopBarCallBack callBack) {
        this.callBack = callBack;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMenu() {
        return tvMenu;
    }

    public ImageView getIvMenu() {
        return ivMenu;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        mBinding.title.setTextColor(this.titleColor);
    }

    public void setIvBack(Drawable drawable) {
        mBinding.backImg.setImageDrawable(drawable);
    }

    /**
     * An image of 0 hides both the icon and its clickable container, and a non-zero image shows
     * both.
     */
    public void setIvMenu(int image) {
        menuImage = image;
        mBinding.menuImg.setBackgroundResource(menuImage);
        mBinding.menuImg.setVisibility(menuImage == 0 ? GONE : VISIBLE);
        mBinding.layoutMenuImg.setVisibility(menuImage == 0 ? GONE : VISIBLE);
    }

    /**
     * With 0, only the inner expand image is hidden; the container keeps whatever visibility it
     * had before.
     */
    public void setMenuExpandImage(int image) {
        menuExpandImage = image;
        mBinding.menuImgExpand.setBackgroundResource(menuExpandImage);
        mBinding.menuImgExpand.setVisibility(menuExpandImage == 0 ? GONE : VISIBLE);
        if (menuExpandImage != 0) {
            mBinding.layoutMenuExpand.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike setTitleText, this leaves the stored titleText field unchanged.
     */
    public void setTitle(String title) {
        this.getTvTitle().setText(title);
    }


    /**
     * The resource goes into the right-hand compound slot, the third argument, so the image
     * appears after the title text; 0 removes it.
     */
    public void setTitleDrawableLeftImg(int image) {
        this.getTvTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        this.getTvTitle().setText(this.titleText);
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
        this.getTvMenu().setText(this.menuText);
        this.getTvMenu().setVisibility(TextUtils.isEmpty(this.menuText) ? GONE : VISIBLE);
    }

    /**
     * INVISIBLE keeps the menu's space in the layout. Passing true shows the menu text view even
     * when its text is empty.
     */
    public void isShowMenu(boolean status) {
        this.ivMenu.setVisibility(status ? VISIBLE : INVISIBLE);
        this.tvMenu.setVisibility(status ? VISIBLE : INVISIBLE);
        this.mBinding.layoutMenuImg.setVisibility(status ? VISIBLE : INVISIBLE);
    }

    /**
     * The result is cached in statusBarHeight, but a value of 0 is looked up again on the next
     * call. The height is read from the platform's own status_bar_height dimen.
     */
    private int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * Only onClickBack must be implemented; the menu and expand handlers default to doing nothing.
     */
    public interface OnTopBarCallBack {
        void onClickBack();

        default void onClickMenu() {

        }

        default void onClickExpand() {

        }
    }
}
