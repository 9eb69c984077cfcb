// Stand-in for ru.noties.scrollable's OnFlingOverListener: gets the rest of a fling once the header is scrolled away.
package ru.noties.scrollable;

public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
