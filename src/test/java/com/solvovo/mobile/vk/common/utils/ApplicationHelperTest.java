package com.solvovo.mobile.vk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.ngps.model.Area;
import com.solvovo.mobile.vk.ngps.model.Banks;
import com.solvovo.mobile.yplaf.FileUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application class named in the manifest starts whole under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationHelperTest {

    @Test
    public void startsFromManifestWithAssets() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationHelper);
        assertNotNull(ApplicationHelper.mTypeface);
        assertNotNull(ApplicationHelper.getMainHandler());
        assertEquals("http://127.0.0.1:18765/Index/doLogin/",
                SystemConfig.getApiUrl(ApiUrl.DEVELOP_LOGIN_TEST));

        // area.txt is parsed on a background thread: province > city > district. The state is
        // static, so an earlier test's run may have left it at 2 already.
        TestSupport.await(() -> ApplicationHelper.readAreaState >= 2 && !ApplicationHelper.districtList.isEmpty());
        assertEquals(2, ApplicationHelper.readAreaState);
        Area province = ApplicationHelper.districtList.get(0);
        assertEquals("北京市", province.getName());
        Area district = province.getChild().get(0).getChild().get(0);
        assertEquals("东城区", district.getName());

        // bank.txt in the shape that HomeActivity.getBean2 reads.
        String json = FileUtils.readFileFromAssets(RuntimeEnvironment.getApplication(), "bank.txt");
        List<Banks> banks = FastJsonUtils.getBeanList(
                JSON.parseObject(json).getJSONArray("data").toString(), Banks.class);
        assertFalse(banks.isEmpty());
        assertEquals("中国工商银行", banks.get(0).getBank_name());
    }
}
