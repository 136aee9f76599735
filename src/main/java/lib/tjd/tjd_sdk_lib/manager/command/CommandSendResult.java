/*
 * Results of sending a command: not connected, success, not found, busy, failure, or not
 * supported.
 */
package lib.tjd.tjd_sdk_lib.manager.command;

public enum CommandSendResult {
    NOT_CONNECTED,
    SUCCESSFUL,
    NOT_FOUND,
    /**
     * 有正在执行的命令
     **/
    PLS_WAIT,
    /**
     * 命令执行失败
     **/
    FAILURE,
    NOT_SUPPORT;
}
