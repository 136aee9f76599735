package libs.tjd_module_net.core.ycimpl.data;

import java.util.List;

/**
 * An answer carrying a list and the total count behind it.
 */
public class TJDRespListData<T> extends TJDResp {
    private List<T> data;
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
