/*
 * Holds a status code and a nested Data with one description text.
 */
package norrilin.co.in.temp;

public class LoginNoticeTemp {
    public int statusCode;
    public Data data;

    public static class Data {
        public String description;
    }
}
