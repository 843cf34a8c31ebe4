/*
 * Holds only a status code.
 */
package norrilin.co.in.temp;

public class VideoTemp {
    public int statusCode;
}
