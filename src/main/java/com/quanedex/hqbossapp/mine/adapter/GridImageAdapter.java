/*
 * Shows picked images in a grid with an optional trailing add cell, backed by the public
 * mediaList. When showAddItem is true and fewer than maxSelectNum images exist, one extra cell at
 * the end calls the add listener, and each image cell gets a delete button that removes its entry,
 * reports its path and notifies the RecyclerView. With showAddItem false the grid is read-only.
 * Image cells load the compressed, cropped or original path through Glide and log the media's
 * paths.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

/**
 * 注释：图片选择
 */
@SuppressWarnings({ "unused", "FieldCanBeLocal", "NullableProblems" })
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    // 参数
    public LayoutInflater inflater;
    // Delete taps remove entries from this list itself, so a list handed to setMediaList is
    // changed in place.
    public List<LocalMedia> mediaList = new ArrayList<>();
    // Once mediaList holds this many images the add cell is dropped.
    public int maxSelectNum = 3;
    // 是否显示添加图片的入口和删除按钮
    public boolean showAddItem = true;

    // 点击了查看图片响应
    public OnItemClickListener onItemClickListener;
    // 删除事件监听
    public OnPathDeleteListener onDeleteListener;
    // 添加点击事件
    public OnAddClickListener addClickListener = null;

    @SuppressWarnings("ConstantConditions")
    public GridImageAdapter(Context context, OnAddClickListener addClickListener,
        boolean showAddItem) {
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        this.showAddItem = showAddItem;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public List<LocalMedia> getData() {
        // A null list yields a new empty list on each call without storing it.
        if (mediaList == null) {
            return new ArrayList<>();
        }
        return mediaList;
    }

    @Override
    public int getItemCount() {
        // Example: 2 images with a limit of 3 give 3 cells, the last being the add cell; 3 images
        // give 3 cells and no add cell.
        if (mediaList.size() < maxSelectNum && showAddItem) {
            return mediaList.size() + 1;
        }
        return mediaList.size();
    }

    /**
     * 1 为添加图片项，2 为图片项
     */
    @Override
    public int getItemViewType(int position) {
        if (isAddItemPosition(position)) {
            return 1;
        }
        return 2;
    }

    /**
     * 是否为添加图片的位置
     *
     * @return is add item position
     */
    public final boolean isAddItemPosition(int position) {
        // The add cell is one past the last image; when the list is full the item count equals its
        // size, so no position matches.
        return position == mediaList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder switches between the card and the
        // add view by visibility.
        View view = inflater.inflate(R.layout.recycle_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.cardView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.VISIBLE);
            holder.addView.setOnClickListener(view -> {
                // The add listener is called without a null check, so a non-null listener is
                // required whenever the add cell can appear.
                addClickListener.onAddClick();
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
        }
        else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            if (showAddItem) {
                // 显示删除按钮
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.deleteView.setOnClickListener(v -> {
                    // The position is read at tap time rather than captured at bind time, because
                    // earlier deletions shift later items.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界异常
                    if (index != RecyclerView.NO_POSITION &&
                        mediaList.size() > index) {
                        if (onDeleteListener != null) {
                            // The delete listener is told before removal so the path can still be
                            // read from the list.
                            onDeleteListener.onPathDelete(mediaList.get(index)
                                .getPath());
                        }
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the cells from the removed index onward so their content and
                        // positions follow the shortened list.
                        notifyItemRangeChanged(index, mediaList.size());
                    }
                });
            }
            else {
                // 不显示删除按钮
                holder.deleteView.setVisibility(View.GONE);
            }
            LocalMedia media = mediaList.get(position);
            // A null media or empty path stops here, leaving the image unloaded and no item click
            // attached; the delete handler is already set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // Effective rule: any compressed media uses its compress path, cropped-only media its
            // crop path, everything else the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            }
            else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }
            else {
                // 原图
                path = media.getPath();
            }
            Logger.i("GridImageAdapter原图地址::" + media.getPath());
            if (media.isCut()) {
                Logger.i("GridImageAdapter裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Logger.i("GridImageAdapter压缩地址::" + media.getCompressPath());
                // File length in bytes divided by 1024 with integer division, e.g. 153600 bytes
                // logs 150k.
                Logger.i("GridImageAdapter压缩后文件大小::" + (new File(
                    media.getCompressPath()).length() / 1024) + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Logger.i("GridImageAdapterAndroid Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Logger.i("GridImageAdapter是否开启原图功能::true");
                Logger.i(
                    "GridImageAdapter开启原图功能后地址::" + media.getOriginalPath());
            }
            // content 路径且未裁剪、未压缩时按 Uri 加载
            Glide.with(holder.itemView.getContext())
                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                    ? Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);

            // The click listener is attached only if already set at bind time; setting it later
            // affects only cells bound afterwards.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    // The position is passed on as read, so it can be RecyclerView.NO_POSITION
                    // while the cell is being removed.
                    onItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnDeleteListener(OnPathDeleteListener listener) {
        this.onDeleteListener = listener;
    }

    /**
     * 注释：可以添加图片的控制器
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * 注释：删除图片之后的监听
     */
    public interface OnPathDeleteListener {
        void onPathDelete(String path);
    }

    /**
     * 注释：ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public AppCompatTextView deleteView;
        public AppCompatTextView addView;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ac_iv_image);
            deleteView = itemView.findViewById(R.id.ac_tv_close);
            addView = itemView.findViewById(R.id.ac_tv_add_image);
            cardView = itemView.findViewById(R.id.cd_image);
        }
    }
}
