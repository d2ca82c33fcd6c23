/*
 * Panorama list that uses the item_vr_grid row layout. VrItemAdapter does all binding and click
 * handling.
 */
package com.norralin.map.adapters;

import android.content.Context;

import com.norralin.map.R;
import com.norralin.map.beans.VRBean;

import java.util.List;

public class V3DListAdapter extends VrItemAdapter {
    public V3DListAdapter(Context context, List<VRBean.VrPanoramaBean> data, OnItemClickListener listener) {
        super(context, data, listener, R.layout.item_vr_grid);
    }
}
