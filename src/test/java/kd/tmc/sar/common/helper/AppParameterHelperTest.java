/*
 * Saves one key for the sar app and for another app under the same org, then checks that the sar
 * lookup finds only its own value, that the org is part of the lookup, and that the general lookup
 * reads any app by id and view type.
 */
package kd.tmc.sar.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * @description： 应用参数
 */
class AppParameterHelperTest {

    @Test
    void sarParametersAreReadForTheSarAppViewTypeAndOrganisation() {
        AppMetadataCache.register("sar", new AppInfo("sar-app-id"));
        SystemParamServiceHelper.saveAppParameter(new AppParam("sar-app-id", "08", 100L, 0L), "k", "v");
        // Same org and key as the sar value, so the sar lookup giving w here would mean the app id
        // or view type had been ignored.
        SystemParamServiceHelper.saveAppParameter(new AppParam("other-app-id", "07", 100L, 0L), "k", "w");
        assertEquals("v", AppParameterHelper.getSARAppParameter(100L, "k"));
        assertNull(AppParameterHelper.getSARAppParameter(200L, "k"));
        assertEquals("w", AppParameterHelper.getAppParameter("other-app-id", "07", 100L, "k"));
    }
}
