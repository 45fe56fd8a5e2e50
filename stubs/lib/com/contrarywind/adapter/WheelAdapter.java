// Stand-in for Android-PickerView (com.contrarywind.adapter.WheelAdapter), which no registry
// serves: the items of one wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
