/*
 * Holds a status code and a list of Datum records, each with a heading and a description.
 */
package norrilin.co.in.temp;

import java.util.List;

public class NotificationTemp {
    public int statusCode;
    public List<Datum> data;

    public static class Datum {
        public String heading;
        public String description;
    }
}
