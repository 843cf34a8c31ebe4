/*
 * Checks user-entered form values and, when a rule fails, reports the reason through
 * DilogsPopup.retryAlertDialog with the app name and Ok strings before returning false. The
 * dialog-showing methods take the Activity to read string resources for the message and return
 * true only when their rule passes. isValidName combines a blank check with
 * checkStringsContainsOnlySpecialChar and isNumeric, the two helpers that show no dialog. Branches
 * in each method are exclusive, so one call shows at most one dialog.
 */
package norrilin.co.in.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

import norrilin.co.in.R;

public class Validations {

    /**
     * Rejects blank, all-special-character and all-numeric names; for example "  " is blank, "@@"
     * is all special characters and "123" is numeric, while "A1" passes.
     */
    public static boolean isValidName(Activity activity, String value, String fieldName) {

        boolean ret = true;
        // trim makes whitespace-only input count as blank; value must be non-null because trim is
        // called on it.
        if (value.trim().length() <= 0)
        {
            ret = false;
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), fieldName+" "+activity.getResources().getString(R.string.error_user_name_blank), activity.getResources().getString(R.string.Ok), "", null);
        }
        else
        {
            // The special-character check runs before the numeric check, so only the first
            // matching reason is shown.
            if (checkStringsContainsOnlySpecialChar(value)) {
                ret = false;
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.only_special_characters_not_allowed) + " "+fieldName, activity.getResources().getString(R.string.Ok), "", null);
            } else if (isNumeric(value)) {
                ret = false;
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.only_numbers_not_allowed) +" "+fieldName, activity.getResources().getString(R.string.Ok), "", null);
            }

        }
        return ret;
    }

    public static boolean isValidEmail(Activity activity, String email) {

        boolean ret = true;
        if (TextUtils.isEmpty(email)) {
            ret = false;
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_email_blank), activity.getResources().getString(R.string.Ok), "", null);
        } else {
            // The pattern must match the whole string, so an address with surrounding spaces
            // fails.
            ret = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if (!ret) {
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.enter_valid_email), activity.getResources().getString(R.string.Ok), "", null);
            }
        }
        return ret;
    }

    public static boolean isValidMobileNumber(Activity activity, String value) {
        boolean ret = false;
        if (TextUtils.isEmpty(value)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_mobile_number_blank), activity.getResources().getString(R.string.Ok), "", null);
        } else {
            // Exactly ten ASCII digits: a "+91" prefix, spaces, dashes or a nine-digit entry all
            // fail.
            String mobile = "[0-9]{10}";
            if (Pattern.matches(mobile, value)) {
                ret = true;
            } else {
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_mobile_number_wrong), activity.getResources().getString(R.string.Ok), "", null);
            }
        }
        return ret;
    }

    public static boolean isValidAccountNumber(Activity activity, String accountNumber) {
        boolean ret = true;
        // Only emptiness is checked; any non-empty text, letters included, passes.
        if (TextUtils.isEmpty(accountNumber)) {

            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_account_number_blank), activity.getResources().getString(R.string.Ok), "", null);
            ret = false;
        }
        return ret;
    }

    public static boolean isValidField(Activity activity, String value,String fieldName) {
        boolean ret = true;
        // TextUtils.isEmpty also treats null as empty; whitespace-only input such as " " still
        // passes.
        if (value == null || TextUtils.isEmpty(value)) {
            ret = false;
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_blank)+" "+fieldName, activity.getResources().getString(R.string.Ok), "", null);
        }
        return ret;
    }

    public static boolean isValidPincode(Activity activity, String value,String fieldName) {
        boolean ret = true;
        if (value == null || TextUtils.isEmpty(value)) {
            ret = false;
            // fieldName comes before the message here, unlike isValidField where it follows.
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), fieldName+" "+activity.getString(R.string.error_blank_pincode), activity.getResources().getString(R.string.Ok), "", null);
        }
        return ret;
    }
    public static boolean isBlankField(Activity activity, String value,String fieldName) {
        boolean ret = true;
        if (value == null || TextUtils.isEmpty(value)) {
            ret = false;
            // Shows the same error_blank_pincode message as isValidPincode, prefixed with
            // fieldName.
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), fieldName+" "+activity.getString(R.string.error_blank_pincode), activity.getResources().getString(R.string.Ok), "", null);
        }
        return ret;
    }
    public static boolean checkStringsContainsOnlySpecialChar(String value) {
        String specialcharacter = "/^[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$/";
        boolean isSpecialCharStr = false;
        try {
            // matches needs the whole string to be one or more characters from the class built by
            // wrapping specialcharacter in brackets, so "@#" returns true and "@a" false. Any
            // exception, including a NullPointerException for null input, is printed and leaves
            // the result false.
            isSpecialCharStr = value.matches("[" + specialcharacter + "]+");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSpecialCharStr;
    }
    public static boolean isNumeric(String value) {
        boolean ret = false;
        try {
            // parseLong accepts an optional sign, so "-42" and "+7" count as numeric, while
            // "12.5", " 12" and a 20-digit value beyond the long range throw and return false.
            Long.parseLong(value);
            ret = true;
        } catch (NumberFormatException e) {
            // not a number
        }
        return ret;
    }

    public static boolean isValidPassword(Activity activity, String password) {
        boolean ret = false;
        if (TextUtils.isEmpty(password)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_password_blank), activity.getResources().getString(R.string.Ok), "", null);
        } else {
            // Six to fifteen characters with no whitespace anywhere: "abcde" is too short, "abc
            // 123" fails on the space, and sixteen characters fail.
            String pass = "[^\\s]{6,15}";
            if (Pattern.matches(pass, password)) {
                ret = true;
            } else {
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_password_pattern), activity.getResources().getString(R.string.Ok), "", null);
            }

        }
        return ret;
    }

    /**
     * Same rule as the two-argument version, with fieldName prefixed to each message so the dialog
     * names which password field failed.
     */
    public static boolean isValidPassword(Activity activity, String password,String fieldName) {
        boolean ret = false;
        if (TextUtils.isEmpty(password)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), fieldName+" "+activity.getString(R.string.error_password_blank), activity.getResources().getString(R.string.Ok), "", null);
        } else {
            String pass = "[^\\s]{6,15}";
            if (Pattern.matches(pass, password)) {
                ret = true;
            } else {
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), fieldName+" "+activity.getString(R.string.error_password_pattern), activity.getResources().getString(R.string.Ok), "", null);
            }

        }
        return ret;
    }

    public static boolean isPasswordMatch(Activity activity, String password, String confirmPassword) {
        boolean ret = true;
        // Comparison is case-sensitive; a null confirmPassword throws NullPointerException, while
        // a null password with non-null confirmation just fails.
        if (!confirmPassword.equals(password)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_password_match), activity.getResources().getString(R.string.Ok), "", null);
            ret = false;
        }
        return ret;
    }
    public static boolean isAcountNumberMatch(Activity activity, String accountNumber, String confirmAccountNumber) {
        boolean ret = true;
        // Same exact, case-sensitive comparison as isPasswordMatch, applied to account numbers.
        if (!confirmAccountNumber.equals(accountNumber)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_account_match), activity.getResources().getString(R.string.Ok), "", null);
            ret = false;
        }
        return ret;
    }

    public static boolean isValidOtp(Activity activity, String otp) {
        boolean ret = false;
        if (TextUtils.isEmpty(otp)) {
            DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_otp_blank), activity.getResources().getString(R.string.Ok), "", null);
        } else {
            // Only a minimum length of five is enforced, so "1234" fails while "abcde" or a longer
            // string passes.
            if (otp.length() < 5) {
                DilogsPopup.retryAlertDialog(activity, activity.getResources().getString(R.string.app_name), activity.getString(R.string.error_otp_valid), activity.getResources().getString(R.string.Ok), "", null);
            } else {
                ret = true;
            }

        }
        return ret;
    }
}
