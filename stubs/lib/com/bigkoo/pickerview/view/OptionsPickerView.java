// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry
// serves. One to three linked wheels: the second shows the sub-list of the first wheel's choice,
// the third that of the second's. returnData() reports the chosen indexes to the
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Reports the chosen indexes through onOptionsSelect with a null View in this stub, whereas the
 * library passes the view that was clicked to confirm.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = inflateContent("optionspicker", 3);
        wheel1 = wheels.get(0);
        wheel2 = wheels.get(1);
        wheel3 = wheels.get(2);
        wheel1.setOnItemSelectedListener(index -> {
            showSubItems2(index, wheel2.getCurrentItem());
            showSubItems3(index, wheel2.getCurrentItem(), wheel3.getCurrentItem());
        });
        wheel2.setOnItemSelectedListener(index -> showSubItems3(wheel1.getCurrentItem(), index, wheel3.getCurrentItem()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> optionsItems, List<List<T>> options2Items) {
        setPicker(optionsItems, options2Items, null);
    }

    public void setPicker(List<T> optionsItems, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = optionsItems;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        applySelectOptions();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 != null) {
            applySelectOptions();
        }
    }

    private void applySelectOptions() {
        wheel1.setCurrentItem(mPickerOptions.option1);
        showSubItems2(wheel1.getCurrentItem(), mPickerOptions.option2);
        showSubItems3(wheel1.getCurrentItem(), wheel2.getCurrentItem(), mPickerOptions.option3);
    }

    private void showSubItems2(int index1, int keep) {
        if (items2 == null) {
            return;
        }
        wheel2.setAdapter(new ArrayWheelAdapter<>(index1 < items2.size() ? items2.get(index1) : null));
        wheel2.setCurrentItem(keep);
    }

    private void showSubItems3(int index1, int index2, int keep) {
        if (items3 == null) {
            return;
        }
        List<List<T>> level = index1 < items3.size() ? items3.get(index1) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<>(level != null && index2 < level.size() ? level.get(index2) : null));
        wheel3.setCurrentItem(keep);
    }

    /** Reports the current choice to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 != null ? wheel2.getCurrentItem() : 0,
                    items3 != null ? wheel3.getCurrentItem() : 0, null);
        }
    }
}
