/*
 * Static helpers used across the app's screens. They start activities, read trimmed text, turn
 * part of a text into a link, and read or set the checked button of a RadioGroup. Dates move
 * between the server form yyyy-MM-dd and the display form through changeFormat. The file also
 * loads and shrinks images, wraps strings as plain-text request bodies, and rewrites the stored
 * "userData" JSON through SharedPref.
 */
package norrilin.co.in.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import norrilin.co.in.AppInitialization;

public class Utils {
    /** Dates as the server keeps them. */
    private static final String SERVER_DATE = "yyyy-MM-dd";
    /**
     * Uses MMM with Locale.US, so month names are short English ones whatever the device language.
     */
    private static final String DISPLAY_DATE = "dd MMM yyyy";
    /**
     * The longest side, in pixels, that compressImage lets the decoded bitmap keep before it
     * samples down again.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    public static void startActivity(Context context, Bundle bundle, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithFinish(Context context, Class<?> activity) {
        // Casts the context to Activity after starting the next screen, so a non-Activity context
        // starts it and then throws ClassCastException.
        startActivity(context, null, activity);
        ((Activity) context).finish();
    }

    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /** Shows text with the part from start to end as a link that opens activity. */
    public static void spannableTextView(final Context context, final Class<?> activity, TextView view, String text,
                                         int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text, or setSpan throws. EXCLUSIVE_EXCLUSIVE keeps text
        // typed at either edge out of the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(context, null, activity);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        // Without LinkMovementMethod, taps on the view never reach the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The checked button's text, or "" when none is checked. */
    public static String radioButtonText(Context context, RadioGroup group) {
        // With nothing checked the id is -1, findViewById finds no view, and the method returns
        // "".
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }

    /** Checks the button whose text is text, ignoring case. */
    public static void setRadioButtonText(String text, RadioGroup group) {
        // Searches only the group's direct children, and the first match wins. With no match, or a
        // null text, the current selection stays as it is.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equalsIgnoreCase(text)) {
                group.check(child.getId());
                return;
            }
        }
    }

    /** A picked date "d-M-yyyy" in the server's form. */
    public static String changeStringDateFormat(String date) {
        // The one-letter d and M accept one or two digits, while the output pads them, so a day of
        // 5 becomes 05.
        return changeFormat(date, "d-M-yyyy", SERVER_DATE);
    }

    /** A server date for display. */
    public static String changeDateFormate(String date) {
        return changeFormat(date, SERVER_DATE, DISPLAY_DATE);
    }

    /** A server time stamp for display. */
    public static String changeDateFormateNew(String dateTime) {
        // The time part is parsed but left out of the output.
        return changeFormat(dateTime, SERVER_DATE + " HH:mm:ss", DISPLAY_DATE);
    }

    /** The date unchanged when it is not in the expected form. */
    private static String changeFormat(String date, String from, String to) {
        try {
            // Uses a new pair of formatters on each call. parse reads from the start and ignores
            // trailing text, so a longer string can still convert. Only a ParseException falls
            // back to the input; other exceptions propagate.
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getCurrentDate() {
        // Uses the device's default time zone for today's date.
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new Date());
    }

    public static void loadImageProfile(Context context, ImageView imageView, String url) {
        // Picasso loads the image in the background and sets it into the view when it is ready.
        Picasso.with(context).load(url).into(imageView);
    }

    public static void browserOepen(Context context, String url) {
        // With no app that handles ACTION_VIEW for this Uri, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static RequestBody getRequestBody(String value) {
        // Sends the value as a text/plain part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A JPEG copy of the image, at most MAX_IMAGE_SIDE pixels a side, in the cache folder; the
     * path itself when it holds no image.
     */
    public static String compressImage(String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight and returns no bitmap. When the file can't
        // be read, both are -1, the loop below never runs, and the second decode returns null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits. For example, 4000 by 3000 gives
        // 4000, then 2000, then 1000, so the sample size ends at 4 and the bitmap is about 1000 by
        // 750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return filePath;
        // The millisecond stamp names the file, so each call writes a new file in the app's cache
        // directory.
        File file = new File(AppInitialization.getInstance().getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // On a write error the original path comes back, and a partly written file may stay in
            // the cache.
            return filePath;
        }
    }

    /** Rewrites the stored "userData" with the new payment method. */
    public static void changePaymentType(String paymentMethod) {
        // Needs "userData" to hold a JSON object with data.userKyc. If a piece is missing, the
        // chain throws and nothing is saved.
        JsonObject userData = JsonParser.parseString(SharedPref.getSP("userData")).getAsJsonObject();
        userData.getAsJsonObject("data").getAsJsonObject("userKyc").addProperty("paymentMethod", paymentMethod);
        SharedPref.putSP("userData", userData.toString());
    }
}
