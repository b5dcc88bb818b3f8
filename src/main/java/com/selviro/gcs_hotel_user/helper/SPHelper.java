/*
 * Stores and reads values in one private SharedPreferences file, opened lazily from the App
 * instance on first use and cached in a static field. Writes go through putVal, which picks the
 * editor method from the value's runtime type and otherwise stores a Gson JSON string. getBean
 * reads such JSON back into a class, and get picks the getter from the default value's type. All
 * the working members are static.
 */
package com.selviro.gcs_hotel_user.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selviro.gcs_hotel_user.App;

import java.util.Set;

public class SPHelper {
    private static final String SP_NAME = "SP_NAME";

    private static SharedPreferences sSharedPreferences;

    /**
     * Writes synchronously with commit but discards whether the write succeeded; use commit(key,
     * value) when the caller needs that result.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor edit = getSP().edit();
        putVal(key, value, edit);
        edit.commit();
    }

    public static boolean commit(String key, Object value){
        SharedPreferences.Editor edit = getSP().edit();
        putVal(key, value, edit);
        return edit.commit();
    }

    /**
     * Any other type, null included, is stored as Gson JSON. A null value becomes the string
     * "null", and a failed conversion stores an empty string.
     */
    private static void putVal(String key, Object value, SharedPreferences.Editor edit) {
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        }else if (value instanceof Set) {
            // The elements are taken to be strings, because the cast to Set<String> is unchecked.
            edit.putStringSet(key, (Set<String>) value);
        } else {
            String json = "";
            try {
                json = new Gson().toJson(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            edit.putString(key, json);
        }
    }

    /**
     * The default's runtime type decides which getter runs, so get("n", 0) reads an int. A null
     * default, or any other type including Set, returns null without reading.
     */
    public static <T> T get(String key, T defaultVal) {
        Object val;
        if (defaultVal instanceof String) {
            val = getSP().getString(key, (String) defaultVal);
        } else if (defaultVal instanceof Integer) {
            val = getSP().getInt(key, (Integer) defaultVal);
        } else if (defaultVal instanceof Boolean) {
            val = getSP().getBoolean(key, (Boolean) defaultVal);
        } else if (defaultVal instanceof Float) {
            val = getSP().getFloat(key, (Float) defaultVal);
        } else if (defaultVal instanceof Long) {
            val = getSP().getLong(key, (Long) defaultVal);
        }else {
            val = null;
        }
        return (T) val;
    }

    public static void remove(String key) {
        // apply writes in the background and returns nothing, whereas remove2knowEnd commits
        // synchronously and reports the result.
        getSP().edit().remove(key).apply();
    }

    public static boolean hasKey(String key) {
        return getSP().contains(key);
    }

    /**
     * 为了确保删除成功并且要立即生效的时使用
     * @param key
     * @return
     */
    public static boolean remove2knowEnd(String key){
        return getSP().edit().remove(key).commit();
    }

    public static void clear() {
        getSP().edit().clear().apply();
    }

    /**
     * Returns null when the key is missing or empty, or when the JSON cannot be parsed into cls.
     */
    public static <T> T getBean(String key, Class<T> cls) {
        String json = getSP().getString(key, "");
        if (StringHelper.isEmpty(json)) {
            return null;
        }
        T bean;
        try {
            bean = new Gson().fromJson(json, cls);
        } catch (Exception e) {
            bean = null;
            e.printStackTrace();
        }
        return bean;
    }

    private static SharedPreferences getSP() {
        if (sSharedPreferences == null) {
            sSharedPreferences = App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sSharedPreferences;
    }

    private SPHelper() {
    }

    public static SPHelper getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {
        private static SPHelper INSTANCE = new SPHelper();
    }
}
