/*
 * Holds a status code and a list of Datum task records. Each record has an id, a title, a
 * description, a link, an image, an int time and an amount as text.
 */
package norrilin.co.in.temp;

import java.util.List;

public class TaskModel {
    public int statusCode;
    public List<Datum> data;

    public static class Datum {
        public int id;
        public String title;
        public String description;
        public String link;
        public String image;
        public int time;
        public String amount;
    }
}
