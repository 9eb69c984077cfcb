/*
 * Base ListView adapter that owns an item list and recycles row views. Subclasses supply
 * createView and createViewHolder. getView stores the holder in the view tag, so a recycled row
 * skips both calls and only re-runs init. notifyData swaps the list contents and asks the list to
 * redraw.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter<T> extends BaseAdapter {

	protected List<T> objectList;
	protected Context context;

	public AbstractAdapter(Context context) {
		this.context = context;
		objectList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return objectList.size();
	}

	@Override
	public Object getItem(int position) {
		return objectList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not follow an item after notifyData reorders or
		// replaces the list.
		return position;
	}

	public void notifyData(List<T> objects) {
		objectList.clear();
		objectList.addAll(objects);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AbstractViewHolder viewHolder;
		if (convertView == null) {
			convertView = createView();
			viewHolder = createViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			// This relies on the tag set when the row was first created. Any view passed in here
			// must come from this adapter.
			viewHolder = (AbstractViewHolder) convertView.getTag();
		}
		// init runs for new and recycled rows alike. It must therefore reset every piece of row
		// state, or values from an earlier position stay visible.
		viewHolder.init(position);
		return convertView;
	}

	protected abstract View createView();

	protected abstract AbstractViewHolder createViewHolder(View view);

	public abstract class AbstractViewHolder {
		protected AbstractViewHolder() {

		}
		public abstract void init(int position);
	}

}
