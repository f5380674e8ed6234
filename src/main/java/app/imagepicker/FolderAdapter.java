/*
 * Feeds a list view of image folders, with a combined "all folders" row at position 0 ahead of the
 * folder list. getCount and getItem shift every real folder down by one row. getView shows either
 * that folder's name, image count and cover, or, for row 0, the summed count of all folders and
 * the first folder's cover. selectedIndex is compared with the row position to show the indicator,
 * so it uses the same shifted numbering.
 */
package app.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.text.StringUtils;

public class FolderAdapter extends BaseAdapter {
	public Context context;
	public LayoutInflater inflater;
	public List<ImageFolder> folders = new ArrayList<ImageFolder>();
	public int selectedIndex = 0;

	public FolderAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		// The extra row is the combined entry, so an empty folder list still gives a count of 1.
		return folders.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Row 0 has no folder behind it, so callers get null there and must not cast it to
		// ImageFolder.
		if (position == 0)
			return null;
		return folders.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		FolderHolder holder;
		// A recycled row carries its holder in the view tag, which the FolderHolder constructor
		// sets.
		if (view == null) {
			view = inflater.inflate(R.layout.imageselector_item_folder, viewgroup, false);
			holder = new FolderHolder(view);
		} else {
			holder = (FolderHolder) view.getTag();
		}
		if (holder != null) {
			if (i != 0) {
				ImageFolder folder = (ImageFolder) getItem(i);
				holder.nameText.setText(folder.name);
				holder.countText.setText(StringUtils.builderOf("").append(folder.images.size()).append(context.getResources().getText(R.string.sheet)).toString());
				Glide.with(context).load(new File(folder.cover.path)).into(holder.cover);
			} else {
			holder.nameText.setText(R.string.all_folder);
			// Total across all folders: for example, folders of 3 and 5 images show 8 followed by
			// the sheet unit text.
			int count = 0;
			if (folders != null && folders.size() > 0) {
				for (ImageFolder folder : folders) {
					count += folder.images.size();
				}
			}
			holder.countText.setText(StringUtils.builderOf("").append(count).append(context.getResources().getText(R.string.sheet)).toString());
			// With no folders, no cover image is loaded for the combined row.
			if(folders.size() > 0) {
				Glide.with(context).load(new File(folders.get(0).cover.path)).into(holder.cover);
			}
			}
			// selectedIndex counts rows with the combined entry at 0, so the folder at list index
			// n is selected by the value n+1.
			if (selectedIndex == i) {
				holder.indicator.setVisibility(View.VISIBLE);
			} else {
				holder.indicator.setVisibility(View.INVISIBLE);
			}
		}
		return view;
	}

	public class FolderHolder {
		public ImageView cover;
		public TextView nameText;
		public TextView countText;
		public ImageView indicator;

		public FolderHolder(View view) {
			cover = (ImageView) view.findViewById(R.id.folder_image);
			nameText = (TextView) view.findViewById(R.id.folder_name_text);
			countText = (TextView) view.findViewById(R.id.image_num_text);
			indicator = (ImageView) view.findViewById(R.id.indicator);
			// Storing the holder as the tag is what lets getView reuse it for recycled views.
			view.setTag(this);
		}
	}
}
