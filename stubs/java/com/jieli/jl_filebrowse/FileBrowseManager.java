// Stand-in for the JieLi device SDK: only the members this app calls.
package com.jieli.jl_filebrowse;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The JieLi protocol is not available: device operations report failure. No device storage is
 * online, so there is nothing to browse or delete.
 */
public class FileBrowseManager {
    public static final int ERR_NOT_AVAILABLE = -1;
    private static final FileBrowseManager INSTANCE = new FileBrowseManager();
    private final List<FileObserver> mObservers = new ArrayList<>();

    public static FileBrowseManager getInstance() {
        return INSTANCE;
    }

    public void addFileObserver(FileObserver observer) {
        mObservers.add(observer);
    }

    public void removeFileObserver(FileObserver observer) {
        mObservers.remove(observer);
    }

    public List<SDCardBean> getOnlineDev() {
        return new ArrayList<>();
    }

    public void cleanCache(SDCardBean card) {
    }

    public Folder getCurrentReadFile(SDCardBean card) {
        return new Folder("/");
    }

    public int loadMore(SDCardBean card) {
        return ERR_NOT_AVAILABLE;
    }

    public int appenBrowse(FileStruct fileStruct, SDCardBean card) {
        return ERR_NOT_AVAILABLE;
    }

    public void deleteFile(SDCardBean card, List<FileStruct> list, boolean isBreak, DeleteCallback callback) {
        for (FileStruct f : list) callback.onError(ERR_NOT_AVAILABLE, f);
        callback.onFinish();
    }
}
