/*
 * Holds a list of Datum records, each with username, sponsor id and creation time as text.
 */
package norrilin.co.in.temp;

import java.util.List;

public class ChildIncomeTemp {
    public List<Datum> data;

    public static class Datum {
        public String username;
        public String sponsorId;
        public String createdAt;
    }
}
