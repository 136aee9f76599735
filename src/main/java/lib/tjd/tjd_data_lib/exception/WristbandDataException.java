/*
 * A checked exception that holds just a message, so any thrower must declare it.
 */
package lib.tjd.tjd_data_lib.exception;

public class WristbandDataException extends Exception
{
    public WristbandDataException(String detailMessage) {
        super(detailMessage);
    }
}
