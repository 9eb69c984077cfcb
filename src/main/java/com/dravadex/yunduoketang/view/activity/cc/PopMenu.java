/*
 * Shows a list of strings as a single-choice drop-down in a focusable PopupWindow and keeps one
 * checked row. The ListView's adapter reads itemList directly, so addItems only has to append and
 * notify. The stored checkedPosition is re-applied after items are added and before each showing.
 * A tap records the new position, calls the listener if one is set, then closes the popup.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 播放器下拉菜单（倍速），当前项为选中状态，点击后回调并关闭
 */
public class PopMenu implements AdapterView.OnItemClickListener {
    private final List<String> itemList = new ArrayList<String>();
    private final ArrayAdapter<String> adapter;
    private final ListView listView;
    private final PopupWindow popupWindow;
    private OnItemClickListener listener;
    private int checkedPosition;

    public PopMenu(Context context, int resId, int checkedPosition, int height) {
        this.checkedPosition = checkedPosition;
        listView = new ListView(context);
        listView.setBackgroundResource(resId);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The adapter wraps itemList itself, so appending to the list and calling
        // notifyDataSetChanged is how rows are added.
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, itemList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void addItems(String[] items) {
        itemList.addAll(Arrays.asList(items));
        adapter.notifyDataSetChanged();
        // Marking happens after the rows exist, so the position given to the constructor shows as
        // checked on first display.
        listView.setItemChecked(checkedPosition, true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View parent) {
        listView.setItemChecked(checkedPosition, true);
        popupWindow.showAsDropDown(parent);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        checkedPosition = position;
        if (listener != null) {
            listener.onItemClick(position);
        }
        dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
