/*
 * Reads system properties through SystemProps and converts them by type. The Default variants
 * first replace the lower or upper bound with fixed values when mask bits are set, then call the
 * plain parsers.
 */
package app.config;

/**
 * 按类型解析系统属性；属性不存在时取默认值，格式或范围不符时抛出 IllegalStateException
 */
public final class PropertyParser {

    public static boolean parseBoolean(String key, boolean defaultValue) {
        String value = SystemProps.getProperty(key);
        // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1" read
        // as false without an error.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static int parseInt(String key, int defaultValue, int lowerBound, int upperBound) {
        // The long result fits in int because the range check uses the int bounds.
        return (int) parseLong(key, defaultValue, lowerBound, upperBound);
    }

    public static long parseLong(String key, long defaultValue, long lowerBound, long upperBound) {
        String value = SystemProps.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            // Whitespace is trimmed, so " 42 " parses, while "4.2" or "42L" fails.
            parsed = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + value + "'");
        }
        // Both bounds are inclusive, and a missing property returns defaultValue without this
        // range check.
        if (parsed < lowerBound || parsed > upperBound) {
            throw new IllegalStateException("System property '" + key + "' should be in range "
                    + lowerBound + ".." + upperBound + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * 带默认参数的重载：mask 第 3 位未传 lowerBound（取 1），第 4 位未传 upperBound（取 Integer.MAX_VALUE）
     */
    public static int parseIntDefault(String key, int defaultValue, int lowerBound, int upperBound,
                                      int mask, Object marker) {
        // For mask 12 both bounds are replaced, giving 1..Integer.MAX_VALUE; with mask 4 only the
        // lower bound becomes 1 and the passed upper bound stays.
        if ((mask & 4) != 0) {
            lowerBound = 1;
        }
        if ((mask & 8) != 0) {
            upperBound = Integer.MAX_VALUE;
        }
        return parseInt(key, defaultValue, lowerBound, upperBound);
    }

    /**
     * 带默认参数的重载：mask 第 3 位未传 lowerBound（取 1），第 4 位未传 upperBound（取 Long.MAX_VALUE）
     */
    public static long parseLongDefault(String key, long defaultValue, long lowerBound, long upperBound,
                                        int mask, Object marker) {
        if ((mask & 4) != 0) {
            lowerBound = 1;
        }
        if ((mask & 8) != 0) {
            upperBound = Long.MAX_VALUE;
        }
        return parseLong(key, defaultValue, lowerBound, upperBound);
    }
}
