package libs.tjd_module_net.core.ycimpl.parser;

/**
 * Shared reaction to request outcomes: parser gets every failure (-666 = no network, else the
 * HTTP or server code), onSuccess every success.
 */
public abstract class TJDErrCodeParser {
    public abstract void parser(int code, String msg, String detail);

    public void onSuccess() {
    }
}
