/*
 * Shows the music files stored on the watch and lets the user delete a selection of them. initView
 * builds the adapter over musicBeanList, registers a listener on the shared JLMusicManager, and
 * shows a cancelable loading dialog while the watch's list is fetched. onLoadMusic replaces the
 * list and clears the selection, while onInitFailure only closes the loader. Deleting goes through
 * a confirm dialog before the selected entries are passed to deleteMusic. onDestroyView passes
 * null to setMusicListener, dropping the listener added in initView.
 */
package com.evdeno.lelife.music.fragment;

import com.evdeno.lelife.main.device.music.fragment.WatchMusicsAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.evdeno.lelife.R;
import com.evdeno.lelife.music.dialog.ConfirmDialog;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;
import com.evdeno.lelife.main.device.music.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.fragment.TjdBaseFragment;
import libs.tjd_module_base.log.core.TJDLog;

public class WatchMusicFragment extends TjdBaseFragment {
    @BindView(R.id.rv_musics)
    RecyclerView rv_musics;//音乐列表
    @BindView(R.id.cb_choice)
    ImageView cb_choice;//全选按钮
    @BindView(R.id.tv_select_state)
    TextView tv_select_state;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.tv_empty_tip)
    TextView tv_empty_tip;
    private WatchMusicsAdapter watchMusicsAdapter;
    /**
     * Owned here but read by the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<FileStruct> musicBeanList = new ArrayList<>();
    private boolean isAllSelect = false;//判断是否处于全选状态
    private JLMusicManager jlMusicManager = null;
    private LoadingDialog loadingDialog = null;


    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_music_watch;
    }


    @Override
    protected void initView() {
        // onStateChange writes the outer flag through WatchMusicFragment.this and updates the
        // select-all icon and label to match.
        watchMusicsAdapter = new WatchMusicsAdapter(musicBeanList) {
            @Override
            protected void onStateChange(boolean isSelectAll) {
                WatchMusicFragment.this.isAllSelect = isSelectAll;
                if (WatchMusicFragment.this.isAllSelect) {
                    tv_select_state.setText(R.string.strId_select_all_cancel);
                    cb_choice.setImageResource(R.mipmap.ico_select_all);
                } else {
                    tv_select_state.setText(R.string.strId_select_all);
                    cb_choice.setImageResource(R.mipmap.ico_select_none);
                }
            }
        };
        rv_musics.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_musics.setAdapter(watchMusicsAdapter);
        jlMusicManager = JLMusicManagerBySPP.getInstance();
        tv_empty_tip.setText(getResources().getString(R.string.watch_no_music));
        // Callbacks may arrive off the main thread. Each one returns early when the activity or
        // views are gone, and otherwise posts its work to the UI thread.
        jlMusicManager.setMusicListener(new JLMusicManager.JLMusicListener() {
            @Override
            public void onLoadMusic(List<FileStruct> musicFileStructList) {
                TJDLog.log("音乐初始化成功,设备内置音乐 = " + new Gson().toJson(musicFileStructList));
                if (getActivity() == null || rv_musics == null) return;
                getActivity().runOnUiThread(() -> {
                    // The adapter's selection map is cleared before the list is replaced, so
                    // selections made against the old list do not carry over.
                    watchMusicsAdapter.hashMap.clear();
                    musicBeanList.clear();
                    if (loadingDialog != null) {
                        loadingDialog.cancel();
                    }
                    musicBeanList.addAll(musicFileStructList);
                    watchMusicsAdapter.notifyDataSetChanged();
                    // An empty list from the watch shows the placeholder with the watch_no_music
                    // tip.
                    if (musicBeanList.size() < 1) {
                        view_empty.setVisibility(View.VISIBLE);
                    } else {
                        view_empty.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onInitFailure() {
                // On failure the list stays as it was; only the loading dialog is closed.
                if (getActivity() == null || rv_musics == null) return;
                getActivity().runOnUiThread(() -> {
                    if (loadingDialog != null) {
                        loadingDialog.cancel();
                    }
                });
            }
        });

        // Created after the listener is registered; the callbacks null-check it before closing it.
        loadingDialog = new LoadingDialog(getContext(), getString(R.string.music_init_ing));
        loadingDialog.show();
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_delete, R.id.cb_choice})
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // With nothing selected, only a toast is shown and no confirm dialog opens.
                if (watchMusicsAdapter.getSelectList().size() <= 0) {
                    Toast.makeText(getActivity(), R.string.at_last_one_music, Toast.LENGTH_SHORT).show();
                    return;
                }
                new ConfirmDialog(getActivity()) {
                    @Override
                    protected void onConfirm() {
                        if (loadingDialog != null) {
                            // Reuses the same loader for deletion, blanking the music_init_ing
                            // text it was created with.
                            loadingDialog.setTips("");
                            loadingDialog.show();
                        }

                        jlMusicManager.deleteMusic(watchMusicsAdapter.getSelectList(), new JLMusicManager.DeleteListener() {
                            @Override
                            public void onSuccess() {
                                if (getActivity() == null || rv_musics == null) return;
                                getActivity().runOnUiThread(() -> {
                                    if (loadingDialog != null) {
                                        loadingDialog.cancel();
                                    }
                                    Toast.makeText(getActivity(), R.string.delete_success, Toast.LENGTH_SHORT).show();
                                });
                            }

                            @Override
                            public void onFailure() {
                                if (getActivity() == null || rv_musics == null) return;
                                getActivity().runOnUiThread(() -> {
                                    if (loadingDialog != null) {
                                        loadingDialog.cancel();
                                    }
                                    Toast.makeText(getActivity(), R.string.delete_failure, Toast.LENGTH_SHORT).show();
                                });
                            }
                        });
                    }
                }.show(R.string.sure_delete_music);

                break;
            case R.id.cb_choice://全选
                // Flips the flag and updates the control immediately, then has the adapter fill or
                // empty its selection.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    cb_choice.setImageResource(R.mipmap.ico_select_all);
                    tv_select_state.setText(R.string.strId_select_all_cancel);
                    watchMusicsAdapter.allSelect();
                } else {
                    cb_choice.setImageResource(R.mipmap.ico_select_none);
                    tv_select_state.setText(R.string.strId_select_all);
                    watchMusicsAdapter.unAllSelect();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes the listener set in initView, whose callbacks touch this fragment's
        // views.
        if (jlMusicManager != null) jlMusicManager.setMusicListener(null);
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * Does nothing when the loader was never created.
     */
    public void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
