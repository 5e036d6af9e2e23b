/*
 * Persists per-device records, keyed by MAC address, as a single JSON array of DeviceInfoModel
 * stored as one string in CacheManager. Every public method reads the whole list fresh through
 * getList, and the writers modify it and store the entire list back through saveList, so no
 * in-memory copy is shared between calls. The getters for individual parts of a record go through
 * getDeviceInfoModel and return null when no record matches.
 */
package com.evdeno.lefun.sdk.other;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel;
import com.evdeno.lefun.sdk.other.model.WristbandFuncState;
import com.evdeno.lefun.sdk.other.model.WristbandInfo;
import com.evdeno.lefun.sdk.other.model.WristbandOtherFunction;
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceInfoDao {
    /**
     * Replaces the first record with the same MAC in place, keeping its position, or inserts a new
     * record at the front, then rewrites the whole stored list.
     */
    public static void save(DeviceInfoModel model) {
        List<DeviceInfoModel> list = getList();

        boolean hasExist = false;
        for (DeviceInfoModel tempModel : list) {
            if (tempModel.getMac().equals(model.getMac())) {
                int i = list.indexOf(tempModel);
                list.set(i, model);
                hasExist = true;
                break;
            }
        }
        if (!hasExist) {
            list.add(0, model);
        }
        saveList(list);
    }

    /**
     * Scans the list in order and returns the first record whose MAC equals the argument, or null
     * if none does.
     */
    public static DeviceInfoModel getDeviceInfoModel(String mac) {
        List<DeviceInfoModel> list = getList();
        if (CollectionUtils.isEmpty(list)) return null;
        for (DeviceInfoModel model : list) {
            if (model.getMac().equals(mac)) {
                return model;
            }
        }
        return null;
    }

    private static final String CACHE_DEVICE_INFO_LIST = "CACHE_DEVICE_INFO_LIST";
    private static final Gson gson = new Gson();

    /**
     * Deserializes the stored JSON on every call; a null or empty result becomes a new mutable
     * ArrayList, so save can always add to it.
     */
    private static List<DeviceInfoModel> getList() {
        String listJson = CacheManager.INSTANCE.getString(CACHE_DEVICE_INFO_LIST);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DeviceInfoModel objects rather than generic maps.
        Type type = new TypeToken<List<DeviceInfoModel>>() {
        }.getType();
        List<DeviceInfoModel> chartModel = gson.fromJson(listJson, type);
        if (!CollectionUtils.isEmpty(chartModel)) return chartModel;
        return new ArrayList<>();
    }

    private static void saveList(List<DeviceInfoModel> list) {
        String json = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_INFO_LIST, json);
    }

    /**
     * Removes every record with the given MAC, not just the first, and saves the list even when
     * nothing matched.
     */
    public static void removeDeviceInfo(String connectingMac) {
        List<DeviceInfoModel> list = getList();
        Iterator<DeviceInfoModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            DeviceInfoModel model = iterator.next();
            if (model.getMac().equals(connectingMac)) {
                iterator.remove();
            }
        }
        saveList(list);
    }


    public static WristbandOtherFunction getWristbandOtherFunction(String connectingMac) {
        DeviceInfoModel model = getDeviceInfoModel(connectingMac);
        if (model != null) {
            return model.getWristbandOtherFunction();
        }
        return null;
    }

    public static WristbandScreenPara getWristbandScreenPara(String connectingMac) {
        DeviceInfoModel model = getDeviceInfoModel(connectingMac);
        if (model != null) {
            return model.getWristbandScreenPara();
        }
        return null;
    }

    public static WristbandInfo getWristbandInfo(String connectingMac) {
        // This is the only getter here that checks for a null MAC before the lookup.
        if (connectingMac == null) return null;
        DeviceInfoModel model = getDeviceInfoModel(connectingMac);
        if (model != null) {
            return model.getWristbandInfo();
        }
        return null;
    }

    public static WristbandFuncState getWristbandFuncState(String connectingMac) {
        DeviceInfoModel model = getDeviceInfoModel(connectingMac);
        if (model != null) {
            return model.getWristBandFuncState();
        }
        return null;
    }
}
