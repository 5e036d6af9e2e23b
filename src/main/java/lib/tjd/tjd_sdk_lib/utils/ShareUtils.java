/*
 * Saves and reads one Bluetooth MAC string in a private SharedPreferences file through one
 * instance created when the class loads. init must supply a Context before getMac or setMac, since
 * both use it.
 */
package lib.tjd.tjd_sdk_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
    private static final String PREFS_NAME = "tjd_bt_share_json";
    private Context context;

    private static ShareUtils instance = new ShareUtils();

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        return instance;
    }

    public void init(Context ctx) {
        context = ctx;
    }

    public String getMac(){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // Returns an empty string when no MAC has been saved yet.
        String macAdr = settings.getString("bt_mac", "");
        return macAdr;
    }

    public void setMac(String mac){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        //存数据
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bt_mac", mac);
        // commit writes to disk before it returns, and its success flag is ignored here.
        editor.commit();
    }
}
