/*
 * Holds a status code, two link strings and a nested Data with a description text.
 */
package norrilin.co.in.temp;

public class DashboardNoticeTemp {
    public int statusCode;
    public String whatsAppLink;
    public String telegramLink;
    public Data data;

    public static class Data {
        public String description;
    }
}
