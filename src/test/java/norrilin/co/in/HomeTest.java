/*
 * Robolectric tests of HomeActivity. They cover drawer navigation and titles, the back-button
 * sequence, share and chat links stored in SharedPref, and the dashboard's wallets, renew button
 * and video and task entries. They also cover logout when another device signs in, the video
 * reward's daily limit and the timed task reward. Each test signs in through home, then acts on
 * views reached through the activity's binding.
 */
package norrilin.co.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import norrilin.co.in.activity.AddVedio;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.activity.MyTaskActivity;
import norrilin.co.in.activity.SplaceActivity;
import norrilin.co.in.activity.WebViewActivty;
import norrilin.co.in.databinding.DrawerLayoutBinding;
import norrilin.co.in.databinding.FHomeLayoutBinding;
import norrilin.co.in.databinding.HomeLayoutBinding;
import norrilin.co.in.fragment.HomeFragment;
import norrilin.co.in.fragment.MyNetworkFragment;
import norrilin.co.in.fragment.MyPlanFragment;
import norrilin.co.in.fragment.MyProfileFragment;
import norrilin.co.in.fragment.NotificationFragment;
import norrilin.co.in.fragment.WithdrawalFragment;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home and drawer, sharing, the dashboard, the video reward and tasks. */
public class HomeTest extends AppTest {

    /** The dashboard of home, once it has shown the wallets. */
    private static FHomeLayoutBinding loadedDashboard(HomeActivity home) {
        // Both conditions are needed: the wallets container turns visible, and its income text
        // fills only once the amounts arrive.
        FHomeLayoutBinding dashboard = fragmentBinding(home, HomeFragment.class);
        waitUntil(() -> dashboard.linear.getVisibility() == View.VISIBLE && dashboard.txtSelfIncome.length() > 0);
        return dashboard;
    }

    @Test
    public void drawerShowsTheUserOpensEachScreenWithItsTitleAndLogsOut() {
        HomeActivity home = home("root@example.com", "root1234");
        HomeLayoutBinding layout = binding(home);
        DrawerLayoutBinding drawer = layout.incDrawer;
        assertEquals("Ravi Root", drawer.appBar.txtUserName.getText().toString());
        assertEquals("NR10001", drawer.appBar.txtReferralid.getText().toString());
        TextView title = layout.appBar.contentMain.incTool.activityTitle;
        assertEquals(home.getString(R.string.home), title.getText().toString());

        // Each row pairs a drawer entry, the fragment it must show and the toolbar title id. Home
        // comes last, so the loop also checks returning to it.
        Object[][] items = {
                {drawer.llMyProfile, MyProfileFragment.class, R.string.profile},
                {drawer.llNetwork, MyNetworkFragment.class, R.string.my_network},
                {drawer.llWithdrawal, WithdrawalFragment.class, R.string.withdrawal},
                {drawer.llNotification, NotificationFragment.class, R.string.notification},
                {drawer.llMyPaln, MyPlanFragment.class, R.string.myplan},
                {drawer.llHome, HomeFragment.class, R.string.home}};
        for (Object[] item : items) {
            // Reopens the drawer without animation before each click, so every entry is clicked
            // from an open drawer.
            layout.drawerLayout.openDrawer(GravityCompat.START, false);
            ((View) item[0]).performClick();
            // Lets the fragment transaction and the title change run before the checks.
            idle(100);
            assertTrue(((Class<?>) item[1]).isInstance(current(home)));
            assertEquals(home.getString((Integer) item[2]), title.getText().toString());
        }

        // The task entry starts MyTaskActivity instead of swapping a fragment.
        drawer.llTask.performClick();
        assertEquals(MyTaskActivity.class.getName(), nextIntent(home).getComponent().getClassName());

        drawer.llLogout.performClick();
        // Confirming in the logout dialog opens SplaceActivity, clears the stored userID and
        // finishes home.
        dialog().findViewById(R.id.txtRASecond).performClick();
        assertEquals(SplaceActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        assertNull(SharedPref.getSP("userID"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backReturnsToHomeThenAsksBeforeLeaving() {
        HomeActivity home = home("root@example.com", "root1234");
        HomeLayoutBinding layout = binding(home);
        layout.incDrawer.llNetwork.performClick();
        idle(100);

        // The first back from another screen returns to HomeFragment. From home, a press only
        // toasts, and the next press finishes.
        home.onBackPressed();
        idle(100);
        assertTrue(current(home) instanceof HomeFragment);
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareSendsTheSponsorIdAndWhatsAppAndTelegramOpenTheStoredLinks() {
        HomeActivity home = home("root@example.com", "root1234");
        DrawerLayoutBinding drawer = ((HomeLayoutBinding) binding(home)).incDrawer;
        // The share links are stored after home loads, so clicking before "teliapp" exists would
        // read nothing.
        waitUntil(() -> SharedPref.getSP("teliapp") != null);

        drawer.llshare.performClick();
        Intent chooser = nextIntent(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent. Its text carries the referral id shown in the
        // drawer header.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NR10001"));

        drawer.llWhatsApp.performClick();
        assertEquals(Uri.parse(SharedPref.getSP("whstapp")), nextIntent(home).getData());
        drawer.llTeligram.performClick();
        assertEquals(Uri.parse(SharedPref.getSP("teliapp")), nextIntent(home).getData());
    }

    @Test
    public void dashboardShowsNoticeAndWalletsAndOpensVideoAndTasks() {
        HomeActivity home = home("root@example.com", "root1234");
        FHomeLayoutBinding dashboard = loadedDashboard(home);
        waitUntil(() -> dashboard.txtdashnotice.length() > 0);
        // The total is the sum of both wallets: 42.50 + 15.00 = 57.50. Renew stays hidden while
        // this user's plan is active.
        assertEquals("$42.50", dashboard.txtSelfIncome.getText().toString());
        assertEquals("$15.00", dashboard.txtReferral.getText().toString());
        assertEquals("$57.50", dashboard.txtTotalIncome.getText().toString());
        assertEquals(View.GONE, dashboard.btnRenew.getVisibility());

        dashboard.llvedio.performClick();
        Intent video = nextIntent(home);
        assertEquals(AddVedio.class.getName(), video.getComponent().getClassName());
        // The video screen receives the days left, 25, and the daily limit as the string "5".
        assertEquals(25, video.getIntExtra("intent_day_left", -1));
        assertEquals("5", video.getStringExtra("limit"));
        dashboard.llTask.performClick();
        assertEquals(MyTaskActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void expiredPlanOffersRenewWhichOpensMyPlan() {
        HomeActivity home = home("esha@example.com", "esha1234");
        FHomeLayoutBinding dashboard = fragmentBinding(home, HomeFragment.class);
        // For this user the renew button shows, and it leads to the plan screen.
        waitUntil(() -> dashboard.btnRenew.getVisibility() == View.VISIBLE);
        dashboard.btnRenew.performClick();
        idle(100);
        assertTrue(current(home) instanceof MyPlanFragment);
    }

    @Test
    public void dashboardLogsOutWhenAnotherDeviceHasLoggedIn() {
        // Fixes this device's ANDROID_ID before signing in, so the server records phone-a for the
        // user.
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-a");
        loadedDashboard(home("root@example.com", "root1234"));

        // Signing in again from phone-b makes phone-a's session stale. A fresh HomeActivity then
        // routes to SplaceActivity and clears userID.
        api("login", "email", "root@example.com", "password", "root1234", "device_id", "phone-b");
        HomeActivity again = launch(HomeActivity.class);
        assertEquals(SplaceActivity.class.getName(), nextIntent(again).getComponent().getClassName());
        assertNull(SharedPref.getSP("userID"));
    }

    @Test
    public void videoRewardCreditsTheViewAndKeepsTheDayLimit() {
        HomeActivity home = home("root@example.com", "root1234");
        FHomeLayoutBinding dashboard = loadedDashboard(home);
        dashboard.llvedio.performClick();
        AddVedio video = next(home, AddVedio.class);
        assertEquals("5", ((TextView) video.findViewById(R.id.txtLimit)).getText().toString());

        video.findViewById(R.id.btnadd).performClick();
        // One view credits 0.10: 42.50 becomes 42.60, and the limit flag stays false.
        waitUntil(() -> "42.60".equals(selfWallet("1")));
        assertFalse(SharedPref.getboolSP("video_view"));

        // Views 2 to 5 go straight through the api, so the next click in the app hits the limit of
        // 5.
        for (int view = 2; view <= 5; view++) {
            api("video_view", "user_id", "1");
        }
        video.findViewById(R.id.btnadd).performClick();
        // Reaching the limit sets the flag and stores today's date. After that, a click does
        // nothing, not even a toast.
        waitUntil(() -> SharedPref.getboolSP("video_view"));
        assertEquals(Utils.getCurrentDate(), SharedPref.getSP("dateForVideo"));
        int toasts = ShadowToast.shownToastCount();
        video.findViewById(R.id.btnadd).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void taskOpensItsLinkAndPaysOnlyWhenBackAfterItsTime() {
        HomeActivity home = home("root@example.com", "root1234");
        ((HomeLayoutBinding) binding(home)).incDrawer.llTask.performClick();
        ActivityController<MyTaskActivity> tasks = nextController(home, MyTaskActivity.class);
        RecyclerView list = tasks.get().findViewById(R.id.recNotification);
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        View firstTask = list.findViewHolderForAdapterPosition(0).itemView;

        // The task link opens WebViewActivty with the task URL in the "name" extra.
        firstTask.findViewById(R.id.txtClick).performClick();
        Intent page = nextIntent(tasks.get());
        assertEquals(WebViewActivty.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("name").startsWith("http"));
        // Returning after 5 seconds pays nothing: the wallet stays 42.50.
        tasks.pause().stop();
        idle(5_000);
        tasks.restart().start().resume();
        settle();
        assertEquals("42.50", selfWallet("1"));

        firstTask.findViewById(R.id.txtClick).performClick();
        nextIntent(tasks.get());
        tasks.pause().stop();
        // Returning after 31 seconds pays the task, 42.50 + 0.50 = 43.00.
        idle(31_000);
        tasks.restart().start().resume();
        waitUntil(() -> "43.00".equals(selfWallet("1")));

        // A return without a new click, after one second, pays nothing more.
        tasks.pause().stop();
        idle(1_000);
        tasks.restart().start().resume();
        settle();
        assertEquals("43.00", selfWallet("1"));
    }
}
