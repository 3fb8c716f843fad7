/*
 * Wraps the private UserConfig preferences file in a lazily built singleton that writes through
 * one shared Editor. Each setter puts one value and commits synchronously, and the string and
 * float setters log whether the commit succeeded. Getters fall back to fixed defaults for missing
 * keys: -1, false, an empty string and 0.
 */
package com.brarefen.wpsexcel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * SharedPreferences  存储{@link SharedPreferences}
 */
public class SharedPreferencesStore {

    private static String TAG="SharedPreferencesStore";

    private volatile static SharedPreferencesStore instance;

    private SharedPreferences sharedPreferences;

    /**
     * Created once and reused for every write, so a commit also flushes anything left pending on
     * it.
     */
    private SharedPreferences.Editor editor;

    private SharedPreferencesStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static SharedPreferencesStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesStore.class) {
                if (instance == null) {
                    instance = new SharedPreferencesStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    public void setIntValue(String key,int value){
        editor.putInt(key,value);
        editor.commit();
    }

    public int getIntValue(String key){
        // A stored -1 cannot be told apart from a missing key.
        return sharedPreferences.getInt(key, -1);
    }


    public void setBooleanValue(String key,boolean value){
        editor.putBoolean(key,value);
        editor.commit();
    }

    public boolean getBooleanValue(String key){
        return sharedPreferences.getBoolean(key,false);
    }

    public void setStringValue(String key,String value){
        editor.putString(key,value);
        if( editor.commit()){
            Log.i(TAG,key+" 存储成功");
        }else{
            Log.i(TAG,key+" 存储失败");
        }
    }


    public String getStringValue(String key){
        String value = sharedPreferences.getString(key, "");
        return value;
    }

    public void setFloatValue(String key,float value){
        editor.putFloat(key,value);

        if( editor.commit()){
            Log.i(TAG,key+" 存储成功");
        }else{
            Log.i(TAG,key+" 存储失败");
        }
    }


    public float getFloatValue(String key){
        return  sharedPreferences.getFloat(key,0);
    }

    public void setDoubleValue(String key,double value){
        // Stored as a float, so precision is lost: 0.1 is read back as about 0.10000000149.
        editor.putFloat(key,(float) value);
        editor.commit();
    }


    /**
     * Reads the same float slot that setFloatValue writes, so the two pairs share keys.
     */
    public float getDoubleValue(String key){
        return  sharedPreferences.getFloat(key,0);
    }

}
