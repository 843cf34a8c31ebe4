/*
 * Holds an int status and a list of Datum records, each with a username and a mobile number.
 */
package norrilin.co.in.temp;

import java.util.List;

public class GetChildTemp {
    public int status;
    public List<Datum> data;

    public static class Datum {
        public String username;
        public String mobile;
    }
}
