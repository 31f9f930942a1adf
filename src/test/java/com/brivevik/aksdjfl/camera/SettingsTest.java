/*
 * Tests the 我的 tab's notice switch, policy and feedback rows, MineActivity's privacy row and
 * FeedbackActivity against an AppServer started on a free port before each test.
 * RxHttpManager.baseUrl points the app's requests at that server. click() runs a view's click and
 * returns the screen it started, and shownText() opens PrivacyActivity on an intent and waits for
 * its text. sendFeedback() fills and submits the form. The last test swaps in a server replying
 * code 0, then a closed port, to check the error messages.
 */
package com.brivevik.aksdjfl.camera;

import static com.brivevik.aksdjfl.camera.HomeWallpaperTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivevik.aksdjfl.camera.activity.FeedbackActivity;
import com.brivevik.aksdjfl.camera.activity.MineActivity;
import com.brivevik.aksdjfl.camera.activity.PrivacyActivity;
import com.brivevik.aksdjfl.camera.ad.TTAdManagerHolder;
import com.brivevik.aksdjfl.camera.fragment.SettingFragment;
import com.brivevik.aksdjfl.camera.server.AppServer;
import com.brivevik.aksdjfl.camera.util.RxHttpManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back through port().
        server = new AppServer(0);
        // baseUrl is a static, so it is set before any screen makes a request and re-pointed when
        // a test swaps servers.
        point(server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Idling the paused main looper runs work the click posted; the result is the started intent,
     * or null.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The policy text is fetched over HTTP and arrives later, so await polls until the content
     * view is filled; the result joins top bar title and content with a colon.
     */
    private static String shownText(Intent intent) throws InterruptedException {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        TextView content = privacy.findViewById(R.id.content);
        await(() -> content.length() > 0);
        return ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTitleView().getText() + ":" + content.getText();
    }

    private static FeedbackActivity sendFeedback(String text) {
        // The two fields become the form fields content and contact the server records.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText(text);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("qq 1234");
        feedback.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return feedback;
    }

    private static void point(int port) {
        RxHttpManager.baseUrl = "http://127.0.0.1:" + port + "/";
    }

    /**
     * The resource id the drawable came from tells the open and closed notice icons apart.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * get() fails the test if tab 4 (我的) has no SettingFragment.
     */
    private static SettingFragment myTab() {
        return (SettingFragment) HomeFramentTest.host(4).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingFragment).findFirst().get();
    }

    @Test
    public void myTabSwitchPolicyAndFeedbackReachTheServer() throws Exception {
        View page = myTab().requireView();
        ImageView notice = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        // One click turns personalised recommendation off: icon, TTAdManagerHolder state and toast
        // all change.
        notice.performClick();
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Looking the tab up again still shows the closed icon, matching the stored state.
        assertEquals(R.mipmap.icon_set_notice_close, icon(myTab().requireView().findViewById(R.id.qib_user_notice)));

        Activity activity = (Activity) page.getContext();
        // The policy row asks for type 1, so the page shows the user agreement title and TEXTS[1].
        assertEquals("用户协议:" + AppServer.TEXTS[1], shownText(click(activity, page.findViewById(R.id.policy))));
        assertEquals(FeedbackActivity.class.getName(), click(activity, page.findViewById(R.id.feedback)).getComponent().getClassName());

        FeedbackActivity feedback = sendFeedback("多些风景壁纸");
        // The screen finishes once the reply arrives; Map.of compares fields regardless of order.
        await(feedback::isFinishing);
        assertEquals(Map.of("content", "多些风景壁纸", "contact", "qq 1234"), server.feedback.get(0));
        assertEquals("反馈成功，感谢你的建议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineActivityFromTheToolPageOpensThePrivacyPolicy() throws Exception {
        // Tab 6 (修图) holds the setting button that opens MineActivity.
        FragmentActivity host = HomeFramentTest.host(6);
        Intent mine = click(host, host.findViewById(R.id.setting));
        assertEquals(MineActivity.class.getName(), mine.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MineActivity.class, mine).setup().get();
        assertEquals("隐私政策:" + AppServer.TEXTS[0], shownText(click(activity, activity.findViewById(R.id.layoutPrivacy))));
    }

    @Test
    public void emptyFeedbackRefusedAndFailedRepliesShowAMessage() throws Exception {
        // Content of a single space counts as empty: a toast, and the screen stays open.
        FeedbackActivity empty = sendFeedback(" ");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // This server answers every path with HTTP 200 and app code 0, so its msg becomes both the
        // policy text and the feedback toast.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"msg\":\"系统维护中\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            // try (exchange) closes the exchange after the write, ending the response.
            try (exchange) {
                exchange.getResponseBody().write(body);
            }
        });
        refusing.start();
        point(refusing.getAddress().getPort());
        try {
            // shownText builds PrivacyActivity itself, so an intent with just the type extra is
            // enough; type 0 gives the privacy title.
            assertEquals("隐私政策:系统维护中", shownText(new Intent().putExtra("type", 0)));
            FeedbackActivity feedback = sendFeedback("好用");
            await(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(feedback.isFinishing());
        } finally {
            // finally stops the server even when an assertion fails; 0 means no wait.
            refusing.stop(0);
        }

        // Binding port 0 and closing it leaves a port that was just free, so connecting there is
        // refused and the screens show the network failure text.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        point(closed.getLocalPort());
        assertEquals("用户协议:网络连接失败，请稍后再试", shownText(new Intent().putExtra("type", 1)));
        FeedbackActivity feedback = sendFeedback("好用");
        await(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }
}
