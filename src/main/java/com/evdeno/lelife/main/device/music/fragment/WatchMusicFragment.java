/*
 * Shows the music files stored on the watch and lets the user select and delete them. initViews
 * builds the adapter over musicBeanList, registers a listener on the JLMusicManagerBySPP
 * singleton, and shows a loading dialog that stays up until the listener reports a loaded list or
 * a failure. The adapter's onStateChange and the select-all toggle here keep isAllSelect and the
 * header icon and text matching the adapter's selection map. Deleting asks for confirmation,
 * passes the adapter's selection to the manager, and shows the result. Every manager callback
 * checks for an attached activity before posting its UI work with runOnUiThread.
 */
package com.evdeno.lelife.main.device.music.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.evdeno.common.base.BaseFragment;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.log.LogUtils;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.NewFragmentMusicWatchBinding;
import com.evdeno.lelife.main.device.music.dialog.ConfirmDialog;
import com.evdeno.lelife.main.device.music.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 手表音乐的fragment
 */
public class WatchMusicFragment extends BaseFragment<NoViewModel, NewFragmentMusicWatchBinding> implements View.OnClickListener {
    private WatchMusicsAdapter watchMusicsAdapter;
    /**
     * The adapter's dataList field holds this same object, so onLoadMusic clears and refills it in
     * place rather than assigning a new list.
     */
    private List<FileStruct> musicBeanList = new ArrayList<>();
    /**
     * Written both by the adapter's onStateChange and by the select-all button, so it reflects
     * whichever changed the selection last.
     */
    private boolean isAllSelect = false;
    private JLMusicManager jlMusicManager = null;

    private LoadingDialog loadingDialog = null;

    @Override
    public void initViews() {
        super.initViews();

        // onStateChange runs on every row bind, so the header follows the selection; for example,
        // 3 rows with 3 selected keys shows the cancel-all text and the all-selected icon.
        watchMusicsAdapter = new WatchMusicsAdapter(musicBeanList) {
            @Override
            protected void onStateChange(boolean allSelect) {
                WatchMusicFragment.this.isAllSelect = allSelect;
                if (isAllSelect) {
                    mBinding.tvSelectState.setText(R.string.strId_select_all_cancel);
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_all);
                } else {
                    mBinding.tvSelectState.setText(R.string.strId_select_all);
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_none);
                }
            }
        };
        mBinding.rvMusics.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvMusics.setAdapter(watchMusicsAdapter);
        // The manager is shared, so the listener set below replaces any earlier one, and
        // onDestroyView clears it.
        jlMusicManager = JLMusicManagerBySPP.getInstance();

        mBinding.layoutNewIncludeEmpty.tvEmptyTip.setText(getResources().getString(R.string.watch_no_music));
        jlMusicManager.setMusicListener(new JLMusicManager.JLMusicListener() {
            @Override
            public void onLoadMusic(List<FileStruct> watchMusicList) {
                LogUtils.i(TAG, "音乐初始化成功,设备内置音乐 = " + new Gson().toJson(watchMusicList));

                // Without an activity the result cannot be posted to the UI thread, so it is
                // dropped and the loading dialog stays as it is.
                if (getActivity() == null) return;
                // Selections are keyed by row position, so they are dropped on reload rather than
                // left pointing at different files.
                // Clearing, refilling and notifying all run on the UI thread.
                getActivity().runOnUiThread(() -> {
                    watchMusicsAdapter.hashMap.clear();
                    musicBeanList.clear();
                    if (null != loadingDialog) loadingDialog.cancel();
                    musicBeanList.addAll(watchMusicList);
                    watchMusicsAdapter.notifyDataSetChanged();
                    // An empty result shows the empty-state view with the no-music tip set above;
                    // any non-empty result hides it.
                    if (musicBeanList.isEmpty()) {
                        mBinding.layoutNewIncludeEmpty.viewEmpty.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.layoutNewIncludeEmpty.viewEmpty.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onInitFailure() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    if (null != loadingDialog) loadingDialog.cancel();
                });
            }
        });
        loadingDialog = new LoadingDialog(mContext, getString(R.string.music_init_ing));
        loadingDialog.show();
        // Back can dismiss the loading dialog, but a touch outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.cbChoice.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener stops later load callbacks from touching mBinding after the view
        // is gone.
        if (null != jlMusicManager) jlMusicManager.setMusicListener(null);
        if (null != loadingDialog) loadingDialog.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) loadingDialog.cancel();
    }

    /**
     * Does nothing until initViews has created the dialog.
     */
    public void cancelLoading() {
        if (null != loadingDialog) loadingDialog.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // getSelectList rebuilds from the adapter's selection map, so an empty map shows a
                // toast and no confirmation dialog.
                if (watchMusicsAdapter.getSelectList().size() == 0) {
                    Toast.makeText(getActivity(), R.string.at_last_one_music, Toast.LENGTH_SHORT).show();
                    return;
                }
                new ConfirmDialog(getActivity()) {
                    @Override
                    protected void onConfirm() {
                        if (null != loadingDialog){
                            // The dialog used for loading is reused with empty tip text while the
                            // deletion runs.
                            loadingDialog.setTips("");
                            loadingDialog.show();
                        }
                        // The list passed is the adapter's own selectList object, which is cleared
                        // and refilled on every getSelectList call.
                        jlMusicManager.deleteMusic(watchMusicsAdapter.getSelectList(), new JLMusicManager.DeleteListener() {
                            @Override
                            public void onSuccess() {
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(() -> {
                                    if (null != loadingDialog) loadingDialog.cancel();
                                    // On success only the rows are redrawn and a toast is shown.
                                    watchMusicsAdapter.notifyDataSetChanged();
                                    Toast.makeText(getActivity(), R.string.delete_success, Toast.LENGTH_SHORT).show();
                                });
                            }
                            @Override
                            public void onFailure() {
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(() -> {
                                    if (null != loadingDialog) loadingDialog.cancel();
                                    Toast.makeText(getActivity(), R.string.delete_failure, Toast.LENGTH_SHORT).show();
                                });
                            }
                        });
                    }
                }.show(R.string.sure_delete_music);
                break;
            case R.id.cb_choice:
                // The flag flips first and then the header and every row follow it; allSelect keys
                // positions 0 to size-1, and unAllSelect empties the map.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_all);
                    mBinding.tvSelectState.setText(R.string.strId_select_all_cancel);
                    watchMusicsAdapter.allSelect();
                } else {
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_none);
                    mBinding.tvSelectState.setText(R.string.strId_select_all);
                    watchMusicsAdapter.unAllSelect();
                }
                break;
        }

    }
}
