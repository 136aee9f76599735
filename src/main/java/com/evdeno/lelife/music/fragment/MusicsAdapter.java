/*
 * Adapts a list of MusicBean items to rows showing the file name, the size in megabytes and a
 * selected or unselected icon, and tracks which rows the user has picked. Selection lives in a map
 * from row position to item: tapping a row toggles its entry and redraws, while allSelect and
 * unAllSelect fill or empty the map in one step. Each bind reports through onStateChange whether
 * every row is selected, so the host can keep its select-all control in step, and getSelectList
 * hands the picked items out.
 */
package com.evdeno.lelife.music.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.music.jlmusic.MusicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public abstract class MusicsAdapter extends TjdBaseRecycleAdapter<MusicBean, MusicsAdapter.ViewHolder> {

    public MusicsAdapter(Context context, List<MusicBean> dataList) {
        super(context, dataList);
    }

    @Override
    public ViewHolder instanceTag(View itemView) {
        return new ViewHolder(itemView);
    }

    private List<MusicBean> selectList = new ArrayList<>();//需要同步列表的数据
    /**
     * Keyed by adapter position, so one row maps to at most one entry, and a repeated tap removes
     * it rather than adding a duplicate.
     */
    private HashMap<Integer, MusicBean> hashMap = new HashMap<>();//选中效果

    /**
     * 获取选择的音乐列表
     */
    public List<MusicBean> getSelectList() {
        selectList.clear();
        // Rebuilds the shared list from the map on every call. Its order follows HashMap
        // iteration, not row order, and callers get the same list instance each time.
        selectList.addAll(hashMap.values());
        return selectList;
    }

    /**
     * 全选
     */
    public void allSelect() {
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            hashMap.put(i, dataList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 全部取消
     */
    public void unAllSelect() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, MusicBean musicBean, int position) {

        viewHolder.tv_music_name.setText(new File(musicBean.getPath()).getName());
        // Converts bytes to megabytes with 1024-based units: 1572864 bytes gives 1.5, printed as
        // 1.50MB. Locale.US keeps the decimal separator a dot.
        float musicSize = (float) musicBean.size / (1024 * 1024);
        viewHolder.tv_music_size.setText(String.format(Locale.US, "%.2fMB", musicSize));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hashMap.containsKey(position)) {
                    hashMap.remove(position);
                } else {
                    hashMap.put(position, musicBean);
                }
                notifyDataSetChanged();
            }
        });
        if (hashMap.containsKey(position)) {
            viewHolder.iv_contact_select_state.setImageResource(R.mipmap.ico_selected);
        } else {
            viewHolder.iv_contact_select_state.setImageResource(R.mipmap.ico_unselected);
        }

        // Compares the selected count with the row count on every bind. For example, 3 of 3
        // selected reports true and 2 of 3 reports false.
        if (hashMap.size() == dataList.size()) {
            onStateChange(true);
        } else {
            onStateChange(false);
        }
    }

    @Override
    public int loadItemView() {
        return R.layout.new_item_musics;
    }

    protected abstract void onStateChange(boolean isSelectAll);

    public static class ViewHolder extends TjdBaseRecycleTag {
        @BindView(R.id.tv_music_name)
        TextView tv_music_name;
        @BindView(R.id.tv_music_size)
        TextView tv_music_size;
        @BindView(R.id.iv_contact_select_state)
        ImageView iv_contact_select_state;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
