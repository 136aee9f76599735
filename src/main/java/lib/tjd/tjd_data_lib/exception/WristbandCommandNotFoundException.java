/*
 * A checked exception that carries only a message, so callers must declare or catch it.
 */
package lib.tjd.tjd_data_lib.exception;

/**
 * 命令未找到异常。
 */
public class WristbandCommandNotFoundException extends Exception
{
    public WristbandCommandNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
