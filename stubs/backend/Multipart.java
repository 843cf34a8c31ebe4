// Minimal multipart/form-data parser for backend.BackendServer, the stand-in for the app's
// backend server (which cannot be had), written for this project.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Multipart {

    /** One part of the body: its form name, optional file name and content type, and raw bytes. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** The boundary parameter of a multipart Content-Type header, or null. */
    static String boundary(String contentType) {
        if (contentType == null) return null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length()).trim();
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
                return b.isEmpty() ? null : b;
            }
        }
        return null;
    }

    /** Splits body at "--boundary" lines; stops at the closing "--boundary--". */
    static List<Part> parse(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) return parts;
        pos += delim.length;
        while (pos + 1 < body.length) {
            if (body[pos] == '-' && body[pos + 1] == '-') break;             // closing delimiter
            if (body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;        // end of delimiter line
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headerEnd < 0) break;
            int end = indexOf(body, nextDelim, headerEnd + 4);
            if (end < 0) break;
            Part part = new Part();
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    part.name = param(value, "name");
                    part.filename = param(value, "filename");
                } else if (key.equals("content-type")) {
                    part.contentType = value;
                }
            }
            part.data = new byte[end - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, part.data, 0, part.data.length);
            if (part.name != null) parts.add(part);
            pos = end + nextDelim.length;
        }
        return parts;
    }

    /** A (possibly quoted) parameter of a Content-Disposition value, e.g. name="user_id". */
    private static String param(String header, String key) {
        for (String item : header.split(";")) {
            String p = item.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
