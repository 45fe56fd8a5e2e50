/*
 * Presenter contract bound to PayMineView that works on org.json input. It can parse or load a
 * JSONObject, optionally by key, load a raw JSON string, set a flag, refresh, and cancel.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import org.json.JSONObject;

/**
 * JSON数据Presenter
 */
public abstract class JsonPresenter extends ApiPresenter<PayMineView> {
    public JsonPresenter(PayMineView view) {
        super(view);
    }

    public abstract void refreshJson();

    public abstract void parseJsonWithKey(JSONObject json, String key);

    public abstract void loadJsonString(String jsonString);

    public abstract void loadJsonWithKey(JSONObject json, String key);

    public abstract void parseJson(JSONObject json);

    public abstract void setFlag(boolean flag);

    public abstract void cancelJson();
}
