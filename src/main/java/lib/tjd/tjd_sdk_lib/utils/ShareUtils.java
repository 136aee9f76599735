/*
 * Process-wide singleton that stores and reads a Bluetooth MAC string in a private
 * SharedPreferences file. init must be called with a Context first, because setMac and getMac use
 * that context directly.
 */
package lib.tjd.tjd_sdk_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {

    private Context context;
    private ShareUtils(){}

    public void init(Context context){
        this.context = context;
    }

    private static ShareUtils instance = new ShareUtils();
    public static ShareUtils getInstance(){
        return instance;
    }

    private static final String SHARED_FILE_NAME = "tjd_bt_share_json";

    public void setMac(String val){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("bt_mac",val);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public String getMac(){
       SharedPreferences preferences = context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
       // Returns an empty string when no MAC has been stored.
       return preferences.getString("bt_mac","");
    }



}
