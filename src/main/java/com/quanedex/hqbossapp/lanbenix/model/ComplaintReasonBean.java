/*
 * Carries one selectable complaint-reason option: dictionary IDs and text, plus a selection flag
 * the UI can toggle through setSelect. OTHER_STR holds the text that marks the "other" option, but
 * nothing in this class compares against it.
 */
package com.quanedex.hqbossapp.lanbenix.model;

/**
 * <p>描述：多说投诉原因<p>
 */
public class ComplaintReasonBean {
    /**
     * 选择:其它的标记
     */
    public static final String OTHER_STR = "其它";

    public int dicId;      //选项字典ID
    public String dicValue;//选项文本字典值
    public int dicValueId; //选项值ID
    /**
     * Selection state rather than dictionary data; it defaults to false until setSelect or direct
     * field access changes it.
     */
    public boolean isSelect;

    public int getDicId() {
        return dicId;
    }

    public String getDicValue() {
        return dicValue;
    }

    public int getDicValueId() {
        return dicValueId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDicId(int dicId) {
        this.dicId = dicId;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public void setDicValueId(int dicValueId) {
        this.dicValueId = dicValueId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
