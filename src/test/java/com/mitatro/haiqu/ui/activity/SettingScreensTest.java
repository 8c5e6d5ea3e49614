/*
 * Robolectric tests of the settings page, its three static text pages and the feedback form. Pages
 * are opened through ListScreensTest.open, and the activities they start are read back from
 * Robolectric's record of started intents. The feedback test checks the toasts for an empty
 * submit, a successful submit and a submit with no active network.
 */
package com.mitatro.haiqu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.mitatro.haiqu.AppDriver;
import com.mitatro.haiqu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    @Test
    public void settingEntriesOpenTheirPages() {
        SettingActivity setting = ListScreensTest.open(SettingActivity.class, null, 0);
        assertEquals("设置", setting.title.getText().toString());
        assertOpens(setting, setting.viewBinding.userAgreement, UserAgreementActivity.class);
        assertOpens(setting, setting.viewBinding.privateAgreement, PrivacyAgreementActivity.class);
        assertOpens(setting, setting.viewBinding.aboutUs, AboutUsActivity.class);
        assertOpens(setting, setting.viewBinding.feedback, FeedbackActivity.class);
        // The favourites entry opens the poem list with Cate 2, the same value PoemActivityTest
        // uses for the collected list.
        Intent favorites = assertOpens(setting, setting.viewBinding.favorite, PoemsActivity.class);
        assertEquals(2, favorites.getIntExtra(PoemsActivity.Cate, -1));
    }

    /**
     * Clicks the entry, then compares the class name in the intent Robolectric recorded for the
     * started activity with the expected page class.
     */
    private static Intent assertOpens(SettingActivity setting, View entry, Class<?> page) {
        entry.performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void staticPagesShowTheirTextAndCloseWithBack() {
        // Each row holds the page class, its expected title and the string resource with its body
        // text.
        Object[][] pages = {
                {UserAgreementActivity.class, "用户协议", R.string.user_agreement_text},
                {PrivacyAgreementActivity.class, "隐私协议", R.string.privacy_agreement_text},
                {AboutUsActivity.class, "关于我们", R.string.about_us_text}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            BaseActivity screen = ListScreensTest.open((Class<? extends BaseActivity>) page[0], null, 0);
            assertEquals(page[1], screen.title.getText().toString());
            String body = screen.getString((Integer) page[2]);
            // The body text must be among the texts AppDriver.visibleTexts collects from the whole
            // window.
            assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains(body));
            screen.back.performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void feedbackCountsCharactersAndChecksNetworkThenContent() {
        FeedbackActivity feedback = ListScreensTest.open(FeedbackActivity.class, null, 0);
        assertEquals("意见反馈", feedback.title.getText().toString());

        feedback.viewBinding.submit.performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        // 注释很好 has four characters, so the counter reads 4/200.
        feedback.viewBinding.content.setText("注释很好");
        assertEquals("4/200", feedback.viewBinding.leftNumber.getText().toString());
        feedback.viewBinding.submit.performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // With the active network removed and the text still filled in, the submit toast names the
        // missing network instead.
        ConnectivityManager network = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        feedback.viewBinding.submit.performClick();
        assertEquals("网络未连接！", ShadowToast.getTextOfLatestToast());
    }
}
