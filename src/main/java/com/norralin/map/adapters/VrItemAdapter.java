/*
 * Binds panorama beans to rows built from a layout the subclass chooses. Each row shows the bean's
 * name and a cover that Glide loads from AppConfig.picUrl followed by the bean's surfaceDrawing.
 * SearchAdapter, V3DListAdapter and VRListAdapter differ only in the layout id they pass in.
 * setData replaces the whole list and redraws every row.
 */
package com.norralin.map.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norralin.map.R;
import com.norralin.map.beans.VRBean;
import com.norralin.map.http.AppConfig;

import java.util.ArrayList;
import java.util.List;

/** A list of panoramas / street views, each item its cover and name; a tap goes to the listener. */
public class VrItemAdapter extends RecyclerView.Adapter<VrItemAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(VRBean.VrPanoramaBean bean);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final int itemLayout;
    private List<VRBean.VrPanoramaBean> data;

    /**
     * The constructor is package-private, so only subclasses and code in this package create this
     * adapter. A null list becomes an empty one, which gives zero rows.
     */
    VrItemAdapter(Context context, List<VRBean.VrPanoramaBean> data, OnItemClickListener listener, int itemLayout) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
        this.listener = listener;
        this.itemLayout = itemLayout;
    }

    public void setData(List<VRBean.VrPanoramaBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context, not the parent's context.
        return new Holder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VRBean.VrPanoramaBean bean = data.get(position);
        holder.name.setText(bean.getName());
        Glide.with(context).load(AppConfig.picUrl + bean.getSurfaceDrawing()).into(holder.cover);
        // A tap sends the bean bound at this position. The listener is required, because the tap
        // calls it without a null check.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
