/*
 * Reads application parameters for an organization from the system parameter cache.
 * getSARAppParameter resolves the sar app's id from metadata and delegates with view type 08.
 */
package kd.tmc.sar.common.helper;

import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * <p>获取应用参数助手类</p>
 */
public class AppParameterHelper {
    public static Object getAppParameter(String appId, String viewType,Long orgId, String key){
        // The last constructor argument is fixed at 0L for every lookup made here.
        AppParam appParam = new AppParam(appId, viewType,orgId, 0L);
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, key);
    }

    public static Object getSARAppParameter(Long orgId, String key){
        // If getAppInfo returns null for sar, the getId call on the next line throws.
        AppInfo sarAppInfo = AppMetadataCache.getAppInfo("sar");
        return getAppParameter(sarAppInfo.getId(),"08", orgId, key);
    }

}
