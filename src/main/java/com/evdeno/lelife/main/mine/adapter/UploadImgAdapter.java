/*
 * Shows image paths as cells with one trailing "add" cell, up to a maximum count, and reports taps
 * to a single listener. getCount decides whether the add cell exists, and getView fills each cell
 * from dataList or as the add cell. The list is kept by reference, so when the caller changes it,
 * the adapter follows once the view is refreshed. Taps on add, image and delete reach the listener
 * as types 1, 2 and 3 with the cell position. Taps before setListener is called are dropped.
 */
package com.evdeno.lelife.main.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.ItemUploadImgBinding;

import java.util.List;

public class UploadImgAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;//获得布局填充器
    private List<String> dataList;
    /**
     * A value of 0 or less turns the trailing add cell off, so only the paths are shown.
     */
    private int maxNum = 0;//允许上传最大的数量

    public UploadImgAdapter(Context context, List<String> dataList, int maxNum) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // Example: maxNum 9 with 3 paths gives 4 cells, the last being the add cell; with 9 paths
        // it gives 9 cells and no add cell.
        if (maxNum > 0 && dataList.size() < maxNum) {
            return dataList.size() + 1;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Only positions below dataList.size() hold a path; the trailing add cell has no item
        // here.
        return dataList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    private OnListener listener;

    public interface OnListener {
        void onListener(int position, int type);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ItemUploadImgBinding bind = null;
        // The binding is kept in the view's tag, so recycled cells reuse it instead of inflating
        // again.
        if (view == null) {
            bind = ItemUploadImgBinding.inflate(inflater);
            view = bind.getRoot();
            view.setTag(bind);
        } else {
            bind = (ItemUploadImgBinding) view.getTag();
        }
        // Position equals dataList.size() only for the trailing add cell, which hides the image
        // and delete views and shows the add view.
        if (position < dataList.size()) {
            ImageManager.Load(dataList.get(position), bind.ivImage);
            bind.ivImage.setVisibility(View.VISIBLE);
            bind.ivDel.setVisibility(View.VISIBLE);
            bind.tvAdd.setVisibility(View.GONE);
        } else {
            bind.ivImage.setVisibility(View.GONE);
            bind.ivDel.setVisibility(View.GONE);
            bind.tvAdd.setVisibility(View.VISIBLE);
        }
        // Click handlers are set again on every bind because recycled cells would otherwise report
        // their old position. The listener field is read at click time, so a later setListener
        // still takes effect.
        bind.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListener(position, 1);
                }
            }
        });
        bind.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListener(position, 2);
                }
            }
        });
        bind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListener(position, 3);
                }
            }
        });
        return view;
    }

}
