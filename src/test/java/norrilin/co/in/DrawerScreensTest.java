/*
 * Robolectric tests that drive each drawer screen of HomeActivity, plus ChildActivity, through
 * their view bindings. Each test signs in and opens a screen through open, then waits for the
 * screen's views to fill, since they fill only after the screen's data arrives. It then acts on
 * the views and checks both the screen and the state the app kept. That state is the user JSON
 * under "userData" in SharedPref and the wallet amounts read back through api and selfWallet. The
 * Gallery provider answers the profile's image picker, and the test sets its static image before
 * each picked result is delivered.
 */
package norrilin.co.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;

import norrilin.co.in.activity.ChildActivity;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.databinding.ActivityNotificationBinding;
import norrilin.co.in.databinding.HomeLayoutBinding;
import norrilin.co.in.databinding.NetworkRecyleViewBinding;
import norrilin.co.in.databinding.PlanrecyleviewBinding;
import norrilin.co.in.databinding.ProfileLayoutBinding;
import norrilin.co.in.databinding.WithdrawalLayoutBinding;
import norrilin.co.in.fragment.MyNetworkFragment;
import norrilin.co.in.fragment.MyPlanFragment;
import norrilin.co.in.fragment.MyProfileFragment;
import norrilin.co.in.fragment.NotificationFragment;
import norrilin.co.in.fragment.WithdrawalFragment;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens of the drawer and ChildActivity. */
public class DrawerScreensTest extends AppTest {

    /** The gallery as the profile's image picker reads it: the picked image's file path and type. */
    public static class Gallery extends ContentProvider {
        /**
         * Read on every query, so setting it between two picked results changes what the next one
         * resolves to; null makes the cursor empty.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The URI, projection, selection and order are ignored, so every image URI the test sends
         * resolves to the current image in a single DATA column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (image != null)
                cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        /**
         * Every URI reports PNG, which matches the file copied in below.
         */
        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * The picker only reads from this provider: insert gives null, and delete and update
         * report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Signs in through home, then clicks the row with the given id inside the included drawer
     * layout, so the returned activity already shows that screen's fragment.
     */
    private static HomeActivity open(String email, String password, int drawerItem) {
        HomeActivity home = home(email, password);
        ((HomeLayoutBinding) binding(home)).incDrawer.getRoot().findViewById(drawerItem).performClick();
        return home;
    }

    /**
     * A RecyclerView creates holders only for laid-out rows, so the lookup gives null until then;
     * the wait covers that before the item view is read.
     */
    private static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView inside this row, otherwise the cast or the null view fails the
     * test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads what the app persisted rather than what it shows: the "data" object of the JSON stored
     * under userData.
     */
    private static JsonObject storedUser() {
        return JsonParser.parseString(SharedPref.getSP("userData")).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void profileShowsTheUserAndUpdatesItWithAGalleryImage() throws IOException {
        HomeActivity home = open("root@example.com", "root1234", R.id.llMyProfile);
        ProfileLayoutBinding profile = fragmentBinding(home, MyProfileFragment.class);
        // The profile fields fill only after the user loads, so an empty name means the screen
        // isn't ready yet.
        waitUntil(() -> profile.edtName.length() > 0);
        assertEquals("Ravi Root", profile.edtName.getText().toString());
        assertEquals("root@example.com", profile.edtEmail.getText().toString());
        assertEquals("1985-01-15", profile.edtDob.getText().toString());
        assertTrue(profile.radiopaytm.isChecked());
        // The fields stay disabled until the edit button switches the form into edit mode.
        assertFalse(profile.edtName.isEnabled());

        profile.btnEdtProfile.performClick();
        assertTrue(profile.edtName.isEnabled());
        profile.edtName.setText("Ravi Updated");
        profile.rg.check(R.id.radiobKash);
        profile.edtDob.performClick();
        // The month is passed counting from zero, as in DatePicker: 1 shows as 02.
        pickBirthDate(home, 1986, 1, 3);
        assertEquals("1986-02-03", profile.edtDob.getText().toString());

        profile.editLayout.performClick();
        // Tapping the image asks for both storage permissions with request code 1001. The test
        // grants them in the shadow application before it feeds the result, so any later
        // permission check agrees with the granted result.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(1001, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        home.onRequestPermissionsResult(1001, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The granted result makes the app start an ACTION_PICK intent. Its result is then
        // delivered twice against that same intent.
        Intent pick = nextIntent(home);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registers Gallery under the authority gallery.test, so the content URIs below resolve to
        // it.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        // The first result resolves to an empty cursor. The test only goes on if the app survives
        // a pick that yields no path.
        Gallery.image = null;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/images/0")));
        // The second result points at a real PNG, copied from the app's drawable into a temp file.
        Gallery.image = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/drawable/welcome_one.png").toPath(), Gallery.image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/images/1")));

        // A second press of the same button saves the form. Once saved, the stored user, the
        // drawer header and the button's label all change.
        profile.btnEdtProfile.performClick();
        waitUntil(() -> "Ravi Updated".equals(storedUser().get("username").getAsString()));
        JsonObject kyc = storedUser().getAsJsonObject("userKyc");
        assertEquals("1986-02-03", kyc.get("dob").getAsString());
        assertEquals("bKash", kyc.get("paymentMethod").getAsString());
        assertFalse(kyc.get("profileImage").getAsString().isEmpty());
        assertEquals("Ravi Updated", ((HomeLayoutBinding) binding(home)).incDrawer.appBar.txtUserName.getText().toString());
        assertEquals(home.getString(R.string.editProfile), profile.btnEdtProfile.getText().toString());
    }

    @Test
    public void networkShowsFiveLevelsAndOnlyTheFirstOpensTheChildren() {
        HomeActivity home = open("root@example.com", "root1234", R.id.llNetwork);
        NetworkRecyleViewBinding network = fragmentBinding(home, MyNetworkFragment.class);
        // The first level's member count arrives asynchronously; "2" means the network data has
        // bound.
        waitUntil(() -> "2".equals(text(row(network.recyclerNetwork, 0), R.id.txtMember)));
        assertEquals(5, network.recyclerNetwork.getAdapter().getItemCount());
        View first = row(network.recyclerNetwork, 0);
        assertEquals("LEVEL1", text(first, R.id.txtLevel));
        assertEquals("2", text(first, R.id.txtMember));
        // Earnings show with a "$ " prefix and eight decimals.
        assertEquals("$ 10.00000000", text(first, R.id.txtEarn));

        // Tapping any level but the first starts nothing. Settling first lets a delayed start show
        // up before the peek.
        row(network.recyclerNetwork, 1).performClick();
        settle();
        assertNull(shadowOf(home).peekNextStartedActivity());
        first.performClick();
        assertEquals(ChildActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void childrenListsTheDirectReferralsAndCallsOneWhenAllowed() {
        HomeActivity home = open("root@example.com", "root1234", R.id.llNetwork);
        NetworkRecyleViewBinding network = fragmentBinding(home, MyNetworkFragment.class);
        waitUntil(() -> "2".equals(text(row(network.recyclerNetwork, 0), R.id.txtMember)));
        row(network.recyclerNetwork, 0).performClick();
        // Creates the ChildActivity from the intent the level row started.
        ChildActivity children = next(home, ChildActivity.class);
        RecyclerView list = children.findViewById(R.id.recChlid);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View second = row(list, 1);
        assertEquals("Bala Right", text(second, R.id.txtName));

        String[] call = {Manifest.permission.CALL_PHONE};
        // The call button asks for CALL_PHONE with request code 107.
        second.findViewById(R.id.txtCall).performClick();
        assertEquals(107, shadowOf(children).getLastRequestedPermission().requestCode);
        // A denied result only shows a "denied" toast.
        children.onRequestPermissionsResult(107, call, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied", ShadowToast.getTextOfLatestToast());

        // With the permission granted, the same result code makes the app dial the second
        // referral's number directly through ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
        children.onRequestPermissionsResult(107, call, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = nextIntent(children);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:9000000003"), dial.getData());
    }

    @Test
    public void withdrawalRequestDebitsTheWalletAndShowsInTheHistoryBesideTheChildIncome() {
        HomeActivity home = open("root@example.com", "root1234", R.id.llWithdrawal);
        WithdrawalLayoutBinding withdrawal = fragmentBinding(home, WithdrawalFragment.class);
        waitUntil(() -> withdrawal.txtSelfIncome.length() > 0);
        // This screen prefixes the wallets with ₹, while the dashboard shows the same amounts with
        // $.
        assertEquals("₹42.50", withdrawal.txtSelfIncome.getText().toString());
        assertEquals("₹15.00", withdrawal.txtReferral.getText().toString());

        // Choosing Bitcoin switches the address field's hint to the Bitcoin wording.
        withdrawal.rgPaymrnt.check(R.id.rdBitcoin);
        assertEquals(home.getString(R.string.bitcoin_add), withdrawal.edtPaymentAddress.getHint().toString());
        withdrawal.edtPaymentAddress.setText("bc1-example-address");
        withdrawal.edtAmount.setText("5");
        withdrawal.btnSubmit.performClick();
        RecyclerView history = withdrawal.tranHistory.recView;
        // The new request joins the two earlier entries, so the history grows to 3.
        waitUntil(() -> history.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, withdrawal.lltransacation.getVisibility());
        // The newest request comes first, as Pending, charged to the self-income wallet.
        View newest = row(history, 0);
        assertEquals("Pending", text(newest, R.id.txtstatus));
        assertEquals("Bitcoin", text(newest, R.id.txtpayment_method));
        assertEquals(home.getString(R.string.self_income), text(newest, R.id.txtwallet));
        // 42.50 minus the 5 requested leaves 37.50 in the stored wallet, and the screen then
        // refreshes to ₹37.50.
        assertEquals("37.50", selfWallet("1"));
        waitUntil(() -> "₹37.50".equals(withdrawal.txtSelfIncome.getText().toString()));

        // The child-income tab reuses the same list. Its rows carry a "Name\n" label, and the
        // empty view hides once rows exist.
        withdrawal.tranHistory.btnchildIncome.performClick();
        waitUntil(() -> history.getAdapter().getItemCount() > 0);
        assertTrue(text(row(history, 0), R.id.txtName).startsWith("Name\n"));
        assertEquals(View.GONE, withdrawal.tranHistory.llEmptyTra.getVisibility());

        // Going to the withdrawal tab and back reloads the history, and the pending request is
        // still first.
        withdrawal.btnWithdrawal.performClick();
        withdrawal.btnTransaction.performClick();
        waitUntil(() -> history.getAdapter().getItemCount() == 3);
        assertEquals("Pending", text(row(history, 0), R.id.txtstatus));
    }

    @Test
    public void withdrawalRefusesABlankAddressAndMoreThanTheWallet() {
        HomeActivity home = open("root@example.com", "root1234", R.id.llWithdrawal);
        WithdrawalLayoutBinding withdrawal = fragmentBinding(home, WithdrawalFragment.class);
        waitUntil(() -> withdrawal.txtSelfIncome.length() > 0);
        // With no payment address, the request stops at a dialog before anything is sent.
        withdrawal.edtAmount.setText("5");
        withdrawal.btnSubmit.performClick();
        assertTrue(dialogMessage().startsWith("Payment Address"));

        // 100 from the referral wallet exceeds its 15.00. The refusal arrives as a toast, and the
        // wallet and hidden history stay unchanged.
        withdrawal.rgWallet.check(R.id.referral);
        withdrawal.edtPaymentAddress.setText("9000000001");
        withdrawal.edtAmount.setText("100");
        withdrawal.btnSubmit.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("15.00", api("dashboard", "user_id", "1").get("referalWalletAmount").getAsString());
        assertEquals(View.GONE, withdrawal.lltransacation.getVisibility());
    }

    @Test
    public void notificationsListTheNotices() {
        HomeActivity home = open("root@example.com", "root1234", R.id.llNotification);
        ActivityNotificationBinding notices = fragmentBinding(home, NotificationFragment.class);
        // Three notices are expected, so the empty view must be hidden.
        waitUntil(() -> notices.recNotification.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, notices.llEmpety.getVisibility());
        assertFalse(text(row(notices.recNotification, 0), R.id.txtTitle).isEmpty());
    }

    @Test
    public void myPlanShowsTheValidityAndRenewsWithAPinAndPaymentMethod() {
        HomeActivity home = open("esha@example.com", "esha1234", R.id.llMyPaln);
        PlanrecyleviewBinding plan = fragmentBinding(home, MyPlanFragment.class);
        // The plan's content becomes visible only once the plan data has arrived.
        waitUntil(() -> plan.nestedScrollView4.getVisibility() == View.VISIBLE);
        // The validity start is shown through Utils.changeDateFormate, 40 days before today for
        // this user, with the renew form showing.
        assertEquals(Utils.changeDateFormate(LocalDate.now().minusDays(40).toString()), plan.txtValidityfrom.getText().toString());
        assertEquals(View.VISIBLE, plan.llRenew.getVisibility());
        assertEquals(View.GONE, plan.llMyPlanExpire.getVisibility());
        // bKash is preselected, from the payment method stored for this user.
        assertTrue(plan.radiobKash.isChecked());

        // An empty pin is refused with a dialog before any request.
        plan.btnenterpin.performClick();
        assertTrue(dialogMessage().startsWith("Pin Number"));
        plan.rg.check(R.id.radiobitcoin);
        // A valid pin with Bitcoin renews the plan. The renew form hides, validity restarts today
        // and the stored payment method becomes Bitcoin.
        plan.edtenterpin.setText("100002");
        plan.btnenterpin.performClick();
        waitUntil(() -> plan.llRenew.getVisibility() == View.GONE);
        assertEquals(Utils.changeDateFormate(LocalDate.now().toString()), plan.txtValidityfrom.getText().toString());
        assertEquals("Bitcoin", storedUser().getAsJsonObject("userKyc").get("paymentMethod").getAsString());
    }
}
