// Stand-in for the motion-game SDK: only the members this app calls. There is no game service: the list request fails and no game starts.
package com.tenmeter.smlibrary.listener;

public interface IGameGSensor {
    void openGSensor(int id);

    void closeGSensor(int id);

    void closeGame();

    void jsVirtualKeys(int keys);
}
