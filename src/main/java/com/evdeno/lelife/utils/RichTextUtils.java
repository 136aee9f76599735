/*
 * Builds styled text in fluent segments. setText and setImg each append to a shared
 * SpannableStringBuilder and open a new segment that records its start and end offsets. The color,
 * size, style and click methods attach spans to the most recent segment only, so they must follow
 * a setText or setImg. A style call before any segment throws IndexOutOfBoundsException from
 * getLastInfo. build is the only place spans are applied, so nothing shows until it is called.
 */
package com.evdeno.lelife.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RichTextUtils {
    /**
     * Collects the text of all segments in order. Click callbacks read their text back from it.
     */
    private SpannableStringBuilder builder;
    /**
     * Holds one StringInfo per segment, in append order. getLastInfo relies on that order.
     */
    private List infoList;

    public interface OnClickListener {
        void onClick(String text);
    }

    public static RichTextUtils create() {
        return new RichTextUtils();
    }

    public RichTextUtils() {
        builder = new SpannableStringBuilder();
        infoList = new ArrayList();
    }

    public RichTextUtils setText(String text) {
        // 记住字符串的开始和截止位置
        builder.append(text);
        infoList.add(new StringInfo());
        StringInfo stringInfo = getLastInfo();
        // Offsets are taken after the append: "ab" then "cde" gives the second segment 2 to 5.
        // Empty text gives start equal to end, so its spans cover nothing.
        stringInfo.startIndex = builder.length() - text.length();
        stringInfo.endIndex = builder.length();
        return this;
    }

    public RichTextUtils setTextColor(int color) {
        // Expects a resolved ARGB color value. The overload below takes a color resource id and
        // resolves it through ContextCompat.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        StringInfo stringInfo = getLastInfo();
        stringInfo.styleList.add(foregroundColorSpan);
        return this;
    }

    public RichTextUtils setTextColor(Context context, int color) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        StringInfo stringInfo = getLastInfo();
        stringInfo.styleList.add(foregroundColorSpan);
        return this;
    }
    public RichTextUtils setBgColor(int color) {
        BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(color);
        StringInfo stringInfo = getLastInfo();
        stringInfo.styleList.add(bgColorSpan);
        return this;
    }

    public RichTextUtils setBgColor(Context context, int color) {
        BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(ContextCompat.getColor(context, color));
        StringInfo stringInfo = getLastInfo();
        stringInfo.styleList.add(bgColorSpan);
        return this;
    }


    /**
     * 设置字号
     * proportion:1左右为正常
     */
    public RichTextUtils setRelativeSize(float proportion) {
        // Scales the TextView's own text size: 1.5 draws the segment 50% larger.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);
        StringInfo stringInfo = getLastInfo();
        stringInfo.styleList.add(sizeSpan);
        return this;
    }

    public RichTextUtils setImg(Drawable drawable) {
        // ImageSpan draws the drawable at its bounds, so the caller must set bounds beforehand or
        // nothing visible is drawn.
        ImageSpan imageSpan = new ImageSpan(drawable);
        // 图片用 0 代替
        builder.append("0");
        infoList.add(new StringInfo());
        StringInfo stringInfo = getLastInfo();
        stringInfo.startIndex = builder.length() - 1;
        stringInfo.endIndex = builder.length();
        stringInfo.styleList.add(imageSpan);
        return this;
    }

    public RichTextUtils setClick(final TextView textView, final OnClickListener listener) {
        // ClickableSpan receives touches only when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // 点击时不显示高亮背景
        textView.setHighlightColor(Color.parseColor("#00969696"));
        // Captured now, so later segments do not change which range this click reports.
        final StringInfo stringInfo = getLastInfo();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // 不改变文字的绘制样式
            }

            @Override
            public void onClick(View widget) {
                // Reads the builder when the click happens, using the offsets fixed when the
                // segment was added.
                listener.onClick(builder.subSequence(stringInfo.startIndex, stringInfo.endIndex).toString());
            }
        };
        stringInfo.styleList.add(clickableSpan);
        return this;
    }

    /**
     * When both flags are false nothing is added.
     */
    public RichTextUtils setStyle(boolean isBlod, boolean isItalic) {
        StringInfo stringInfo = getLastInfo();
        if (isBlod && isItalic) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
            stringInfo.styleList.add(styleSpan);
        } else if (isBlod) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            stringInfo.styleList.add(styleSpan);
        } else if (isItalic) {
            StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
            stringInfo.styleList.add(styleSpan);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        for (int i = 0; i < infoList.size(); i++) {
            StringInfo stringInfo = (StringInfo) infoList.get(i);
            for (int j = 0; j < stringInfo.styleList.size(); j++) {
                CharacterStyle style = (CharacterStyle) stringInfo.styleList.get(j);
                if (style == null)
                    continue;
                // INCLUSIVE_EXCLUSIVE means text later inserted at a segment's start takes on its
                // styles, while text inserted at its end does not.
                builder.setSpan(style, stringInfo.startIndex, stringInfo.endIndex, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private StringInfo getLastInfo() {
        // Throws IndexOutOfBoundsException when no segment has been added yet.
        return (StringInfo) infoList.get(infoList.size() - 1);
    }

    /**
     * A segment's range in builder (end exclusive) plus the spans queued for it until build.
     */
    private class StringInfo {
        int startIndex;
        int endIndex;
        ArrayList styleList = new ArrayList();
    }
}
