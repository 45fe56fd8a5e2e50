/*
 * Converts between JSON and Java objects through one shared Gson instance.
 */
package app.ui.helpers;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json 工具（Gson）
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Takes a Type for generic targets such as lists of beans, which a Class cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
