package com.rich.aduikit.uikit.ui.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.admixed.R;
import com.rich.aduikit.uikit.ui.holder.CommentHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRenderUtils;
import unnamed.CommAdItem;

public class DialogHelper {

    public interface CommentCallback {
        void addCommit(String content);
    }

    /** 评论弹窗：列出广告的评论，发表的评论交给 callback 并加到列表里 */
    public static BaseBottomDialog showCommentDialog(List<?> comments, CommentCallback callback) {
        Activity activity = AdRenderUtils.getTopActivity();
        if (activity == null) return null;
        List<CommAdItem> items = new ArrayList<>();
        if (comments != null) {
            for (Object o : comments) {
                if (o instanceof CommAdItem) items.add((CommAdItem) o);
            }
        }
        BaseBottomDialog dialog = new BaseBottomDialog(activity, R.layout.rich_native_view_comment);
        RecyclerView list = (RecyclerView) dialog.getView(R.id.uikit_rv_comment_recyclerview);
        RecyclerView.Adapter<CommentHolder> adapter = new RecyclerView.Adapter<CommentHolder>() {
            @NonNull
            @Override
            public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommentHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rich_native_view_item_comment, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
                holder.bindData(items.get(position), null);
                holder.setLastView(position == items.size() - 1);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
        }
        dialog.setText(R.id.uikit_tv_comment_title, items.size() + "条评论");
        EditText input = (EditText) dialog.getView(R.id.uikit_et_comment_input);
        if (dialog.getView(R.id.uikit_tv_comment_add) != null && input != null) {
            dialog.getView(R.id.uikit_tv_comment_add).setOnClickListener(v -> {
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) return;
                if (callback != null) callback.addCommit(content);
                CommAdItem item = new CommAdItem();
                item.setName(content);
                items.add(0, item);
                adapter.notifyDataSetChanged();
                dialog.setText(R.id.uikit_tv_comment_title, items.size() + "条评论");
                input.setText("");
            });
        }
        dialog.show();
        return dialog;
    }
}
