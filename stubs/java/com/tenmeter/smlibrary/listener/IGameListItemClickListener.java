// Stand-in for the motion-game SDK: only the members this app calls. There is no game service: the list request fails and no game starts.
package com.tenmeter.smlibrary.listener;

import com.tenmeter.smlibrary.entity.SMGameInfo;

public interface IGameListItemClickListener {
    void onItemClick(int position, SMGameInfo info);
}
