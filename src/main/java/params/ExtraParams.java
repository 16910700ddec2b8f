/*
 * String map filled from text such as a=1&b=2.
 */
package params;

import java.util.HashMap;

public class ExtraParams extends HashMap<String, String> {

    public static ExtraParams parse(String text) {
        ExtraParams params = new ExtraParams();
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            // Pairs with no '=' or an empty key (equals at 0) are skipped, a later duplicate key
            // overwrites the earlier one, and the value keeps any further '='.
            if (equals > 0) {
                params.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return params;
    }
}
