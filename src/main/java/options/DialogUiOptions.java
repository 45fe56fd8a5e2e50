/*
 * Holds the look of the upgrade dialog that AppUpdater.update reads: which body to show, the
 * layout to inflate for the custom body, and the confirm button's text. The defaults give the
 * simple text body and the button "立即升级".
 */
package options;

/**
 * 升级对话框界面配置
 */
public class DialogUiOptions {

    public static final String UI_TYPE_SIMPLE = "SIMPLE";
    public static final String UI_TYPE_CUSTOM = "CUSTOM";

    /**
     * SIMPLE：只显示升级内容文字；CUSTOM：使用 customLayoutId 的布局
     */
    private String uiType = UI_TYPE_SIMPLE;
    /**
     * 0 means no layout, and AppUpdater then shows the text body even when uiType is CUSTOM.
     */
    private int customLayoutId;
    private String updateButtonText = "立即升级";

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public int getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public String getUpdateButtonText() {
        return updateButtonText;
    }

    public void setUpdateButtonText(String updateButtonText) {
        this.updateButtonText = updateButtonText;
    }
}
