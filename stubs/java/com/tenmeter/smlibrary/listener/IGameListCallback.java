// Stand-in for the motion-game SDK: only the members this app calls. There is no game service: the list request fails and no game starts.
package com.tenmeter.smlibrary.listener;

import com.tenmeter.smlibrary.entity.SMGameInfo;

import java.util.List;

public interface IGameListCallback {
    void onSuccessFul(List<SMGameInfo> list);

    void onError(String message);
}
