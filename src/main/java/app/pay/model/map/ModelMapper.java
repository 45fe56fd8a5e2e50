/*
 * Turns an object's non-null fields into a String-to-String map keyed by field name.
 */
package app.pay.model.map;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于类转换成map
 */
@SuppressWarnings("unused")
public class ModelMapper {

    public Map<String, String> toMap() {
        Map<String, String> resultMap = new HashMap<>();
        try {
            // Only the runtime class and its direct superclass are scanned, so fields declared
            // further up the hierarchy are left out.
            Field[] fields = getClass().getDeclaredFields();
            Class superClass = getClass().getSuperclass();
            if (superClass == null) {
                return resultMap;
            }
            Field[] superFields = superClass.getDeclaredFields();
            int len = fields.length + superFields.length;
            fields = Arrays.copyOf(fields, len);
            // Superclass fields are placed after the subclass fields. If both declare the same
            // name, the superclass value is written last and wins when it is non-null.
            System.arraycopy(superFields, 0, fields, fields.length - superFields.length, superFields.length);
            for (Field field : fields) {
                field.setAccessible(true);
                String key = field.getName();
                Object value = field.get(this);
                if (value != null) {
                    // Non-strings go through fastjson, so an int field count set to 3 maps to
                    // count -> 3.
                    String valueStr = value instanceof String ? (String) value : com.alibaba.fastjson.JSON.toJSONString(value);
                    resultMap.put(key, valueStr);
                }
            }

        } catch (Exception e) {
            // Any exception ends the loop, and the map filled so far is returned rather than an
            // error.
            e.printStackTrace();
        }
        return resultMap;
    }
}
