/*
 * Main screen after login: a toolbar, a navigation drawer and a flContent container whose fragment
 * is swapped from drawer items. onCreate initializes MobileAds, loads the stored login JSON and
 * fills the drawer header with the name, sponsorId and profile image. The fragment field remembers
 * the current screen. Each switch is skipped when that screen is already showing, and permission
 * and activity results are passed to it. Back returns to the home screen first; from home it needs
 * two presses within 2000 ms to leave.
 */
package norrilin.co.in.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import norrilin.co.in.R;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.databinding.HomeLayoutBinding;
import norrilin.co.in.fragment.HomeFragment;
import norrilin.co.in.fragment.MyNetworkFragment;
import norrilin.co.in.fragment.MyPlanFragment;
import norrilin.co.in.fragment.MyProfileFragment;
import norrilin.co.in.fragment.NotificationFragment;
import norrilin.co.in.fragment.WithdrawalFragment;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.utils.DilogsPopup;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;

public class HomeActivity extends ToolBarActivity implements View.OnClickListener {
    /**
     * Current content fragment; the instanceof checks read it to avoid reloading the same screen,
     * and result callbacks are forwarded to it.
     */
    private Fragment fragment;
    private DrawerLayout drawer;
    private Context mContext;
    private LoginTemp loginTemp;
    private HomeLayoutBinding layoutBinding;
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.home_layout);
        mContext = this;
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Requires "userData" in SharedPref; the header below reads data.username, data.sponsorId
        // and data.userKyc.profileImage from it.
        loginTemp = JsonDeserializer.deserializeJson(SharedPref.getSP("userData"), LoginTemp.class);
        toolbar = layoutBinding.appBar.contentMain.incTool.toolbar;
        setSupportActionBar(toolbar);
        // The title is hidden because a TextView in the toolbar (activityTitle) shows it instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Home is the first screen, which also gives fragment a value before any back press or
        // result callback.
        setFragment(HomeFragment.class, mContext.getResources().getString(R.string.home));
        // The image address is userImagePath followed directly by the profile image name, so the
        // path must end with its own separator.
        setHeaderDate(loginTemp.data.username, loginTemp.data.sponsorId, loginTemp.userImagePath + loginTemp.data.userKyc.profileImage);
    }

    public void setHeaderDate(String userName, String reffrealId, String imag) {
        layoutBinding.incDrawer.appBar.txtUserName.setText(userName);
        layoutBinding.incDrawer.appBar.txtReferralid.setText(reffrealId);
        Utils.loadImageProfile(mContext, layoutBinding.incDrawer.appBar.imageProfile, imag);
    }


    /**
     * A null title keeps the current title, and a null class does nothing, which is how
     * action-only drawer items avoid a transaction. The class needs a public no-argument
     * constructor; if newInstance throws, the trace is printed and the previous fragment is used
     * in the replace.
     */
    private void setFragment(Class fragmentClass, String title) {
        if (title != null)
            layoutBinding.appBar.contentMain.incTool.activityTitle.setText(title);
        if (fragmentClass != null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void selectDrawerItem(View view) {
        Class fragmentClass = null;
        String title = null;
        switch (view.getId()) {
            case R.id.llHome:
                if (!(fragment instanceof HomeFragment)) {
                    title = mContext.getResources().getString(R.string.home);
                    fragmentClass = HomeFragment.class;
                }
                break;
            case R.id.llMyProfile:
                if (!(fragment instanceof MyProfileFragment)) {
                    title = mContext.getResources().getString(R.string.profile);
                    fragmentClass = MyProfileFragment.class;
                }
                break;
            case R.id.llNetwork:
                if (!(fragment instanceof MyNetworkFragment)) {
                    title = mContext.getResources().getString(R.string.my_network);
                    fragmentClass = MyNetworkFragment.class;
                }
                break;
            case R.id.llTeligram:
                sendTelegramAppMsg();
                break;
            case R.id.llWithdrawal:
                if (!(fragment instanceof WithdrawalFragment)) {
                    title = mContext.getResources().getString(R.string.withdrawal);
                    fragmentClass = WithdrawalFragment.class;
                }
                break;
            case R.id.llshare:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The shared text carries the user's sponsorId and the store page of this
                    // package. Any exception while building or starting the chooser is ignored.
                    String shareBody = "\nLet me recommend you this application\n\nSponsorId is :-" + loginTemp.data.sponsorId + "\n\n ";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=norrilin.co.in" + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
                break;
            case R.id.llWhatsApp:
                sendWhatsAppMsg();
                break;
            case R.id.llNotification:
                if (!(fragment instanceof NotificationFragment)) {
                    title = mContext.getResources().getString(R.string.notification);
                    fragmentClass = NotificationFragment.class;
                }
                break;
            case R.id.llMyPaln:
                if (!(fragment instanceof MyPlanFragment)) {
                    title = mContext.getResources().getString(R.string.myplan);
                    fragmentClass = MyPlanFragment.class;
                }
                break;
            case R.id.llLogout:
                // This activity is the dialog's listener, so the confirm click returns through
                // onClick to the txtRASecond case below.
                DilogsPopup.retryAlertDialog(mContext, mContext.getResources().getString(R.string.app_name), mContext.getString(R.string.logout_msg), mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.logout), this);
                break;
            case R.id.llTask:
                Utils.startActivity(mContext, null, MyTaskActivity.class);
                break;
            // Logout: dismisses the dialog, clears every SharedPref value (the stored login
            // included), then goes to SplaceActivity via Utils.startActivityWithFinish.
            case R.id.txtRASecond:
                DilogsPopup.dismissRetryAlert();
                SharedPref.clearSp();
                Utils.startActivityWithFinish(mContext, SplaceActivity.class);
                break;
        }
        // Runs for every case; it is a no-op when no screen change was chosen.
        setFragment(fragmentClass, title);
        closeDrawer();
    }

    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onClick(View view) {
        // The drawer is closed before routing; selectDrawerItem closes it again, which then has no
        // effect.
        closeDrower();
        selectDrawerItem(view);
    }

    /**
     * Same as closeDrawer, with a null check on drawer.
     */
    public void closeDrower() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeDrower();
        if (!(fragment instanceof HomeFragment)) {
            homeFragmentShow();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    /**
     * Set by the first back press on home and reset by the delayed runnable.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void homeFragmentShow() {
        if (!(fragment instanceof HomeFragment)) {
            setFragment(HomeFragment.class, mContext.getResources().getString(R.string.home));
        }
    }

    /**
     * Public helpers that switch screens without going through the drawer; each skips the switch
     * if that screen is already shown.
     */
    public void networkClick() {
        if (!(fragment instanceof MyNetworkFragment))
            setFragment(MyNetworkFragment.class, mContext.getResources().getString(R.string.my_network));
    }

    public void withdrawalClick() {
        if (!(fragment instanceof WithdrawalFragment))
            setFragment(WithdrawalFragment.class, mContext.getResources().getString(R.string.withdrawal));
    }

    public void notificationClick() {
        if (!(fragment instanceof NotificationFragment))
            setFragment(NotificationFragment.class, mContext.getResources().getString(R.string.notification));
    }

    public void myPlanClick() {
        if (!(fragment instanceof MyPlanFragment))
            setFragment(MyPlanFragment.class, mContext.getResources().getString(R.string.myplan));
    }

    /**
     * Opens the link saved under "whstapp" in SharedPref; sendTelegramAppMsg below does the same
     * with "teliapp".
     */
    public void sendWhatsAppMsg() {
        Utils.browserOepen(mContext, SharedPref.getSP("whstapp"));
    }

    public void sendTelegramAppMsg() {
        Utils.browserOepen(mContext, SharedPref.getSP("teliapp"));
    }

    /**
     * Does the same as networkClick.
     */
    public void myNetworkFragmentShow() {
        if (!(fragment instanceof MyNetworkFragment))
            setFragment(MyNetworkFragment.class, mContext.getResources().getString(R.string.my_network));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
