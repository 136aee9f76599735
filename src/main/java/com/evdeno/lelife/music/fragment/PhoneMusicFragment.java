/*
 * Lists the audio files found on the phone and sends the ones the user picks to the watch.
 * initView builds the adapter and starts a media read behind a loading dialog, and pulling to
 * refresh rescans storage and reads again. The sync button passes the adapter's current selection,
 * with onPushMusicCallback, to the shared JLMusicManager. Its progress, finish and cancel events
 * are moved onto the UI thread to drive the progress and loading dialogs. The select-all flag is
 * set both by checkbox clicks and by the adapter's onStateChange as rows bind.
 */
package com.evdeno.lelife.music.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdeno.common.log.LogUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.LogUtil;
import com.evdeno.lelife.music.dialog.ConfirmDialog;
import com.evdeno.lelife.music.dialog.SyncMusicProgressDialog;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;
import com.evdeno.lelife.music.jlmusic.MusicBean;
import com.evdeno.lelife.music.jlmusic.MusicScanHelper;
import com.evdeno.lelife.main.device.music.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.fragment.TjdBaseFragment;

public class PhoneMusicFragment extends TjdBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ref_layout)
    SwipeRefreshLayout ref_layout;
    @BindView(R.id.rv_musics)
    RecyclerView rv_musics;//音乐列表
    @BindView(R.id.cb_choice)
    ImageView cb_choice;//全选
    @BindView(R.id.tv_select_state)
    TextView tv_select_state;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.tv_empty_tip)
    TextView tv_empty_tip;
    private MusicsAdapter musicsAdapter;
    /**
     * Kept in step from two sides: cb_choice clicks toggle it, and the adapter overwrites it each
     * time a row binds.
     */
    private boolean isAllSelect = false;//判断是否处于全选状态
    private List<MusicBean> musicBeanList = new ArrayList<>();
    /**
     * Shared instance from JLMusicManagerBySPP; onDestroy calls cancel on it.
     */
    private JLMusicManager musicPushHelper = JLMusicManagerBySPP.getInstance();
    private LoadingDialog loadingDialog = null;
    private SyncMusicProgressDialog syncMusicProgressDialog;

    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_music_phone;
    }


    @Override
    protected void initView() {
        // The adapter reads musicBeanList directly, so readPhoneMusic refills that same list
        // instead of replacing it.
        musicsAdapter = new MusicsAdapter(getActivity(), musicBeanList) {
            @Override
            protected void onStateChange(boolean isSelectAll) {
                isAllSelect = isSelectAll;
                if (isAllSelect) {
                    tv_select_state.setText(R.string.strId_select_all_cancel);
                    cb_choice.setImageResource(R.mipmap.ico_select_all);
                } else {
                    tv_select_state.setText(R.string.strId_select_all);
                    cb_choice.setImageResource(R.mipmap.ico_select_none);
                }
            }
        };
        rv_musics.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_musics.setAdapter(musicsAdapter);
        tv_empty_tip.setText(getResources().getString(R.string.phone_no_music));
        ref_layout.setOnRefreshListener(this);
        // The first load cannot be dismissed with back or an outside tap; it closes once
        // readPhoneMusic delivers its results.
        loadingDialog = new LoadingDialog(getActivity(), "");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        readPhoneMusic();
    }

    @OnClick({R.id.btn_sync, R.id.cb_choice})
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_sync://同步
                // getSelectList rebuilds the list from the adapter's selection map, so an empty
                // selection stops here with a toast before any dialog opens.
                if (musicsAdapter.getSelectList().size() <= 0) {
                    Toast.makeText(getActivity(), R.string.at_last_one_music, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity(), "");
                }
                loadingDialog.show();
                // During sync the loader can be dismissed with back, but still not by tapping
                // outside.
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);

                // Drops any dialog left from an earlier sync before a new one is created.
                if (syncMusicProgressDialog != null) {
                    syncMusicProgressDialog.cancel();
                }
                syncMusicProgressDialog = new SyncMusicProgressDialog(getActivity()) {

                    @Override
                    protected void onStopTrans() {
                        // Stopping asks for confirmation first. Only onConfirm closes the progress
                        // dialog and cancels the push on the manager.
                        new ConfirmDialog(getActivity()) {
                            @Override
                            protected void onConfirm() {
                                syncMusicProgressDialog.cancel();
                                musicPushHelper.cancel();
                            }
                        }.show(R.string.sure_stop_sync_music);
                    }
                };

                // Calls getSelectList again, which refills the same list instance from the map.
                musicPushHelper.startPushMusic(musicsAdapter.getSelectList(), onPushMusicCallback);
                break;
            case R.id.cb_choice://全选
                // Flips the flag and updates the control immediately, then fills or empties the
                // adapter's selection. The rebind that follows calls onStateChange, which writes
                // the same state back.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    cb_choice.setImageResource(R.mipmap.ico_select_all);
                    tv_select_state.setText(R.string.strId_select_all_cancel);
                    musicsAdapter.allSelect();
                } else {
                    cb_choice.setImageResource(R.mipmap.ico_select_none);
                    tv_select_state.setText(R.string.strId_select_all);
                    musicsAdapter.unAllSelect();
                }
                break;
        }
    }

    /**
     * May be called from the manager's own thread. Each method returns early once the fragment has
     * no activity, and otherwise posts its UI work to the main thread.
     */
    private final JLMusicManager.OnPushMusicCallback onPushMusicCallback = new JLMusicManager.OnPushMusicCallback() {

        @Override
        public void onProgress(float curProgress, float totalProgress) {
            LogUtils.i("onProgress");
            LogUtil.i("PhoneMusicFragment", "curProgress" + curProgress + ">>>>>totalProgress" + totalProgress);
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // The first progress event closes the loading dialog that was shown while the push
                // started.
                cancelLoading();
                syncMusicProgressDialog.updatePro(curProgress, totalProgress);
            });


        }

        @Override
        public void onFinish(final boolean isSuccess, final List<MusicBean> failMusicList) {
            LogUtils.i("onFinish");
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // Whether the push succeeded or failed, both dialogs close and the selection is
                // cleared; only the toast text differs.
                cancelProDialog();
                cancelLoading();
                if (isSuccess) {
                    Toast.makeText(getActivity(), R.string.sync_music_finish, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.sync_music_failure, Toast.LENGTH_SHORT).show();
                }
                if (musicsAdapter != null) {
                    musicsAdapter.unAllSelect();
                }
            });
        }

        @Override
        public void onCancel() {
            LogUtils.i("onCancel");
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                cancelProDialog();
                cancelLoading();
            });

        }
    };

    /**
     * Does nothing when no sync dialog has been created yet.
     */
    public void cancelProDialog() {
        if (syncMusicProgressDialog != null) {
            syncMusicProgressDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelProDialog();
        cancelLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading();
        // Stops any push started from this screen by calling cancel on the shared manager.
        musicPushHelper.cancel();
    }


    @Override
    public void onRefresh() {
        // Null only before initView has run; the same dialog reopens for each rescan.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        MusicScanHelper.updateMusic(getActivity(), new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // onScanCompleted may arrive after the views were unbound, when rv_musics is null;
                // the reread is skipped then.
                if (getActivity() == null || rv_musics == null) {
                    return;
                }
                readPhoneMusic();
            }
        });
    }

    public void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    private void readPhoneMusic() {
        if (getActivity() == null) return;
        // The scan result arrives in a callback, which checks that the activity is still alive
        // before posting to the UI thread.
        MusicScanHelper.scanMusicData(getActivity(), musicBeans -> {
            if (getActivity() == null || getActivity().isFinishing()
                    || getActivity().isDestroyed()) return;

            getActivity().runOnUiThread(() -> {
                cancelLoading();
                // The loader closes before the view check, so a late result still dismisses it.
                if (rv_musics == null) return;
                musicBeanList.clear();
                musicBeanList.addAll(musicBeans);
                // Selection keys are row positions, so they are cleared whenever the list contents
                // are replaced.
                musicsAdapter.unAllSelect();
                musicsAdapter.notifyDataSetChanged();
                ref_layout.setRefreshing(false);
                // An empty scan shows the placeholder with the phone_no_music tip set in initView.
                if (musicBeanList.size() < 1) {
                    view_empty.setVisibility(View.VISIBLE);
                } else {
                    view_empty.setVisibility(View.GONE);
                }
            });
        });
    }
}
