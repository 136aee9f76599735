/*
 * Lists the MP3 files on a Jieli watch's storage card, deletes files from it, and pushes local
 * music files to it one after another. A browse registers SDFolderObserver, reads the root folder,
 * moves into a "download" folder when one exists, clears leftover .TMP files, and then hands the
 * MP3 list to JLMusicListener and unregisters the observer. A push walks musicBeanList by
 * syncIndex, waits 500 ms between songs and reports progress in which each song counts as 100
 * units. Ending a push, whether it succeeded or failed, and finishing a delete both start a fresh
 * browse, so the listener always receives an updated list.
 */
package com.evdeno.lefun.sdk.device.jieli.music;

import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.task.TaskListener;
import com.evdeno.lelife.music.jlmusic.MusicBean;
import com.evdeno.lelife.music.jlmusic.MusicTransferImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply the watch operation object used for each transfer and their own release logic;
 * init() does nothing here.
 */
public abstract class JLMusicManager {
    public static final String TAG = "JLMusicManager";
    // 是否正在同步
    private boolean isPushing = false;
    /**
     * Null until browseSDCard finds a device of type 0 or 4; deleting and pushing both stop early
     * while it is null.
     */
    private SDCardBean sdCardBean = null;
    /**
     * A private copy of the caller's list, so syncIndex keeps pointing at the same songs even if
     * the caller changes its own list during a push.
     */
    private List<MusicBean> musicBeanList = new ArrayList<>();
    /**
     * Filled batch by batch in onFileReceiver and handed to the listener as the same list object,
     * so the next browse or delete empties what the listener holds.
     */
    List<FileStruct> watchMusicList = new ArrayList<>();
    List<FileStruct> trashList = new ArrayList<>();// 垃圾文件
    private List<MusicBean> transportSuccessList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this manager, so the
     * delayed next-song step runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set when a root batch contains a folder named "download" (case ignored); it decides whether
     * the browse goes one level deeper.
     */
    private FileStruct downloadFileStruct = null;
    // JL-160的DOWNLOAD文件夹的名字
    static final String DOWNLOAD = "download";
    // JL-160 SD卡根目录的名字
    static final String SDCard0 = "SD Card 0";
    // jl-160里面根目录下文件夹的名字
    static final String Flash2 = "Flash2";

    /**
     * 当前同步到第几个了
     */
    private int syncIndex;
    private int totalSyncSize;// 总共有多少个需要同步的音乐
    private float totalProgressSum;// 总进度, 累加的，每个音乐生成一个代表一个100
    /**
     * Grows by 100 for each finished song; codeProgress adds the current song's percent to it.
     */
    private float currentTotalProgress;

    private JLMusicListener musicListener;
    private OnPushMusicCallback musicCallback;
    private MusicTransferImpl musicTransfer;

    public void setMusicListener(JLMusicListener musicListener) {
        this.musicListener = musicListener;
        LogUtils.i(TAG, "设置 musicListener ");
    }

    /**
     * Called once per song in syncMusic, so each transfer task gets the object this method returns
     * at that moment.
     */
    protected abstract WatchOpImpl initWatchOpImpl();
    public void init() {

    }

    /**
     * 删除设备里面的音乐文件
     * @param list 音乐文件
     */
    public void deleteMusic(List<FileStruct> list, DeleteListener deleteListener) {
        // Both lists are cleared even when sdCardBean is null, and in that case the method returns
        // without calling deleteListener.
        LogUtils.i(TAG, "删除设备里面的音乐文件 = " + new Gson().toJson(list));
        watchMusicList.clear();
        trashList.clear();
        if (sdCardBean == null) {
            LogUtils.i(TAG, "deleteMusic sdCardBean==null");
            return;
        }
        if (list != null && list.size() > 0) {
            FileBrowseManager.getInstance().deleteFile(sdCardBean, list, false, new DeleteCallback() {
                @Override
                public void onSuccess(FileStruct fileStruct) {
                    LogUtils.i(TAG, "删除成功文件 = " + new Gson().toJson(fileStruct));
                }

                @Override
                public void onError(int code, FileStruct fileStruct) {
                    LogUtils.i(TAG, code + " 删除失败 = " + new Gson().toJson(fileStruct));
                    // onFailure may fire once per failed file, and onSuccess fires after
                    // onFinish only if no file failed.
                    failed = true;
                    if (deleteListener != null) {
                        deleteListener.onFailure();
                    }
                }

                // Each delete request has its own callback instance, so this flag only covers the
                // files of that request.
                private boolean failed = false;

                @Override
                public void onFinish() {
                    LogUtils.i(TAG, "请求删除音乐文件结束，会自动更新列表");
                    // The browse starts before deleteListener is told, so the listener's refreshed
                    // onLoadMusic comes from a new read of the card.
                    browseSDCard();
                    if (deleteListener != null && !failed) {
                        deleteListener.onSuccess();
                    }
                }
            });
        }
    }

    protected void browseSDCard() {
        LogUtils.i(TAG, "开始浏览目录");
        watchMusicList.clear();
        trashList.clear();
        downloadFileStruct = null;
        // Added at the start of every browse and removed in onLoadMusicCode, which pairs one
        // registration with one read session.
        FileBrowseManager.getInstance().addFileObserver(SDFolderObserver);
        List<SDCardBean> onlineDevList = FileBrowseManager.getInstance().getOnlineDev();
        LogUtils.i(TAG, "在线设备 onlineDevList = " + new Gson().toJson(onlineDevList));
        List<SDCardBean> sdCardBeanList = new ArrayList<>();
        for (SDCardBean cardBean : onlineDevList) {
            // Only devices whose type is 0 or 4 are kept; when several match, the first is used.
            if (cardBean.getType() == 0 || cardBean.getType() == 4) {
                sdCardBeanList.add(cardBean);
            }
        }
        if (sdCardBeanList.size() > 0) {
            LogUtils.i(TAG, "找到SD卡");
            sdCardBean = sdCardBeanList.get(0);
            loadFiles();
        } else {
            LogUtils.i(TAG, "未找到SD卡,初始化失败");
            // No matching card means no read is started, and the listener gets onInitFailure
            // instead of onLoadMusic.
            if (musicListener != null) {
                musicListener.onInitFailure();
            }
        }
    }

    private void loadFiles() {
        LogUtils.i(TAG, "先清除缓存，开始浏览杰理手表SD卡文件");
        // 清理之前的操作
        FileBrowseManager.getInstance().cleanCache(sdCardBean);
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        LogUtils.i(TAG, "loadFiles = " + folder.getName());
        if (folder.isFolder()) {
            LogUtils.i(TAG, folder.getName() + "是文件夹,开始浏览文件" + new Gson().toJson(folder.getChildFileStructs()));
            int ret = FileBrowseManager.getInstance().loadMore(sdCardBean);
            LogUtils.i(TAG, "ret = " + ret);
            // A zero return means the read started and results arrive through SDFolderObserver;
            // any other value reports the list as it is now, which after the clears in
            // browseSDCard is empty.
            if (ret != 0) {
                onLoadMusicCode();
            }
        } else {
            LogUtils.i(TAG, folder.getName() + "是文件");
        }
    }

    /**
     * Works as a small state machine keyed on the name of the folder being read: root folder, then
     * download folder, then trash cleanup, then the report.
     */
    FileObserver SDFolderObserver = new FileObserver() {
        @Override
        public void onFileReceiver(List<FileStruct> list) {
            LogUtils.i(TAG, "读取到文件（仅仅回调本次读取的文件列表） = " + new Gson().toJson(list));
            for (FileStruct fileStruct : list) {
                LogUtils.i(TAG, "JL-160 " + fileStruct.getName());
            }
            // filterFile adds each batch to both lists; they are cleared when a browse starts
            // and before the download folder is read.
            filterFile(list);
            // 判断是否有download文件夹
            for (FileStruct fileStruct : list) {
                // Only the first folder named download in a batch is kept; later batches can still
                // replace it.
                if (DOWNLOAD.equalsIgnoreCase(fileStruct.getName())) {
                    downloadFileStruct = fileStruct;
                    LogUtils.i(TAG, "读取到了DOWNLOAD文件夹");
                    break;
                }
            }
        }

        @Override
        public void onFileReadStop(boolean isEnd) {
            Folder currentReadFile = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
            LogUtils.i(TAG, "onFileReadStop => " + isEnd);
            LogUtils.i(TAG, "folder => " + currentReadFile.getName());
            if (isEnd) {
                // "SD Card 0" and "Flash2" are treated as root folders; a finished read there
                // either goes into download or reports at once.
                if (SDCard0.equals(currentReadFile.getName()) || Flash2.equals(currentReadFile.getName())) {
                    List<FileStruct> childFileStructs = currentReadFile.getChildFileStructs();
                    // 这里判断download文件夹, 是否有音频，是否要加load更多
                    // 先读取 DOWNLOAD,在读取其他的文件
                    // 读取完毕，并且有download文件夹
                    if (downloadFileStruct != null && childFileStructs != null && childFileStructs.size() > 0) {
                        LogUtils.i(TAG, currentReadFile.getName() + "读取完成，并且有download文件夹，开始浏览download");
                        // Root-level files found so far are thrown away, so the reported list and
                        // the trash list hold only what is inside download.
                        watchMusicList.clear();
                        trashList.clear();
                        FileBrowseManager.getInstance().appenBrowse(downloadFileStruct, sdCardBean);
                    } else {
                        LogUtils.i(TAG, currentReadFile.getName() + "下没有子文件");
                        onLoadMusicCode();
                    }
                } else if (DOWNLOAD.equalsIgnoreCase(currentReadFile.getName())) {
                    // Reaching the end of download is the only path that deletes .TMP files before
                    // reporting.
                    readFinish();
                }
            } else {
                // A partial read of download asks for the next page, while a partial read of any
                // other folder reports what has been collected so far.
                if (DOWNLOAD.equalsIgnoreCase(currentReadFile.getName())) {
                    // 加载更多
                    FileBrowseManager.getInstance().loadMore(sdCardBean);
                } else {
                    onLoadMusicCode();
                }
            }
        }

        @Override
        public void onFileReadStart() {
            LogUtils.i(TAG, "onFileReadStart => ");
        }

        @Override
        public void onFileReadFailed(int reason) {
            LogUtils.i(TAG, "onFileReadFailed => " + reason);
            // A failed read still reports, so the listener always gets onLoadMusic, possibly with
            // an empty or partial list.
            onLoadMusicCode();
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
            LogUtils.i(TAG, "文件状态改变 = " + new Gson().toJson(list));
        }

        @Override
        public void OnFlayCallback(boolean b) {
            LogUtils.i(TAG, "OnFlayCallback => " + b);
        }
    };

    /**
     * The .TMP test is case-sensitive while the .MP3 test is not, so "a.tmp" is neither music nor
     * trash and "song.mp3" counts as music.
     */
    private void filterFile(List<FileStruct> list) {
        LogUtils.i(TAG, "开始过滤文件");
        for (FileStruct fileStruct : list) {
            // 过滤TMP文件
            if (fileStruct.getName().endsWith(".TMP")) {
                trashList.add(fileStruct);
                continue;
            }
            if (fileStruct.getName().toUpperCase(Locale.US).endsWith(".MP3")) {
                watchMusicList.add(fileStruct);
            }
        }
    }


    /**
     * 删除垃圾文件, TMP文件
     *
     * @param trashFileList
     */
    void deleteTrashFile(List<FileStruct> trashFileList) {
        LogUtils.i(TAG, "删除垃圾文件");
        // The list is reported from onFinish whether or not some deletions failed, and onError is
        // left empty.
        FileBrowseManager.getInstance().deleteFile(sdCardBean, trashFileList, false, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                LogUtils.i(TAG, "删除成功文件 = " + new Gson().toJson(fileStruct));
            }

            @Override
            public void onError(int code, FileStruct fileStruct) {
            }

            @Override
            public void onFinish() {
                // 只能通过onError判断是否有删除失败的文件
                LogUtils.i(TAG, "删除结束，通过onError判断是否有删除失败的文件");
                onLoadMusicCode();
            }
        });
    }

    private void readFinish() {
        // An empty trash list skips the delete request and reports right away.
        if (trashList != null && trashList.size() > 0) {
            deleteTrashFile(trashList);
        } else {
            LogUtils.i(TAG, "没有垃圾文件，直接回调");
            onLoadMusicCode();
        }
    }


    private void onLoadMusicCode() {
        if (musicListener != null) {
            musicListener.onLoadMusic(watchMusicList);
        } else {
            LogUtils.i(TAG, "musicListener = null ");
        }
        // Removing the observer ends this browse; later reads from the library reach it only after
        // another browseSDCard.
        FileBrowseManager.getInstance().removeFileObserver(SDFolderObserver);
    }

    private void codeProgress(int progress) {
        float currentFileProgress = ((float) progress / 100.0f);
        // With 3 songs, totalProgressSum is 300; during song 2 at 40 %, currentTotalProgress is
        // 100, so the file value is 0.4 and the total is (100+40)/300 ≈ 0.467.
        float totalProgress = (currentTotalProgress + progress) / totalProgressSum;
        if (musicCallback != null) {
            musicCallback.onProgress(currentFileProgress, totalProgress);
        }
    }

    /**
     * 计算同步结束的状态
     */
    private void codeSyncFinish(boolean success) {
        // The flag is cleared before the callback, so onFinish can start a new push right away.
        isPushing = false;
        if (musicCallback != null) {
            musicCallback.onFinish(success, transportSuccessList);
        }
        // A browse follows every push that ends through this method, so the listener sees the
        // card's new contents.
        browseSDCard();
    }

    private void syncMusic() {
        LogUtils.i(syncIndex + " / " + totalSyncSize);
        // An empty list reaches this branch at once and finishes with success, and codeProgress is
        // never called, so totalProgressSum of 0 is never divided by.
        if (syncIndex >= totalSyncSize) {
            LogUtils.i(TAG, "同步完成了！！！");
            // 同步完成了
            codeSyncFinish(true);
        } else {
            MusicBean musicBean = musicBeanList.get(syncIndex);
            LogUtils.i(TAG, "即将同步音乐:" + new Gson().toJson(musicBean));
            String selectedMusicFile = musicBean.path;
            // The card is checked per song, and stopping here calls onCancel rather than onFinish.
            if (sdCardBean == null) {
                LogUtils.i(TAG, "sdCardBean==null 不能同步");
                if (musicCallback != null) {
                    musicCallback.onCancel();
                }
                isPushing = false;
                return;
            }
            // A new transfer task per song; musicTransfer always holds the latest one, which is
            // what cancel() stops.
            musicTransfer = MusicTransferImpl.createTask(initWatchOpImpl(),sdCardBean, selectedMusicFile, new TaskListener() {
                @Override
                public void onBegin() {
                    LogUtils.i(TAG, "onBegin");
                }

                @Override
                public void onProgress(int progress) {
                    LogUtils.i(TAG, "onProgress:" + progress);
                    codeProgress(progress);
                }

                @Override
                public void onFinish() {
                    LogUtils.i(TAG, "onFinish");
                    LogUtils.i(TAG, "开始同步下一曲！！！");
                    // The song is added before syncIndex moves on, so the entry added is the song
                    // that just finished.
                    transportSuccessList.add(musicBeanList.get(syncIndex));
                    syncIndex++;
                    // 完成一首音乐，进度加100
                    currentTotalProgress += 100;
                    // 推送完一首，回调一次进度
                    if (syncIndex < totalSyncSize) {
                        // On the last song this is skipped, so no extra progress event comes
                        // before onFinish.
                        codeProgress(0);
                    }
                    // Clears any step already queued, so only one syncMusic call stays pending.
                    handler.removeCallbacksAndMessages(null);
                    // 延时0.5秒同步下一曲
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncMusic();
                        }
                    },500);
                }

                @Override
                public void onError(int code, String msg) {
                    // One failed song ends the whole push; songs already sent stay in
                    // transportSuccessList, and later ones are not tried.
                    LogUtils.i(TAG, "onError:" + code + "///" + msg);
                    // TODO 要统计失败的信息
                    // 有出现错误，所以同步停止，并回调
                    codeSyncFinish(false);
                }

                @Override
                public void onCancel(int reason) {
                    LogUtils.i(TAG, "onCancel:" + reason);
                    // Only forwards the cancel; unlike onError it starts no browse.
                    if (musicCallback != null) {
                        musicCallback.onCancel();
                    }
                }
            });
            musicTransfer.start();
        }
    }

    public void cancel() {
        // Removing the queued next-song step keeps a song that just finished from starting the
        // next one after cancel.
        handler.removeCallbacksAndMessages(null);
        if (musicTransfer != null) {
            musicTransfer.cancel();
        }
        isPushing = false;
    }

    public void startPushMusic(List<MusicBean> musicBeanList, OnPushMusicCallback musicCallback) {
        // A second call during a push is ignored, and its callback is never called.
        if (isPushing) {
            LogUtils.i(TAG, "当前正在传输music");
            return;
        }
        isPushing = true;
        this.musicBeanList.clear();
        this.musicBeanList.addAll(musicBeanList);
        this.musicCallback = musicCallback;
        transportSuccessList.clear();
        syncIndex = 0;
        totalSyncSize = this.musicBeanList.size();

        currentTotalProgress = 0;
        // 因为是需要上传好几首歌到手表，因此在总进度计算的时候，进度求和这里加上要上传歌曲的数量算总进度
        // 每首歌的进度是100，有几首歌需要同步，需要*几个100为最终进度
        totalProgressSum = totalSyncSize * 100;
        // Starts the first song; each later song is started from the previous task's onFinish.
        syncMusic();
    }

    /**
     * Left to subclasses; this class does not cancel transfers or remove the observer here.
     */
    public abstract void release();

    public interface JLMusicListener {
        /**
         * Receives the live watchMusicList rather than a copy.
         */
        void onLoadMusic(List<FileStruct> list);

        void onInitFailure();
    }

    public interface DeleteListener {
        void onSuccess();
        void onFailure();
    }

    public interface OnPushMusicCallback {
        // currentPushProgress当前音乐的同步进度，totalProgress总进度
        void onProgress(float currentPushProgress, float totalProgress);
        // 一次同步结束的回调, 把已经成功推送的音乐返回
        void onFinish(boolean success, List<MusicBean> transportSuccessList);

        void onCancel();
    }
}
