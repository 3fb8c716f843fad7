/*
 * Checks how UserPrivacyOrAgreementActivity fills its WebView from the Intent it is given. For the
 * privacy type it loads a URL that carries the package name and the channelType extra. When the
 * type is missing, the activity finishes itself. open() builds each Intent with fixed replay
 * names, and type and channel are optional.
 */
package com.lorvadex.module_common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarefen.wpsexcel.TestSupport;
import com.lorvadex.module_common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    private UserPrivacyOrAgreementActivity open(String type, String channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class);
        // A null type leaves the extra out entirely; this is the case withoutTypeCloses covers.
        if (type != null) intent.putExtra("type", type);
        // The page text is checked for these values: 测试表格 must appear in 测试表格用户协议, and 测试公司
        // anywhere in the html.
        intent.putExtra("replayCompanyName", "测试公司");
        intent.putExtra("replayAppName", "测试表格");
        if (channel != null) intent.putExtra("channelType", channel);
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    /**
     * The agreement from assets with *** and ### filled; the privacy page from its URL. The
     * agreement is read through utilcode, which needs Utils.init(app) from App.onCreate.
     */
    @Test
    public void showsAgreementAndPrivacy() throws Exception {
        UserPrivacyOrAgreementActivity a = open(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), null);
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.tvContent));
        // The agreement html may be loaded after setup() returns, hence the wait; the privacy URL
        // further down is read at once.
        TestSupport.waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("测试表格用户协议") && html.contains("测试公司"));
        // Neither marker may remain, so every occurrence has been replaced, not only the first.
        assertFalse(html.contains("***") || html.contains("###"));
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.tv_action_title)).getText().toString());

        UserPrivacyOrAgreementActivity p = open(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), "huawei");
        String url = shadowOf((WebView) p.findViewById(R.id.tvContent)).getLastLoadedUrl();
        // For channelType huawei the expected query is
        // pkg_name=com.brarefen.wpsexcel&channel=huawei.
        assertEquals("https://privacy.example/privacy?pkg_name=com.brarefen.wpsexcel&channel=huawei", url);
        // The privacy page stays open; in these tests only a missing type makes the activity
        // finish.
        assertFalse(p.isFinishing());
    }

    @Test
    public void withoutTypeCloses() {
        assertTrue(open(null, null).isFinishing());
    }
}
