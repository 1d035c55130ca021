/*
 * Lazily creates one shared holder of request parameters: a fixed source ID, a sign key, a device
 * type and a timestamp taken once when the instance is built. getInstance uses double-checked
 * locking, so only the first caller runs the constructor.
 */
package com.fenmevik.component.mine.utils;

import java.util.HashMap;
import java.util.Map;

public class BaseParams {


    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed instance.
     */
    private static volatile BaseParams baseParams;


    private String sourceID = "6";

    private Map<String,Object> sourceId;

    private String signKey = "YOUR_SIGN_KEY";

    private String timeStamp;

    private String deviceType;

    public static BaseParams getInstance(){
        if (baseParams == null){
            synchronized (BaseParams.class){
                if (baseParams ==null){
                    baseParams = new BaseParams();
                }
            }
        }
        return baseParams;
    }

    private BaseParams(){
        // Captured once at construction, so every later getTimeStamp call returns the same value
        // for the life of the process.
        timeStamp = System.currentTimeMillis()+"";
        deviceType = "ANDROID_PHONE";
    }


    /**
     * Built on first call and then reused; it holds the single entry "sourceId" mapped to
     * sourceID.
     */
    public Map getSourceId(){
        if (sourceId == null){
            sourceId = new HashMap<>();
            sourceId.put("sourceId",sourceID);
        }
        return sourceId;
    }

    public String getSourceID() {
        return sourceID;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
