// Stand-in for the motion-game SDK: only the members this app calls. There is no game service: the list request fails and no game starts.
package com.tenmeter.smlibrary.utils;

import android.app.Activity;
import android.content.Context;

import com.tenmeter.smlibrary.entity.SMGameInfo;
import com.tenmeter.smlibrary.listener.IGameGSensor;
import com.tenmeter.smlibrary.listener.IGameListCallback;
import com.tenmeter.smlibrary.listener.IGameListItemClickListener;

public class SMGameClient {
    private static final SMGameClient INSTANCE = new SMGameClient();
    private IGameListItemClickListener mItemClickListener;
    private IGameGSensor mGSensor;

    public static SMGameClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setLanguage(String language) {
    }

    public void getGameList(IGameListCallback callback) {
        callback.onError("game service not available");
    }

    /** The games of one tag. */
    public void getGameList(int tagId, IGameListCallback callback) {
        callback.onError("game service not available");
    }

    /** One motion sample for the running game; none runs here. */
    public void sendSensorData(int x, int y, int z) {
    }

    public void closeGame() {
    }

    public void startGameList(Activity activity) {
    }

    public void setGameListItemClickListener(IGameListItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setUserInfo(String userId, String nickname, String avatar) {
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        mGSensor = listener;
    }

    public void startGame(SMGameInfo info, Activity activity) {
    }
}
