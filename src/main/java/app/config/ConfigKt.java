/*
 * Static pass-through accessors for configuration values: each method forwards its arguments
 * unchanged to SystemProps or PropertyParser and returns that result, keeping no state of its own.
 * The typed lookups take a key, a default and lower and upper bounds, which go straight to the
 * parser.
 */
package app.config;

/**
 * Static accessors for configuration values.
 */
public final class ConfigKt {

  public static final int getDefaultValue() {
    return SystemProps.getDefaultValue();
  }

  public static final int getIntProperty(String key, int defaultValue,
      int lowerBound, int upperBound) {
    return PropertyParser.parseInt(key, defaultValue, lowerBound,
        upperBound);
  }

  public static final long getLongProperty(String key,
      long defaultValue, long lowerBound, long upperBound) {
    return PropertyParser.parseLong(key, defaultValue, lowerBound,
        upperBound);
  }

  public static final String getProperty(String key) {
    return SystemProps.getProperty(key);
  }

  public static final boolean getBooleanProperty(String key,
      boolean defaultValue) {
    return PropertyParser.parseBoolean(key,
        defaultValue);
  }

  /**
   * Like getIntProperty, but also hands mask and marker to PropertyParser.parseIntDefault; the
   * long variant below does the same with parseLongDefault.
   */
  public static int getIntPropertyDefault(String key, int defaultValue,
      int lowerBound, int upperBound, int mask, Object marker) {
    return PropertyParser.parseIntDefault(key, defaultValue, lowerBound,
        upperBound, mask, marker);
  }

  public static long getLongPropertyDefault(String key,
      long defaultValue, long lowerBound, long upperBound, int mask,
      Object marker) {
    return PropertyParser.parseLongDefault(key, defaultValue, lowerBound,
        upperBound, mask, marker);
  }
}
