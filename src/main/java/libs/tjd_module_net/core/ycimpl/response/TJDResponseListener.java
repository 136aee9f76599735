package libs.tjd_module_net.core.ycimpl.response;

import libs.tjd_module_net.core.ycimpl.parser.TJDErrCodeParser;

/**
 * One request's answer: the parsed object, or the failure code, message and detail.
 */
public abstract class TJDResponseListener<T> {
    private TJDErrCodeParser errCodeParser;

    public void cfgYCErrCodeParser(TJDErrCodeParser parser) {
        this.errCodeParser = parser;
    }

    public TJDErrCodeParser getErrCodeParser() {
        return errCodeParser;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String msg, String detail) {
    }

    /**
     * The request could not be made or reached no server (offline, I/O failure); msg says why.
     */
    public void onRequestError(String msg) {
    }
}
