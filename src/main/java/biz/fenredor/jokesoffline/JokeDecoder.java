/*
 * Decodes joke text by swapping each character found in the key1 resource for the one at the same
 * index in key2; other characters are copied as they are. The local variable names are the reverse
 * of the resources they hold. key2 must be at least as long as key1, and MainActivity.activity
 * must already be set.
 */
package biz.fenredor.jokesoffline;

public class JokeDecoder {
    static String decode(String encoded){
        String key1 = MainActivity.activity.getString(R.string.key2);
        String key2 = MainActivity.activity.getString(R.string.key1);
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            char ch = encoded.charAt(i);
            int position = key2.indexOf(ch);
            if (position == -1) {
                decoded.append(ch);
            } else {
                decoded.append(key1.charAt(position));
            }
        }
        return decoded.toString();
    }
}
