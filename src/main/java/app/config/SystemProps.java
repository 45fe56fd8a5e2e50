/*
 * Thin access to JVM runtime values: the processor count and system properties.
 */
package app.config;

/**
 * 系统属性读取
 */
public final class SystemProps {

    /**
     * 默认并行度：可用处理器数
     */
    public static int getDefaultValue() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 读取系统属性，无权限时返回 null
     */
    public static String getProperty(String key) {
        try {
            // A security manager can refuse the read with SecurityException, which is turned into
            // null like a missing key.
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
