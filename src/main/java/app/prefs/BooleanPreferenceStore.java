package app.prefs;

/**
 * Provide a means of storing a single boolean associated to a key to a given preference provider
 * (Shared preferences for example).
 */
public abstract class BooleanPreferenceStore {

    /**
     * Persists a value of true or false to the provided preferences object using the provided key.
     *
     * @param key   - the key associated with the boolean object.
     * @param value - the value to persist.
     */
    public abstract void putBoolean(String key, boolean value);

    /**
     * Retrieves a boolean value from the provided preferences object using the provided key. If no
     * value found, the default value will be returned.
     *
     * @param key          - the key associated with the boolean object.
     * @param defaultValue - the default value to return if no stored boolean is found.
     * @return the boolean value associated with the provided key or the default value.
     */
    public abstract boolean getBoolean(String key, boolean defaultValue);
}
