// Stand-in for android-pickers' SinglePicker: a dialog with a wheel of items; OK reports the picked one.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {
    protected final Activity activity;
    protected final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void show() {
        if (items.isEmpty() || activity.isFinishing()) return;
        // The stub shows the platform NumberPicker inside an AlertDialog, not the library's own
        // wheel view and popup, so the look and wheel styling options differ.
        final NumberPicker wheel = new NumberPicker(activity);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(names.length - 1, selectedIndex)));
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = wheel.getValue();
                        if (onItemPickListener != null) onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
                    }
                }).show();
    }
}
