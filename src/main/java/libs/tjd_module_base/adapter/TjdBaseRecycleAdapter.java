package libs.tjd_module_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the old app: each row is inflated from loadItemView(), wrapped by instanceTag and
 * filled by handDataAndView.
 */
public abstract class TjdBaseRecycleAdapter<D, H extends TjdBaseRecycleTag> extends RecyclerView.Adapter<H> {
    protected Context mContext;
    /** The same context as mContext, under the name subclasses also use. */
    protected Context context;
    protected List<D> dataList;

    public TjdBaseRecycleAdapter(Context context, List<D> dataList) {
        this.mContext = context;
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public abstract H instanceTag(View itemView);

    public abstract int loadItemView();

    public abstract void handDataAndView(H holder, D data, int position);

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return instanceTag(LayoutInflater.from(parent.getContext()).inflate(loadItemView(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        handDataAndView(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
