/*
 * Holds a status code and a list of Datum records, each with a level name, a user count and an
 * income as a double.
 */
package norrilin.co.in.temp;

import java.util.List;

public class NetworkTemp {
    public int statusCode;
    public List<Datum> data;

    public static class Datum {
        public String level;
        public int totalUser;
        public double income;
    }
}
