/*
 * List item for a multi-type adapter: an empty or null path gives item type 0, any other path type
 * 1.
 */
package com.evdeno.feature.user.help;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ImgEntity implements MultiItemEntity {
    private final String path;
    public  ImgEntity(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(path) ? 0 : 1;
    }

    public String getPath() {
        return path;
    }
}
