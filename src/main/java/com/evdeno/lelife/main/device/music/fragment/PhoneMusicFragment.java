/*
 * Screen that lists music files found on the phone and sends a chosen set to the device through
 * the shared JLMusicManager instance. It scans on start and on pull-to-refresh and refills the
 * adapter's list on the UI thread. A header toggle and the adapter's onStateChange keep the
 * select-all label and icon in step through isAllSelect. Pressing sync shows a loading dialog,
 * prepares a new progress dialog and starts the push; the push callback then swaps the loading
 * dialog for the progress dialog. On finish it closes both dialogs and clears the selection, and
 * on cancel it only closes them. Dialogs close with the view, and the push is cancelled when the
 * fragment is destroyed.
 */
package com.evdeno.lelife.main.device.music.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdeno.common.base.BaseFragment;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.log.LogUtils;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;
import com.evdeno.lelife.music.jlmusic.MusicBean;
import com.evdeno.lelife.music.jlmusic.MusicScanHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.NewFragmentMusicPhoneBinding;
import com.evdeno.lelife.main.device.music.dialog.ConfirmDialog;
import com.evdeno.lelife.main.device.music.dialog.LoadingDialog;
import com.evdeno.lelife.main.device.music.dialog.SyncMusicProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class PhoneMusicFragment extends BaseFragment<NoViewModel, NewFragmentMusicPhoneBinding> implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {

    private MusicsAdapter musicsAdapter;
    private List<MusicBean> musicBeanList = new ArrayList<>();
    /**
     * Obtained from getInstance() rather than created here; onDestroy cancels its push.
     */
    private JLMusicManager musicPushHelper = JLMusicManagerBySPP.getInstance();
    private LoadingDialog loadingDialog = null;
    /**
     * Recreated on every sync press, with the previous one cancelled first.
     */
    private SyncMusicProgressDialog syncMusicProgressDialog;

    @Override
    public void initViews() {
        super.initViews();
        musicsAdapter = new MusicsAdapter(musicBeanList) {
            @Override
            protected void onStateChange(boolean isAllSelect) {
                // Keeps the header toggle's flag in step when the selection changes through row
                // taps, so the next header tap flips from the current state.
                PhoneMusicFragment.this.isAllSelect = isAllSelect;
                if (isAllSelect){
                    mBinding.tvSelectState.setText(R.string.strId_select_all_cancel);
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_all);
                }else {
                    mBinding.tvSelectState.setText(R.string.strId_select_all);
                    mBinding.cbChoice.setImageResource(R.mipmap.ico_select_none);
                }
            }
        };
        mBinding.rvMusics.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvMusics.setAdapter(musicsAdapter);
        mBinding.layoutNewIncludeEmpty.tvEmptyTip.setText(getResources().getString(R.string.phone_no_music));
        mBinding.refLayout.setOnRefreshListener(this);
        // An empty tip hides the tip line; the dialog stays up until the first scan result
        // arrives.
        loadingDialog = new LoadingDialog(getActivity(),"");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        readPhoneMusic();
        mBinding.btnSync.setOnClickListener(this);
        mBinding.cbChoice.setOnClickListener(this);
    }

    public void cancelProDialog() {
        if (syncMusicProgressDialog != null)
            syncMusicProgressDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes both dialogs when the view is torn down; the push itself is only cancelled in
        // onDestroy.
        cancelProDialog();
        cancelLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading();
        // Stops any transfer running on the shared manager.
        musicPushHelper.cancel();
    }

    @Override
    public void onRefresh() {
        if (loadingDialog != null) loadingDialog.show();
        // Asks the media scanner to update, then rereads the list when a scan completes; the
        // activity check skips the reread once the fragment is detached.
        MusicScanHelper.updateMusic(getActivity(), new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (getActivity() == null) return;
                readPhoneMusic();
            }
        });
    }

    public void cancelLoading() {
        if (loadingDialog != null) loadingDialog.cancel();
    }

    private boolean isAllSelect = false;

    private void readPhoneMusic() {
        if (getActivity() == null) return;
        // The result is dropped if the activity is gone, finishing or destroyed; otherwise the
        // list is changed only inside runOnUiThread.
        MusicScanHelper.scanMusicData(getActivity(), arrayList -> {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                return;
            getActivity().runOnUiThread(() -> {
                cancelLoading();
                // Cleared and refilled in place because the adapter keeps this same list object.
                musicBeanList.clear();
                musicBeanList.addAll(arrayList);
                // The old selection keys are positions in the previous list, so they are dropped
                // before the new list is shown.
                musicsAdapter.unAllSelect();
                musicsAdapter.notifyDataSetChanged();
                mBinding.refLayout.setRefreshing(false);
                // The empty view shows only when the scan found nothing.
                if (musicBeanList.isEmpty()) {
                    mBinding.layoutNewIncludeEmpty.viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutNewIncludeEmpty.viewEmpty.setVisibility(View.GONE);
                }
            });
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sync) {
            // getSelectList rebuilds from the selection map; with nothing selected, a toast is
            // shown and no dialog or push starts.
            if (musicsAdapter.getSelectList().size() == 0) {
                Toast.makeText(getActivity(), R.string.at_last_one_music, Toast.LENGTH_SHORT).show();
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(),"");
            }
            loadingDialog.show();
            // Unlike at start-up, this loading dialog can be dismissed with the back key while
            // waiting for the first progress.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (syncMusicProgressDialog != null) syncMusicProgressDialog.cancel();
            // Not shown yet; the first onProgress shows it through updatePro.
            syncMusicProgressDialog = new SyncMusicProgressDialog(getActivity()) {
                @Override
                protected void onStopTrans() {
                    // The stop button asks for confirmation; confirming closes the progress dialog
                    // and cancels the push.
                    new ConfirmDialog(getActivity()) {
                        @Override
                        protected void onConfirm() {
                            syncMusicProgressDialog.cancel();
                            musicPushHelper.cancel();
                        }
                    }.show(R.string.sure_stop_sync_music);
                }
            };
            // The list given here is the adapter's reused selection list, so later getSelectList
            // calls refill that same object.
            musicPushHelper.startPushMusic(musicsAdapter.getSelectList(), onPushMusicCallback);
        } else if (id == R.id.cb_choice) {
            // Flips the shared flag and applies it to the header and the adapter; the rebind then
            // reports the same state through onStateChange.
            isAllSelect = !isAllSelect;
            if (isAllSelect) {
                mBinding.cbChoice.setImageResource(R.mipmap.ico_select_all);
                mBinding.tvSelectState.setText(R.string.strId_select_all_cancel);
                musicsAdapter.allSelect();
            } else {
                mBinding.cbChoice.setImageResource(R.mipmap.ico_select_none);
                mBinding.tvSelectState.setText(R.string.strId_select_all);
                musicsAdapter.unAllSelect();
            }
        }
    }
    /**
     * Each handler returns if the fragment is detached and otherwise does its UI work on the UI
     * thread.
     */
    private final JLMusicManager.OnPushMusicCallback onPushMusicCallback = new JLMusicManager.OnPushMusicCallback() {
        @Override
        public void onProgress(float curProgress, float totalProgress) {
            LogUtils.i("onProgress");
            LogUtils.i("PhoneMusicFragment", "curProgress" + curProgress + ">>>>>totalProgress" + totalProgress);
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // The first progress event swaps the loading dialog for the progress dialog
                // created by the latest sync press.
                cancelLoading();
                syncMusicProgressDialog.updatePro(curProgress, totalProgress);
            });
        }

        @Override
        public void onFinish(boolean isSuccess, List<MusicBean> successList) {
            LogUtils.i("onFinish");
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // Closes both dialogs, reports success or failure with a toast, then clears the
                // selection.
                cancelProDialog();
                cancelLoading();
                if (isSuccess) {
                    Toast.makeText(getActivity(), R.string.sync_music_finish, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.sync_music_failure, Toast.LENGTH_SHORT).show();
                }
                if (musicsAdapter != null) musicsAdapter.unAllSelect();
            });
        }

        @Override
        public void onCancel() {
            LogUtils.i("onCancel");
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // A cancelled push closes the dialogs but keeps the current selection.
                cancelProDialog();
                cancelLoading();
            });
        }
    };
}
