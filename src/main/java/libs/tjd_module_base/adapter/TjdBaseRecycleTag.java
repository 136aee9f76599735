package libs.tjd_module_base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A list row of the old app; its @BindView fields are bound from the row's view.
 */
public class TjdBaseRecycleTag extends RecyclerView.ViewHolder {
    public TjdBaseRecycleTag(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
