package com.evdeno.lelife;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The Device tab after a watch was bound through the backend stand-in. */
public class DeviceTabTest extends BoundWatch {

    @Test
    public void deviceTabShowsTheFreshlyBoundWatch() {
        RecyclerView devices = deviceTab().getView().findViewById(R.id.rv_device);
        await("the Device tab lists the watch", () -> {
            devices.measure(1080, 1920);
            devices.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = devices.findViewHolderForAdapterPosition(0);
            TextView shown = row == null ? null : row.itemView.findViewById(R.id.tvName);
            return shown != null && "Watch D".equals(shown.getText().toString());
        });
    }
}
