package libs.tjd_module_net.core.ycimpl.data;

/**
 * The envelope of every answer of the old app's server: a code (0 or 200 = success) and a
 * message.
 */
public class TJDResp {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }
}
