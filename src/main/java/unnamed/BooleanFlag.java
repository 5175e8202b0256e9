package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Despite the name, it holds a value of any type. Each construction adds another entry to
 * allFlags, even for a key already registered.
 */
public final class BooleanFlag {
    
    public final String key;
    public final Object defaultValue;
    public final Object overrideValue;
    public final byte flagType;
    
    // Value type: 0=BOOLEAN, 1=INT, 2=LONG, 3=FLOAT, otherwise STRING
    public byte valueType;
    
    /**
     * Constructor for string flags.
     * @param key Flag identifier
     * @param defaultValue Default value
     * @param overrideValue Override value
     */
    public BooleanFlag(String key, String defaultValue, String overrideValue) {
        // Uses flag type 1. valueType 4 is set after the chained constructor, so the value is read
        // as a string.
        this(defaultValue, key, 1, overrideValue);
        this.valueType = 4;
    }
    
    /**
     * Fully-parameterized constructor; registers the flag.
     * @param defaultValue Default value
     * @param key Flag identifier
     * @param flagType Flag type, stored as a byte
     * @param overrideValue Override value
     */
    public BooleanFlag(Object defaultValue, String key, int flagType, Object overrideValue) {
        this.flagType = (byte) flagType;
        this.key = key;
        this.defaultValue = defaultValue;
        this.overrideValue = overrideValue;
        
        // The other constructors set valueType only after this registration has run.
        Registry.DEFAULT.firstHelper.allFlags.add(this);
    }
    
    /**
     * Constructor with explicit value type.
     * @param targetType Flag type
     * @param key Flag identifier
     * @param defaultValue Default value (type must match valueType)
     * @param overrideValue Override value (type must match valueType)
     * @param propertyValueType Value type discriminator
     */
    public BooleanFlag(int targetType, String key, Object defaultValue, Object overrideValue, byte propertyValueType) {
        this(defaultValue, key, targetType, overrideValue);
        this.valueType = propertyValueType;
    }
    
    /**
     * Creates integer flag
     * @param key Flag identifier key
     * @param defaultValue Default integer value
     * @param overrideValue Override integer value
     * @return New BooleanFlag configured for integer values
     */
    public static BooleanFlag intFlag(String key, int defaultValue, int overrideValue) {
        // All typed factories use flag type 1; only the valueType differs.
        return new BooleanFlag(1, key, Integer.valueOf(defaultValue), Integer.valueOf(overrideValue), (byte) 1);
    }
    
    /**
     * Creates long integer flag
     * @param key Flag identifier key  
     * @param defaultValue Default long value
     * @param overrideValue Override long value
     * @return New BooleanFlag configured for long values
     */
    public static BooleanFlag longFlag(String key, long defaultValue, long overrideValue) {
        return new BooleanFlag(1, key, Long.valueOf(defaultValue), Long.valueOf(overrideValue), (byte) 2);
    }
    
    /**
     * Creates floating-point flag
     * @param key Flag identifier key
     * @param defaultValue Default float value
     * @param overrideValue Override float value
     * @return New BooleanFlag configured for float values
     */
    public static BooleanFlag floatFlag(String key, float defaultValue, float overrideValue) {
        return new BooleanFlag(1, key, Float.valueOf(defaultValue), Float.valueOf(overrideValue), (byte) 3);
    }
    
    public static void registerCoreExperiment() {
        // Registered both in allFlags, through the constructor, and in coreExperimentIds. Its
        // active value is always null.
        BooleanFlag coreExperiment = new BooleanFlag(1, "gads:sdk_core_constants:experiment_id", null, null, (byte) 4);
        Registry.DEFAULT.firstHelper.coreExperimentIds.add(coreExperiment);
    }
    
    public static void registerCoreServiceExperiment() {
        BooleanFlag coreServiceExperiment = new BooleanFlag(1, "gads:sdk_core_constants_service:experiment_id", null, null, (byte) 4);
        Registry.DEFAULT.firstHelper.serviceExperimentIds.add(coreServiceExperiment);
    }
    
    /**
     * Reads this flag's value from JSON, falling back to the active value.
     * @param jSONObject The JSONObject to read from
     * @return The value read, typed by valueType
     */
    public final Object readFromJson(JSONObject jSONObject) {
        byte valueType = this.valueType;
        String string = this.key;
        switch (valueType) {
            case 0:
                // If the active value is null for valueType 0 to 3, unboxing throws
                // NullPointerException. A value of another type throws ClassCastException.
                return jSONObject.optBoolean(string, ((Boolean) this.getActiveValue()).booleanValue());
            case 1:
                return jSONObject.optInt(string, ((Integer) this.getActiveValue()).intValue());
            case 2:
                return jSONObject.optLong(string, ((Long) this.getActiveValue()).longValue());
            case 3:
                // The double read from JSON is narrowed to float.
                return (float) jSONObject.optDouble(string, ((Float) this.getActiveValue()).floatValue());
            default:
                return jSONObject.optString(string, (String) this.getActiveValue());
        }
    }
    
    /**
     * Reads this flag's value from SharedPreferences, falling back to the active value.
     * @param sharedPreferences SharedPreferences object to read from
     * @return The value read, typed by valueType
     */
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        byte valueType = this.valueType;
        String string = this.key;
        switch (valueType) {
            case 0:
                // SharedPreferences throws ClassCastException if the key holds a value of another
                // type.
                return sharedPreferences.getBoolean(string, (Boolean) this.getActiveValue());
            case 1:
                return sharedPreferences.getInt(string, (Integer) this.getActiveValue());
            case 2:
                return sharedPreferences.getLong(string, (Long) this.getActiveValue());
            case 3:
                return sharedPreferences.getFloat(string, (Float) this.getActiveValue());
            default:
                return sharedPreferences.getString(string, (String) this.getActiveValue());
        }
    }
    
    /**
     * Returns the override value when overrides are enabled, else the default value.
     */
    public final Object getActiveValue() {
        FlagValue thirdHelper = Registry.DEFAULT.thirdHelper;
        // One registry switch picks override or default for every flag at once.
        if (thirdHelper.overridesEnabled) {
            return this.overrideValue;
        }
        return this.defaultValue;
    }
    
    /**
     * @return The current flag value as resolved by the registry
     */
    public final Object getValue() {
        return Registry.DEFAULT.thirdHelper.resolve(this);
    }
}
