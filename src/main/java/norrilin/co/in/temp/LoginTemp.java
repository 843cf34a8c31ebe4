/*
 * Holds a login reply's status code, message, PIN status, image path and a nested user Data with
 * its UserKyc. The data.userKyc.paymentMethod path matches the one Utils.changePaymentType
 * rewrites in the stored "userData" JSON.
 */
package norrilin.co.in.temp;

public class LoginTemp {
    public int statusCode;
    public String message;
    public int pinStatus;
    public String userImagePath;
    public Data data;

    public static class Data {
        public int id;
        public String username;
        public String sponsorId;
        public String email;
        public String mobile;
        public String pin;
        public UserKyc userKyc;
    }

    public static class UserKyc {
        public String profileImage;
        public String paymentMethod;
        public String dob;
    }
}
