/*
 * Backs an image grid in which an optional camera tile sits at position 0, ahead of the image
 * list. showCamera sets the offset used by getCount, getItemViewType and getItem, so those three
 * must agree. getView inflates a fresh camera layout for type 0, and for type 1 reuses a
 * holder-tagged image layout, marking items found in selectedImages as checked. itemHeight gates
 * thumbnail loading and is compared with each row's layout height. selectPaths adds to
 * selectedImages by matching paths case-insensitively, then refreshes the grid.
 */
package app.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    // 是否显示摄像头图片
    public boolean showCamera = true;
    // 是否显示选择指示图片
    public boolean showCheckbox = true;
    // 已选中的图片集合
    public List<ImageItem> selectedImages = new ArrayList<ImageItem>();
    // 图片集合
    public List<ImageItem> images;
    public Context context;
    public LayoutInflater inflater;
    // 每个Item的布局参数
    public AbsListView.LayoutParams itemLayoutParams;
    // 每个Item的高度
    public int itemHeight;

    public ImageAdapter(Context context, List<ImageItem> images) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.images = images;
        // Both dimensions start as MATCH_PARENT; itemHeight is a separate field, and this object
        // is not changed anywhere here.
        itemLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getCount() {
        // For example, 10 images with the camera tile give 11 positions.
        return showCamera ? (images.size() + 1) : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is used only for the camera tile and type 1 for every image.
        return (showCamera && position == 0) ? 0 : 1;
    }

    @Override
    public ImageItem getItem(int position) {
        // With the camera shown, position p maps to images[p-1] and position 0 returns null.
        return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        int type = getItemViewType(i);
        if (type == 0) {
            // The camera tile is always inflated anew, and its tag is cleared so that a recycled
            // camera view is later recognised as having no holder.
            view = inflater.inflate(R.layout.imageselector_item_camera, viewgroup, false);
            view.setTag(null);
        } else if (type == 1) {
            ImageHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.imageselector_item_image, viewgroup, false);
                holder = new ImageHolder(view);
            } else {
                holder = (ImageHolder) view.getTag();
                // A null tag means the convertView was a camera tile, so a fresh image layout is
                // inflated instead of reusing it.
                if (holder == null) {
                    view = inflater.inflate(R.layout.imageselector_item_image, viewgroup, false);
                    holder = new ImageHolder(view);
                }
            }

            if (showCheckbox) {
                holder.check.setVisibility(View.VISIBLE);
                // contains relies on ImageItem.equals, which compares paths ignoring case.
                if (selectedImages.contains(getItem(i))) {
                    holder.check.setImageResource(R.drawable.imageselector_select_checked);
                    holder.mask.setVisibility(View.VISIBLE);
                } else {
                    holder.check.setImageResource(R.drawable.imageselector_select_uncheck);
                    holder.mask.setVisibility(View.GONE);
                }
            } else {
                // When showCheckbox is false, the mask's visibility is left untouched.
                holder.check.setVisibility(View.GONE);
            }

            // Thumbnails load only once a positive item height has been set.
            if (itemHeight > 0) {
                Glide.with(context).load(new File(getItem(i).path)).centerCrop().into(holder.photo);
            }
        }

        AbsListView.LayoutParams currentLayoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
        // The layout params are replaced only when the row's height differs from itemHeight.
        if (currentLayoutParams.height != itemHeight) {
            view.setLayoutParams(itemLayoutParams);
        }
        return view;
    }

    public class ImageHolder {
        public ImageView photo;
        public ImageView check;
        public View mask;

        public ImageHolder(View view) {
            photo = (ImageView) view.findViewById(R.id.photo_image);
            mask = view.findViewById(R.id.photo_mask);
            check = (ImageView) view.findViewById(R.id.photo_check);
            view.setTag(this);
        }
    }

    /**
     * For each path, the first image whose path matches it ignoring case is added. Paths with no
     * match are skipped, a path repeated in the list adds the same item again, and earlier
     * selections are kept.
     */
    public void selectPaths(ArrayList<String> paths) {
        ImageItem imageItem;
        for (String imagePath : paths) {
            imageItem = null;
            if (images != null && images.size() > 0) {
                for (ImageItem image : images) {
                    if (image.path.equalsIgnoreCase(imagePath)) {
                        imageItem = image;
                        break;
                    }
                }
            }
            if (imageItem != null) {
                selectedImages.add(imageItem);
            }
        }
        // The grid refreshes whenever the selection is non-empty afterwards, including when
        // nothing new was added.
        if (selectedImages.size() > 0) {
            notifyDataSetChanged();
        }
    }
}
